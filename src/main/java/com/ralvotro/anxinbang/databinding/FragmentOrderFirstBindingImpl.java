/*
 * Shows the selected task and the chosen address on the fragment_order_first layout from an
 * OrderSubmitVM. Two LiveData objects on the view model, taskL and addressL, are observed in slots
 * 0 and 1, and a change to either sets its own dirty bit. setVm and invalidateAll set bits that
 * cover both groups. executeBindings reads each chain with null checks and writes only the views
 * whose group is dirty, so an address update leaves the task views alone. The constructor resolves
 * every view and triggers the first pass through invalidateAll.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class FragmentOrderFirstBindingImpl extends FragmentOrderFirstBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 8 to 22. Slots 0 to 7 hold the root and
        // the seven expression-bound views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_address, 8);
        sViewsWithIds.put(R.id.ll_address_user, 9);
        sViewsWithIds.put(R.id.tv_order_address_to_change, 10);
        sViewsWithIds.put(R.id.cl_address_order_detail, 11);
        sViewsWithIds.put(R.id.ll_order_service, 12);
        sViewsWithIds.put(R.id.tv_order_service_title, 13);
        sViewsWithIds.put(R.id.iv_right_service, 14);
        sViewsWithIds.put(R.id.ll_order_time, 15);
        sViewsWithIds.put(R.id.tv_order_time_title, 16);
        sViewsWithIds.put(R.id.tv_order_time, 17);
        sViewsWithIds.put(R.id.iv_right_time, 18);
        sViewsWithIds.put(R.id.cl_order_remark, 19);
        sViewsWithIds.put(R.id.tv_order_mark_title, 20);
        sViewsWithIds.put(R.id.iv_right_remark, 21);
        sViewsWithIds.put(R.id.bn_address_order, 22);
    }

    public FragmentOrderFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 sizes the bindings array for indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOrderFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for taskL and slot 1 for addressL. Each cast
        // index must match the slot assigned during mapping; clOrderFirst is the root at index 0.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on the seven views bound by expressions.
        this.clOrderFirst.setTag(null);
        this.etOrderMark.setTag(null);
        this.tvOrderHouseNo.setTag(null);
        this.tvOrderService.setTag(null);
        this.tvOrderVillageName.setTag(null);
        this.tvSex.setTag(null);
        this.tvTel.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // A full invalidate means both groups are bound on the first pass, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. It lies in both masks 0xd and 0xe, so both groups
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is routed to setVm. Any other id returns false.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks because a new view model can carry different taskL and addressL
            // objects, and both must be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is taskL and slot 1 is addressL, matching the indices passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTaskL(((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.home.model.TaskModel>) object), fieldId);
            case 1 :
                return onChangeVmAddressL(((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.AddressModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmTaskL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.home.model.TaskModel> VmTaskL, int fieldId) {
        // A LiveData update arrives as field id 0 and sets bit 0x1, which only the task mask 0xd
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.AddressModel> VmAddressL, int fieldId) {
        // Sets bit 0x2, which only the address mask 0xe includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when any link in a chain is null: sex 0 and strings null.
        int addressLContactSex = 0;
        java.lang.String taskLHint = null;
        java.lang.String taskLName = null;
        java.lang.String addressLHouseNo = null;
        java.lang.String addressLContactName = null;
        java.lang.String addressLVillageName = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel addressLValue = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmAddressLContact = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel taskLValue = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM Vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.home.model.TaskModel> vmTaskL = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmAddressLVillage = null;
        java.lang.String vmAddressLContactPhone = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.AddressModel> vmAddressL = null;

        // 0xf covers all four bits. The inner masks then split the work between the two groups.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is taskL 0x1, vm 0x4 and invalidate 0x8 combined. For example, if only
            // addressL changed, the flags are 0x2, and 0x2 & 0xd is 0. The task chain is then
            // neither read nor re-registered, and its views keep their current text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Vm != null) {
                    // read vm.taskL
                    vmTaskL = Vm.getTaskL();
                }
                // Replaces the observer in slot 0, or removes it when vmTaskL is null.
                updateLiveDataRegistration(0, vmTaskL);


                if (vmTaskL != null) {
                    // read vm.taskL.value
                    taskLValue = vmTaskL.getValue();
                }


                if (taskLValue != null) {
                    // read vm.taskL.value.hint
                    taskLHint = taskLValue.getHint();
                    // read vm.taskL.value.name
                    taskLName = taskLValue.getName();
                }
            }
            // Mask 0xe is addressL 0x2, vm 0x4 and invalidate 0x8 combined. An update to taskL
            // alone (0x1) skips this group.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Vm != null) {
                    // read vm.addressL
                    vmAddressL = Vm.getAddressL();
                }
                // Replaces the observer in slot 1, or removes it when vmAddressL is null.
                updateLiveDataRegistration(1, vmAddressL);


                if (vmAddressL != null) {
                    // read vm.addressL.value
                    addressLValue = vmAddressL.getValue();
                }


                // The house number, contact and village are read from the address. Contact and
                // village are null-checked separately, so an address without a contact still shows
                // its village name.
                if (addressLValue != null) {
                    // read vm.addressL.value.houseNo
                    addressLHouseNo = addressLValue.getHouse_no();
                    // read vm.addressL.value.contact
                    vmAddressLContact = addressLValue.getContact();
                    // read vm.addressL.value.village
                    vmAddressLVillage = addressLValue.getVillage();
                }


                if (vmAddressLVillage != null) {
                    // read vm.addressL.value.village.name
                    addressLVillageName = vmAddressLVillage.getName();
                }
                if (vmAddressLContact != null) {
                    // read vm.addressL.value.contact.name
                    addressLContactName = vmAddressLContact.getName();
                    // read vm.addressL.value.contact.sex
                    addressLContactSex = vmAddressLContact.getSex();
                    // read vm.addressL.value.contact.phone
                    vmAddressLContactPhone = vmAddressLContact.getPhone();
                }
            }
        }
        // The writes use the same masks as the reads. A view is written only in a pass where its
        // values were read above; otherwise it would receive the null defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            // Passing a null hint clears it when the task or its value is missing.
            this.etOrderMark.setHint(taskLHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderService, taskLName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderHouseNo, addressLHouseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderVillageName, addressLVillageName);
            // The contact's sex is passed as an int to the project's sex adapter. It is 0 when
            // there is no contact.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.tvSex, addressLContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.tvTel, vmAddressLContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, addressLContactName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.taskL
        flag 1 (0x2L): vm.addressL
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
