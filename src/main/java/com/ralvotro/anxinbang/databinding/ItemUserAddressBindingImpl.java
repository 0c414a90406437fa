/*
 * Binds one saved-address row. The village name, house number, contact name, phone and sex all
 * come from vm.model. Construction maps the view tree into an eleven-slot array, passes the slots
 * up in the parent's parameter order and queues a first pass. setVm sets bit 0x1 and queues a
 * rebind. executeBindings reads the model through null-guarded steps, so a missing part leaves its
 * views empty instead of throwing.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ItemUserAddressBindingImpl extends ItemUserAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the five views without a bound value are found by id, in slots 6 to 10. The five
        // bound text views take slots 1 to 5 through their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_address_checked, 6);
        sViewsWithIds.put(R.id.iv_address_unchecked, 7);
        sViewsWithIds.put(R.id.ll_user_default, 8);
        sViewsWithIds.put(R.id.tv_address_edit, 9);
        sViewsWithIds.put(R.id.tv_address_del, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order. For example, slot 10 (tv_address_del)
        // comes before slot 9 (tv_address_edit), and slot 3 feeds tvUserName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the five bound views are cleared once they are mapped, since
        // executeBindings now sets their text.
        this.tvAddressName.setTag(null);
        this.tvAddressNo.setTag(null);
        this.tvSex.setTag(null);
        this.tvTel.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass and alone satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the id that setVm notifies. Other ids return false and leave the vm unchanged.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the vm is observed, so edits to its model show only after setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock makes hasPendingBindings false. A setVm
            // during the pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressItemVM vm = mVm;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmModel = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmModelVillage = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmModelContact = null;
        java.lang.String vmModelVillageName = null;
        java.lang.String vmModelHouseNo = null;
        java.lang.String vmModelContactName = null;
        java.lang.String vmModelContactPhone = null;
        int vmModelContactSex = 0;

        // The bits only decide whether the pass runs. Each pass reads the whole chain, because
        // every text comes from the same model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                if (vmModel != null) {
                    // read vm.model.village, vm.model.house_no, vm.model.contact
                    vmModelVillage = vmModel.getVillage();
                    vmModelHouseNo = vmModel.getHouse_no();
                    vmModelContact = vmModel.getContact();
                }
                // A model without a village leaves the name null, and the view then shows empty
                // text.
                if (vmModelVillage != null) {
                    // read vm.model.village.name
                    vmModelVillageName = vmModelVillage.getName();
                }
                // Without a contact, name and phone stay null and sex stays 0, the same number as
                // Sex.man's value. The sex adapter therefore receives 0 rather than no value.
                if (vmModelContact != null) {
                    // read vm.model.contact.name, .phone, .sex
                    vmModelContactName = vmModelContact.getName();
                    vmModelContactPhone = vmModelContact.getPhone();
                    vmModelContactSex = vmModelContact.getSex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, vmModelVillageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressNo, vmModelHouseNo);
            // The sex view is filled by the app's own sex binding adapter from the raw number, not
            // through setText.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.tvSex, vmModelContactSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, vmModelContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmModelContactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
