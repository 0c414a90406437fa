/*
 * Keeps the village item views in step with a VillageItemVM: the checked LiveData picks which of
 * two indicators is visible, and the model's name and address fill two text views. Pending work is
 * kept as bits in mDirtyFlags (0x1 checked value, 0x2 vm, 0x4 full refresh). setVm, invalidateAll
 * and the LiveData callback set bits and request a rebind, and executeBindings later takes and
 * clears the bits and updates only the views those bits cover. Access to the flags is synchronized
 * on the binding instance.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ItemVillageBindingImpl extends ItemVillageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.fl_check, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVillageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 is the root, 1 to 4 the bound views, 5 and 6 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the checked LiveData at slot 0. Array slots are cast in the
        // order the parent constructor declares its view parameters.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that identified the bound views while mapping are cleared so that views get plain
        // tags again.
        this.ivChecked.setTag(null);
        this.ivUnchecked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvNo.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view can find it.
        setRootTag(root);
        // Forces a first full pass so every view is filled before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x4 falls within both masks, so the next pass
                // recomputes every view anyway.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than vm, so callers can tell the variable is not declared
        // by this layout.
        boolean variableSet = true;
        // 2 is the binding id of vm
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.address.viewmodel.VillageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.address.viewmodel.VillageItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is within both the 0x7 and 0x6 masks, so a new vm refreshes the indicators
            // and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeVmChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChecked, int fieldId) {
        // Only BR._all is accepted. It sets 0x1, so on the next pass 0x1 & 0x7 is non-zero but 0x1
        // & 0x6 is zero: the indicators update and the text does not.
        if (fieldId == com.ralvotro.anxinbang.BR._all) {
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.address.viewmodel.VillageItemVM vm = mVm;
        boolean dataBindingUtilSafeUnboxVmCheckedVmIsCheckedViewGONEViewVISIBLE = false;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmModel = null;
        java.lang.String vmModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChecked = null;
        java.lang.Boolean vmCheckedGetValue = null;
        boolean dataBindingUtilSafeUnboxVmChecked = false;
        java.lang.String vmModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm, null is registered at slot 0, which stops observing whatever
                // LiveData was watched before.
                if (vm != null) {
                    // read vm.checked
                    vmChecked = vm.getChecked();
                }
            updateLiveDataRegistration(0, vmChecked);


            // A missing LiveData or a null value leaves the Boolean null, and safeUnbox turns null
            // into false: the checked view gets false and the unchecked view true.
            if (vmChecked != null) {
                // read vm.checked.getValue()
                vmCheckedGetValue = vmChecked.getValue();
            }


                // read ViewDataBinding.safeUnbox(vm.checked.getValue())
                dataBindingUtilSafeUnboxVmChecked = ViewDataBinding.safeUnbox(vmCheckedGetValue);
            // read !ViewDataBinding.safeUnbox(vm.checked.getValue())
            dataBindingUtilSafeUnboxVmCheckedVmIsCheckedViewGONEViewVISIBLE = !dataBindingUtilSafeUnboxVmChecked;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Model fields are read only when the vm changed or a full refresh is pending.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                // A null model leaves both strings null, and they are still passed to setText.
                if (vmModel != null) {
                    // read vm.model.address
                    vmModelAddress = vmModel.getAddress();
                    // read vm.model.name
                    vmModelName = vmModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views receive opposite booleans, so exactly one of them is asked to be
            // visible.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.ivChecked, dataBindingUtilSafeUnboxVmChecked);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.ivUnchecked, dataBindingUtilSafeUnboxVmCheckedVmIsCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvAddressName shows the model's name and tvNo shows its address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, vmModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, vmModelAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checked
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
