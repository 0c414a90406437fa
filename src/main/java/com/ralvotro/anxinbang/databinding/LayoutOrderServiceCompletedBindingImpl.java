/*
 * Binds the completed-order service layout to a BaseOrderVM: it locates the layout's views once,
 * then copies fields of the order detail held in the view model's orderDetailL LiveData into them.
 * setVm and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-reads the whole
 * order-detail chain and pushes every value to its view. The only state the setters and the
 * binding pass share is mDirtyFlags, guarded by synchronized(this), and mVm.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderServiceCompletedBindingImpl extends LayoutOrderServiceCompletedBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 through 23 of the bindings array. Slots 0 to 10 are the views
        // whose tags the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_visiting_time, 11);
        sViewsWithIds.put(R.id.tv_info_time_title, 12);
        sViewsWithIds.put(R.id.tv_info_address_title, 13);
        sViewsWithIds.put(R.id.ll_info_user, 14);
        sViewsWithIds.put(R.id.cl_order_first_money, 15);
        sViewsWithIds.put(R.id.tv_order_first_money_title, 16);
        sViewsWithIds.put(R.id.tv_order_added_money_title, 17);
        sViewsWithIds.put(R.id.cl_order_mark, 18);
        sViewsWithIds.put(R.id.tv_info_mark_title, 19);
        sViewsWithIds.put(R.id.iv_info_mark, 20);
        sViewsWithIds.put(R.id.cl_order_guard, 21);
        sViewsWithIds.put(R.id.tv_order_guard_title, 22);
        sViewsWithIds.put(R.id.iv_order_guard, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * 24 is the size of the bindings array: one slot for each numbered view, 0 through 23.
     */
    public LayoutOrderServiceCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: only the orderDetailL
     * LiveData, watched as field 0. Each slot index must match sViewsWithIds and the tagged views,
     * or a cast throws ClassCastException or a field points at the wrong view.
     */
    private LayoutOrderServiceCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            );
        // The tags on the captured views are cleared once mapBindings has placed them in the
        // array.
        this.clOrderAddedMoney.setTag(null);
        this.llServiceInfo.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfoAddress.setTag(null);
        this.tvInfoMark.setTag(null);
        this.tvInfoTime.setTag(null);
        this.tvInfoUser.setTag(null);
        this.tvOrderDdedMoney.setTag(null);
        this.tvOrderFirstMoney.setTag(null);
        this.tvOrderGuard.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value. invalidateAll replaces
        // it with 0x4 and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs. Bit 0x4 alone falls inside the 0x7 mask, so the next pass
     * re-reads every value no matter which source changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a setter or LiveData change until the
     * next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the vm, belongs to this layout. Any other id returns false so the caller
     * can tell the variable was not applied. A non-null value that is not a BaseOrderVM throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: the vm variable
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, notifies observers of bindable property 2 and
     * schedules a rebind. The LiveData registration only moves to the new view model's
     * orderDetailL during that later executeBindings pass.
     */
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only local field 0, the orderDetailL LiveData registered in executeBindings, is observed;
     * any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. That sets bit 0x1 and returns true, which tells the
     * base class a rebind is needed; other field ids leave the flags alone.
     */
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while the views are
     * being written therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when any link in vm, orderDetailL, its value, address,
        // contact, village or guard is null: 0 for numbers and null for strings.
        int sexStr1 = 0;
        com.ralvotro.anxinbang.modules.message.model.Session.Target.Guard vmOrderDetailLCreateByComRalvotroAnxinbangModulesMessageModelSessionTargetGuard = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        double vmOrderDetailLPriceJavaLangDouble = 0;
        double vmOrderDetailLRewardJavaLangDoubleVmOrderDetailLPrice = 0;
        java.lang.String vmOrderDetailLGuardNameJavaLangString = null;
        java.lang.String vmOrderDetailLAdressHouseNoJavaLangString = null;
        java.lang.String vmOrderDetailLAdressContactPhoneJavaLangString = null;
        java.lang.String vmOrderDetailLAdressContactName = null;
        long vmOrderDetailLVisitingAtJavaLangLong = 0;
        java.lang.String vmOrderDetailLRemarkJavaLangString = null;
        java.lang.String vmOrderDetailLRewardJavaLangString = null;
        java.lang.String vmOrderDetailLPriceJavaLangString = null;
        java.lang.String vmOrderDetailLAdressVillageName = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLGetValue = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmOrderDetailLAdressVillage = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmOrderDetailLAdressContact = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmOrderDetailLAdress = null;

        // The mask 0x7 covers all three flags, so any change re-reads the whole chain. For
        // example, setVm alone gives 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // This runs even when vmOrderDetailL is null. Re-registering slot 0 drops
                // observation of a previous view model's LiveData and observes the new one, so
                // later changes reach onChangeVmOrderDetailL.
                updateLiveDataRegistration(0, vmOrderDetailL);


                // getValue returns the current value at once. Before the LiveData is first set it
                // is null, and every field below keeps its default.
                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLGetValue = vmOrderDetailL.getValue();
                }


                // Without an order value, price and reward stay 0, and the String.valueOf calls
                // further down turn them into "0.0"; a price of 12.5 becomes "12.5".
                if (vmOrderDetailLGetValue != null) {
                    // read vm.orderDetailL.getValue().price
                    vmOrderDetailLPriceJavaLangDouble = vmOrderDetailLGetValue.getPrice();
                    // read vm.orderDetailL.getValue().guard
                    vmOrderDetailLCreateByComRalvotroAnxinbangModulesMessageModelSessionTargetGuard = vmOrderDetailLGetValue.getGuard();
                    // read vm.orderDetailL.getValue().address
                    vmOrderDetailLAdress = vmOrderDetailLGetValue.getAddress();
                    // read vm.orderDetailL.getValue().visiting_at
                    vmOrderDetailLVisitingAtJavaLangLong = vmOrderDetailLGetValue.getVisiting_at();
                    // read vm.orderDetailL.getValue().reward
                    vmOrderDetailLRewardJavaLangDoubleVmOrderDetailLPrice = vmOrderDetailLGetValue.getReward();
                    // read vm.orderDetailL.getValue().remark
                    vmOrderDetailLRemarkJavaLangString = vmOrderDetailLGetValue.getRemark();
                }


                // The guard name and the address parts are read only when their parent objects are
                // present; otherwise they stay null.
                if (vmOrderDetailLCreateByComRalvotroAnxinbangModulesMessageModelSessionTargetGuard != null) {
                    // read vm.orderDetailL.getValue().guard.name
                    vmOrderDetailLGuardNameJavaLangString = vmOrderDetailLCreateByComRalvotroAnxinbangModulesMessageModelSessionTargetGuard.getName();
                }
                if (vmOrderDetailLAdress != null) {
                    // read vm.orderDetailL.getValue().address.house_no
                    vmOrderDetailLAdressHouseNoJavaLangString = vmOrderDetailLAdress.getHouse_no();
                    // read vm.orderDetailL.getValue().address.village
                    vmOrderDetailLAdressVillage = vmOrderDetailLAdress.getVillage();
                    // read vm.orderDetailL.getValue().address.contact
                    vmOrderDetailLAdressContact = vmOrderDetailLAdress.getContact();
                }

                // read vm.orderDetailL.getValue().price
                vmOrderDetailLPriceJavaLangString = java.lang.String.valueOf(vmOrderDetailLPriceJavaLangDouble);
                // read vm.orderDetailL.getValue().reward
                vmOrderDetailLRewardJavaLangString = java.lang.String.valueOf(vmOrderDetailLRewardJavaLangDoubleVmOrderDetailLPrice);


                if (vmOrderDetailLAdressVillage != null) {
                    // read vm.orderDetailL.getValue().address.village.name
                    vmOrderDetailLAdressVillageName = vmOrderDetailLAdressVillage.getName();
                }
                // sexStr1 holds the contact's getSex() int, and stays 0 when there is no contact.
                if (vmOrderDetailLAdressContact != null) {
                    // read vm.orderDetailL.getValue().address.contact.sex
                    sexStr1 = vmOrderDetailLAdressContact.getSex();
                    // read vm.orderDetailL.getValue().address.contact.phone
                    vmOrderDetailLAdressContactPhoneJavaLangString = vmOrderDetailLAdressContact.getPhone();
                    // read vm.orderDetailL.getValue().address.contact.name
                    vmOrderDetailLAdressContactName = vmOrderDetailLAdressContact.getName();
                }
        }

        // Same mask as above, so every view below is written on each pass, even if only one source
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // clOrderAddedMoney receives the raw reward double, while the money text views receive
            // the String.valueOf text.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.visibleReward(this.clOrderAddedMoney, vmOrderDetailLRewardJavaLangDoubleVmOrderDetailLPrice);
            // mboundView4 gets the sex int and mboundView5 gets the phone string, each through the
            // matching sex overload.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView4, sexStr1);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView5, vmOrderDetailLAdressContactPhoneJavaLangString);
            // The address text is the village name, then "( ", the house number and ")". For
            // example, village A and house 3 give "A( 3)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAddress, vmOrderDetailLAdressVillageName + "( "+vmOrderDetailLAdressHouseNoJavaLangString+")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMark, vmOrderDetailLRemarkJavaLangString);
            // visiting_at is passed to convertDateM as a long, which is 0 when there is no order.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvInfoTime, vmOrderDetailLVisitingAtJavaLangLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoUser, vmOrderDetailLAdressContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDdedMoney, vmOrderDetailLRewardJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderFirstMoney, vmOrderDetailLPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderGuard, vmOrderDetailLGuardNameJavaLangString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.orderDetailL
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
