/*
 * Fills the received-order service layout from a BaseOrderVM. It reads the order detail in the
 * view model's orderDetailL LiveData and writes price, reward, guard name, address, contact, visit
 * time and remark into the layout's views. Setting the vm or a LiveData update marks bits in
 * mDirtyFlags under synchronized(this) and requests a rebind; executeBindings takes those bits,
 * re-reads the whole chain and updates every bound view. The two guard LinearLayouts mapped by id
 * are captured for callers but receive no values here.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderServiceReceivedBindingImpl extends LayoutOrderServiceReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 11 through 25, and slots 24 and 25 hold the two guard LinearLayouts.
        // Slots 0 to 10 are the views whose tags the constructor clears.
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
        sViewsWithIds.put(R.id.ll_order_mess_guard, 24);
        sViewsWithIds.put(R.id.ll_order_call_guard, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * The bindings array has 26 slots, 0 through 25, which reaches the highest id slot, 25.
     */
    public LayoutOrderServiceReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutOrderServiceReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives 1 observable local field and the views in
        // LayoutOrderServiceReceivedBinding's constructor order. For example, llOrderCallGuard
        // takes slot 25 and llOrderMessGuard takes slot 24, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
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
        // Tags are cleared only on slots 0 to 10; the views found by id are not touched here.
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
        // mDirtyFlags still holds all ones from its initializer. invalidateAll overwrites it with
        // 0x4 and requests the first pass.
        invalidateAll();
    }

    /**
     * Any single bit inside 0x7 forces a full pass, so 0x4 alone is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or LiveData change until executeBindings zeroes the flags.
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
     * Id 2 is the vm variable; any other id reports false. A non-null value of the wrong type
     * fails at the cast with ClassCastException.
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
     * Marks bit 0x2, notifies property 2 and schedules a rebind. The new view model's orderDetailL
     * is only subscribed during the next executeBindings.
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
     * Local field 0 is the orderDetailL registration; any other id returns false.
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
     * Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind; any other
     * field id changes nothing.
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
     * Taking and zeroing the flags under the lock means a change made while the views are being
     * written sets new bits and causes a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever a link in the chain is null: 0 for sex, price, reward and
        // visit time, and null for the strings and objects.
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

        // Every flag falls inside 0x7, so any one of them causes a full re-read. For example, a
        // LiveData update gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Always called, even with a null LiveData, so a previous view model's LiveData
                // stops being observed when the vm is replaced or cleared.
                updateLiveDataRegistration(0, vmOrderDetailL);


                // getValue returns null until the LiveData is first set, leaving all order fields
                // at their defaults.
                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLGetValue = vmOrderDetailL.getValue();
                }


                // With no order value, price and reward stay 0, and the later String.valueOf calls
                // give "0.0"; a reward of 5 would give "5.0".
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


                if (vmOrderDetailLCreateByComRalvotroAnxinbangModulesMessageModelSessionTargetGuard != null) {
                    // read vm.orderDetailL.getValue().guard.name
                    vmOrderDetailLGuardNameJavaLangString = vmOrderDetailLCreateByComRalvotroAnxinbangModulesMessageModelSessionTargetGuard.getName();
                }
                // House number, village and contact are read only from a non-null address; each
                // missing link leaves the values derived from it at their defaults.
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
                // sexStr1 receives getSex() as an int, with phone and name read from the same
                // contact.
                if (vmOrderDetailLAdressContact != null) {
                    // read vm.orderDetailL.getValue().address.contact.sex
                    sexStr1 = vmOrderDetailLAdressContact.getSex();
                    // read vm.orderDetailL.getValue().address.contact.phone
                    vmOrderDetailLAdressContactPhoneJavaLangString = vmOrderDetailLAdressContact.getPhone();
                    // read vm.orderDetailL.getValue().address.contact.name
                    vmOrderDetailLAdressContactName = vmOrderDetailLAdressContact.getName();
                }
        }

        // Each pass writes all bound views at once rather than only those whose source changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // visibleReward receives the reward as a double, while tvOrderDdedMoney below gets its
            // text form.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.visibleReward(this.clOrderAddedMoney, vmOrderDetailLRewardJavaLangDoubleVmOrderDetailLPrice);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView4, sexStr1);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView5, vmOrderDetailLAdressContactPhoneJavaLangString);
            // The address text joins the village name, "( ", the house number and ")". For
            // example, village B and house 12 give "B( 12)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAddress, vmOrderDetailLAdressVillageName + "( "+vmOrderDetailLAdressHouseNoJavaLangString+")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMark, vmOrderDetailLRemarkJavaLangString);
            // convertDateM receives visiting_at as a long, which is 0 when there is no order.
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
