/*
 * Fills the order service view from vm.orderDetailL. The constructor looks up every view once,
 * clears the binding tags and schedules a full bind. setVm, and changes to the observed LiveData,
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * under the lock. It walks vm, the LiveData value, the address and then the contact and village,
 * checking each for null, and pushes the results into the views. The LiveData registration is
 * renewed on each pass, so a vm whose getter returns a different LiveData is observed from then
 * on.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.BR;
import com.ralvotro.anxinbang.R;

public class LayoutOrderServiceUnreceivedBindingImpl extends LayoutOrderServiceUnreceivedBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views with no binding expression to slots 10 to 19 of the bindings
        // array. Slots 0 to 9 hold the views that receive values, which are the ones whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_visiting_time, 10);
        sViewsWithIds.put(R.id.tv_info_time_title, 11);
        sViewsWithIds.put(R.id.tv_info_address_title, 12);
        sViewsWithIds.put(R.id.ll_info_user, 13);
        sViewsWithIds.put(R.id.cl_order_money, 14);
        sViewsWithIds.put(R.id.tv_order_money_title, 15);
        sViewsWithIds.put(R.id.tv_order_added_money_title, 16);
        sViewsWithIds.put(R.id.cl_order_mark, 17);
        sViewsWithIds.put(R.id.tv_info_mark_title, 18);
        sViewsWithIds.put(R.id.iv_info_mark, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutOrderServiceUnreceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the highest index in use, 19. Raising an index in sViewsWithIds without
        // raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutOrderServiceUnreceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the parameter order of the parent constructor; a swapped
        // index breaks a cast or wires a field to the wrong view. The 1 is the single observable
        // slot, used for the LiveData at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings locates views through their binding tags, so the tags are cleared afterwards
        // to free them for other uses.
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
        this.tvOrderMoney.setTag(null);
        // Links the root to this binding, so later lookups of the binding from that view find this
        // instance.
        setRootTag(root);
        // Ensures a first bind runs even if setVm is never called. The views then show defaults
        // such as "¥ 0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (0x4). Any bit within 0x7 makes executeBindings recompute
                // everything, so assigning here instead of OR-ing loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts all ones and is cleared only in executeBindings, so a new binding
            // reports pending work until its first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of vm, the same id passed to notifyPropertyChanged below. Returning false
        // for any other id tells the caller the variable is not part of this layout.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) records a new vm. The bits are OR-ed in, so a pending LiveData change
            // is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings. No
        // other slot is registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // A LiveData change arrives as BR._all. Setting flag 0 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh flags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        java.lang.String vmOrderDetailLPriceVmOrderDetailLSetString = null;
        java.lang.String vmOrderDetailAddressHouse_no = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmOrderDetailLAddress = null;
        // Primitive defaults stand in when any link in the chain is null: price and reward 0.0,
        // visiting_at 0 and sex 0.
        double vmOrderDetailLPrice = 0.0;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLValue = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmOrderDetailAddressVillage = null;
        int vmOrderDetailAddressContactSex = 0;
        double vmOrderDetailLReward = 0.0;
        java.lang.String aDoubleRewardVmOrderDetailLSetString = null;
        long vmOrderDetailLVisitingAt = 0;
        java.lang.String vmOrderDetailAddressVillageName = null;
        java.lang.String vmOrderDetailAddressVillageNameAndVmOrderDetailAddressHouse_no = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmOrderDetailAddressContact = null;
        java.lang.String vmOrderDetailLRemark = null;
        java.lang.String vmOrderDetailAddressContactPhone = null;
        java.lang.String vmOrderDetailAddressContactName = null;

        // Each mapped flag (vm, orderDetailL, invalidateAll) leads to the same full recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Runs even when vmOrderDetailL is null, which drops any earlier observer, so a
                // LiveData that was replaced or cleared stops driving rebinds.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLValue = vmOrderDetailL.getValue();
                }


                if (vmOrderDetailLValue != null) {
                    // read vm.orderDetailL.value.price
                    vmOrderDetailLPrice = vmOrderDetailLValue.getPrice();
                    // read vm.orderDetailL.value.address
                    vmOrderDetailLAddress = vmOrderDetailLValue.getAddress();
                    // read vm.orderDetailL.value.visiting_at
                    vmOrderDetailLVisitingAt = vmOrderDetailLValue.getVisiting_at();
                    // read vm.orderDetailL.value.reward
                    vmOrderDetailLReward = vmOrderDetailLValue.getReward();
                    // read vm.orderDetailL.value.remark
                    vmOrderDetailLRemark = vmOrderDetailLValue.getRemark();
                }
                // read @{"¥ " + vm.orderDetailL.value.price}
                vmOrderDetailLPriceVmOrderDetailLSetString = "¥ " + vmOrderDetailLPrice;
                // read @{"¥ " + vm.orderDetailL.value.reward}
                aDoubleRewardVmOrderDetailLSetString = "¥ " + vmOrderDetailLReward;


                if (vmOrderDetailLAddress != null) {
                    // read vm.orderDetailL.value.address.house_no
                    vmOrderDetailAddressHouse_no = vmOrderDetailLAddress.getHouse_no();
                    // read vm.orderDetailL.value.address.village
                    vmOrderDetailAddressVillage = vmOrderDetailLAddress.getVillage();
                    // read vm.orderDetailL.value.address.contact
                    vmOrderDetailAddressContact = vmOrderDetailLAddress.getContact();
                }


                if (vmOrderDetailAddressContact != null) {
                    // read vm.orderDetailL.value.address.contact.phone
                    vmOrderDetailAddressContactPhone = vmOrderDetailAddressContact.getPhone();
                    // read vm.orderDetailL.value.address.contact.name
                    vmOrderDetailAddressContactName = vmOrderDetailAddressContact.getName();
                    // read vm.orderDetailL.value.address.contact.sex
                    vmOrderDetailAddressContactSex = vmOrderDetailAddressContact.getSex();
                }


                if (vmOrderDetailAddressVillage != null) {
                    // read vm.orderDetailL.value.address.village.name
                    vmOrderDetailAddressVillageName = vmOrderDetailAddressVillage.getName();
                }
                // read vm.orderDetailL.value.address.village.name + "(" + vm.orderDetailL.value.address.house_no + ")"
                vmOrderDetailAddressVillageNameAndVmOrderDetailAddressHouse_no = ((((((vmOrderDetailAddressVillageName) + ("(")) + (vmOrderDetailAddressHouse_no)) + (")"))));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // visibleReward gets the raw reward (0.0 when there is no detail) and drives the
            // added-money row itself, rather than the reward text.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.visibleReward(this.clOrderAddedMoney, vmOrderDetailLReward);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView4, vmOrderDetailAddressContactSex);
            // The phone reaches view 5 through the sex adapter's String overload, not through
            // TextViewBindingAdapter.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView5, vmOrderDetailAddressContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAddress, vmOrderDetailAddressVillageNameAndVmOrderDetailAddressHouse_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMark, vmOrderDetailLRemark);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvInfoTime, vmOrderDetailLVisitingAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoUser, vmOrderDetailAddressContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDdedMoney, aDoubleRewardVmOrderDetailLSetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, vmOrderDetailLPriceVmOrderDetailLSetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetailL
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
