/*
 * Binds a BaseOrderVM to the unpaid-order layout the same way as the refund binding, but without
 * price and reward. It maps the views, observes the vm's order LiveData, and writes the visiting
 * time, address, contact name, sex, phone and remark. The bits in mDirtyFlags are 0x1 for the
 * LiveData value, 0x2 for the vm and 0x4 for a full invalidation. setVm and invalidateAll set
 * theirs under the object lock and request a rebind; onFieldChange sets its bit and returns true.
 * executeBindings takes and clears the flags and rewrites every bound view when any bit is set.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderServiceUnpaidBindingImpl extends LayoutOrderServiceUnpaidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 13, after the seven expression-bound views in slots 0 to
        // 6.
        sViewsWithIds.put(R.id.cl_order_visiting_time, 7);
        sViewsWithIds.put(R.id.tv_info_time_title, 8);
        sViewsWithIds.put(R.id.tv_info_address_title, 9);
        sViewsWithIds.put(R.id.ll_info_user, 10);
        sViewsWithIds.put(R.id.cl_order_mark, 11);
        sViewsWithIds.put(R.id.tv_info_mark_title, 12);
        sViewsWithIds.put(R.id.iv_info_mark, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 4 shows the contact sex and slot 5 the contact phone; neither has a public field in the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutOrderServiceUnpaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots because the highest index used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutOrderServiceUnpaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the order LiveData at local id 0. Each cast must match
        // the view type in the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the expression-bound views.
        this.llServiceInfo.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfoAddress.setTag(null);
        this.tvInfoMark.setTag(null);
        this.tvInfoTime.setTag(null);
        this.tvInfoUser.setTag(null);
        // Stores this binding on the root, then schedules the first pass so defaults show before
        // setVm.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which the 0x7 mask in executeBindings treats like any other
     * change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit remains; the all-ones start value counts until the first pass.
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
     * Only id 2, the vm, is accepted. For other ids nothing is stored and false is returned.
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
     * Assigns before flagging so the scheduled pass sees the new vm, then reports property 2 to
     * listeners.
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
     * Only local field 0, the order LiveData, is observed; other ids return false.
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
     * fieldId 0 carries a LiveData value change. It sets bit 0x1 and returns true so a rebind
     * follows.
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
        // Reads and zeroes the flags in one locked step, so updates that arrive mid-pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmOrderDetailLContactSex = 0;
        long vmOrderDetailLVisitingAt = 0;
        java.lang.String vmOrderDetailLAddressHouseNo = null;
        java.lang.String vmOrderDetailLRemark = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        java.lang.String vmOrderDetailLAddressContactName = null;
        java.lang.String vmOrderDetailLAddressContactPhone = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLValue = null;
        java.lang.String vmOrderDetailLAddressVillageName = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmOrderDetailLAddress = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmOrderDetailLAddressVillage = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmOrderDetailLAddressContact = null;
        java.lang.String vmOrderDetailLAddressToString = "";

        // Any of the three bits recomputes the whole chain from vm down to contact.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Keeps the observer on the current vm's LiveData; with a null vm, the earlier
                // registration is dropped.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLValue = vmOrderDetailL.getValue();
                }


                // A missing order leaves the address, visiting time and remark at null or 0.
                if (vmOrderDetailLValue != null) {
                    // read vm.orderDetailL.getValue().address
                    vmOrderDetailLAddress = vmOrderDetailLValue.getAddress();
                    // read vm.orderDetailL.getValue().visiting_at
                    vmOrderDetailLVisitingAt = vmOrderDetailLValue.getVisiting_at();
                    // read vm.orderDetailL.getValue().remark
                    vmOrderDetailLRemark = vmOrderDetailLValue.getRemark();
                }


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
                vmOrderDetailLAddressToString = vmOrderDetailLAddressVillageName + "("+ vmOrderDetailLAddressHouseNo +")";


                // Sex stays 0, and the name and phone stay null, when the address has no contact.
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

            // The same sex adapter name is used for the int sex on slot 4 and the phone string on
            // slot 5.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView4, vmOrderDetailLContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView5, vmOrderDetailLAddressContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAddress, vmOrderDetailLAddressToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMark, vmOrderDetailLRemark);
            // convertDateM receives visiting_at, which is 0 when no order is loaded.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvInfoTime, vmOrderDetailLVisitingAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoUser, vmOrderDetailLAddressContactName);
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
