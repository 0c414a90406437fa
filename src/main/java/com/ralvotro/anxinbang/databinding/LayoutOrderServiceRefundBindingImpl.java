/*
 * Binds a BaseOrderVM to the refund-order layout. It maps the inflated views, observes the vm's
 * order LiveData and copies the order's fields into the views. Three bits in mDirtyFlags record
 * what changed: 0x1 for the LiveData value, 0x2 for the vm and 0x4 for a full invalidation. setVm
 * and invalidateAll set their bit under the object lock and request a rebind; onFieldChange sets
 * its bit and returns true. executeBindings takes and clears the flags, re-registers the LiveData
 * observer, walks the order through null checks and pushes the values to the views through
 * platform and app binding adapters. Any set bit redoes every read and write.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderServiceRefundBindingImpl extends LayoutOrderServiceRefundBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 10 to 19, after the ten expression-bound
        // views in slots 0 to 9. The constructor reads these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_visiting_time, 10);
        sViewsWithIds.put(R.id.tv_info_time_title, 11);
        sViewsWithIds.put(R.id.tv_info_address_title, 12);
        sViewsWithIds.put(R.id.ll_info_user, 13);
        sViewsWithIds.put(R.id.cl_order_first_money, 14);
        sViewsWithIds.put(R.id.tv_order_first_money_title, 15);
        sViewsWithIds.put(R.id.tv_order_added_money_title, 16);
        sViewsWithIds.put(R.id.cl_order_mark, 17);
        sViewsWithIds.put(R.id.tv_info_mark_title, 18);
        sViewsWithIds.put(R.id.iv_info_mark, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 (slot 4) receives the contact sex and this view (slot 5) the contact phone.
     * Neither has a public field in the base class, so both are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Maps 20 slots from the root: slots 0 to 9 come from binding tags and slots 10 to 19 from
     * sViewsWithIds. The count must be the highest slot plus one.
     */
    public LayoutOrderServiceRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: one observed object, the order LiveData at local id 0. Each
     * cast must match the view type in the layout, or construction throws ClassCastException.
     */
    private LayoutOrderServiceRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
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
        // Clears the tags that mapBindings used to find the expression-bound views.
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
        // Stores this binding on the root so that a later lookup on the same view tree finds it.
        setRootTag(root);
        // Schedules the first pass so the views show defaults even before setVm is called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing. executeBindings treats every bit inside its
     * 0x7 mask alike, so this still forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the all-ones start value counts as pending until the first
     * executeBindings.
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
     * Variable id 2 is vm, the same id setVm reports through notifyPropertyChanged. For any other
     * id nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before setting bit 0x2 so the scheduled pass reads the new vm.
     * notifyPropertyChanged(2) tells property listeners that vm changed.
     */
    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the order LiveData registered in executeBindings. Any other id returns
     * false, meaning no rebind is needed.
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
     * A LiveData value change arrives with fieldId 0; only then is bit 0x1 set and true returned,
     * so a rebind is scheduled.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change during this pass sets fresh
        // bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when any link in the chain is null (vm, LiveData, value, address,
        // village or contact): 0 for numbers and null for strings.
        int vmOrderDetailLContactSex = 0;
        long vmOrderDetailLVisitingAt = 0;
        java.lang.String vmOrderDetailLPriceToString = null;
        java.lang.String vmOrderDetailLAddressHouseNo = null;
        double vmOrderDetailLReward = 0;
        java.lang.String vmOrderDetailLRemark = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        double vmOrderDetailLPrice = 0;
        java.lang.String vmOrderDetailLAddressContactName = null;
        java.lang.String vmOrderDetailLAddressContactPhone = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLValue = null;
        java.lang.String vmOrderDetailLRewardToString = null;
        java.lang.String vmOrderDetailLAddressVillageName = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmOrderDetailLAddress = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmOrderDetailLAddressVillage = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmOrderDetailLAddressContact = null;
        java.lang.String vmOrderDetailLAddressToString = "";

        // The mask covers all three bits, so a vm change, a LiveData change and a full
        // invalidation each recompute every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Runs even when vm is null. It moves the observer at local id 0 to the LiveData
                // the current vm supplies; with null, the earlier LiveData is no longer observed.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLValue = vmOrderDetailL.getValue();
                }


                if (vmOrderDetailLValue != null) {
                    // read vm.orderDetailL.getValue().price
                    vmOrderDetailLPrice = vmOrderDetailLValue.getPrice();
                    // read vm.orderDetailL.getValue().address
                    vmOrderDetailLAddress = vmOrderDetailLValue.getAddress();
                    // read vm.orderDetailL.getValue().visiting_at
                    vmOrderDetailLVisitingAt = vmOrderDetailLValue.getVisiting_at();
                    // read vm.orderDetailL.getValue().reward
                    vmOrderDetailLReward = vmOrderDetailLValue.getReward();
                    // read vm.orderDetailL.getValue().remark
                    vmOrderDetailLRemark = vmOrderDetailLValue.getRemark();
                }


                // read String.valueOf(vm.orderDetailL.getValue().price)
                vmOrderDetailLPriceToString = java.lang.String.valueOf(vmOrderDetailLPrice);
                // read String.valueOf(vm.orderDetailL.getValue().reward)
                vmOrderDetailLRewardToString = java.lang.String.valueOf(vmOrderDetailLReward);


                if (vmOrderDetailLAddress != null) {
                    // read vm.orderDetailL.getValue().address.contact
                    vmOrderDetailLAddressContact = vmOrderDetailLAddress.getContact();
                    // read vm.orderDetailL.getValue().address.house_no
                    vmOrderDetailLAddressHouseNo = vmOrderDetailLAddress.getHouse_no();
                    // read vm.orderDetailL.getValue().address.village
                    vmOrderDetailLAddressVillage = vmOrderDetailLAddress.getVillage();
                }
                if (vmOrderDetailLAddressVillage != null) {
                    // read vm.orderDetailL.getValue().address.village.name
                    vmOrderDetailLAddressVillageName = vmOrderDetailLAddressVillage.getName();
                }
                // village name followed by the house number in brackets
                vmOrderDetailLAddressToString = vmOrderDetailLAddressVillageName + "( "+ vmOrderDetailLAddressHouseNo +")";


                // Sex is an int and stays 0 when the address has no contact; the name and phone
                // stay null.
                if (vmOrderDetailLAddressContact != null) {
                    // read vm.orderDetailL.getValue().address.contact.name
                    vmOrderDetailLAddressContactName = vmOrderDetailLAddressContact.getName();
                    // read vm.orderDetailL.getValue().address.contact.phone
                    vmOrderDetailLAddressContactPhone = vmOrderDetailLAddressContact.getPhone();
                    // read vm.orderDetailL.getValue().address.contact.sex
                    vmOrderDetailLContactSex = vmOrderDetailLAddressContact.getSex();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // visibleReward receives the reward, which is 0 when no order is loaded, together with
            // the added-money row.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.visibleReward(this.clOrderAddedMoney, vmOrderDetailLReward);
            // The same sex adapter name takes the int sex for slot 4 and the phone string for slot
            // 5.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView4, vmOrderDetailLContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView5, vmOrderDetailLAddressContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAddress, vmOrderDetailLAddressToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMark, vmOrderDetailLRemark);
            // convertDateM receives visiting_at as a long, which is 0 when no order is present.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvInfoTime, vmOrderDetailLVisitingAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoUser, vmOrderDetailLAddressContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDdedMoney, vmOrderDetailLRewardToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderFirstMoney, vmOrderDetailLPriceToString);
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
