/*
 * Binds the address-editing screen's views to an AddAddressVM. The constructor places the inflated
 * views in the base class's fields, and each later setVm, village LiveData update or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the object's lock, then rewrites only the views whose inputs changed: the village name and
 * address from vm.villageL, and the contact's sex on four marker images. The village LiveData is
 * watched as local field 0, so its updates come back through onFieldChange and set bit 0x1 before
 * the next pass.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    /**
     * No included layouts, so mapBindings gets null here and every view is found in this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots in the bindings array to views that carry no binding expression; the bound
        // views take slots 0 to 9 from their binding tags, which is why these ids start at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.cl_bottom, 11);
        sViewsWithIds.put(R.id.iv_marker, 12);
        sViewsWithIds.put(R.id.cl_service_address, 13);
        sViewsWithIds.put(R.id.tv_village_to_change, 14);
        sViewsWithIds.put(R.id.cl_address_service_detail, 15);
        sViewsWithIds.put(R.id.cl_address_no, 16);
        sViewsWithIds.put(R.id.tv_no_title, 17);
        sViewsWithIds.put(R.id.cl_address_user_name, 18);
        sViewsWithIds.put(R.id.tv_user_name_title, 19);
        sViewsWithIds.put(R.id.cl_address_man, 20);
        sViewsWithIds.put(R.id.tv_address_man_title, 21);
        sViewsWithIds.put(R.id.cl_address_woman, 22);
        sViewsWithIds.put(R.id.tv_address_woman_title, 23);
        sViewsWithIds.put(R.id.cl_address_user_tel, 24);
        sViewsWithIds.put(R.id.tv_user_tel_title, 25);
        sViewsWithIds.put(R.id.bn_save_address, 26);
        sViewsWithIds.put(R.id.tv_service_tip, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot per mapped view: slot 0 is the root and
        // slots 1 to 27 the rest, so every index in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, just vm.villageL at index 0; each cast
        // must match the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings read on the bound views, now that each one is
        // held in a field.
        this.etNo.setTag(null);
        this.etUserName.setTag(null);
        this.etUserTel.setTag(null);
        this.ivAddressMan.setTag(null);
        this.ivAddressManUnchecked.setTag(null);
        this.ivAddressWoman.setTag(null);
        this.ivAddressWomenUnchecked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceAddress.setTag(null);
        this.tvServiceAddressName.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it from the
        // view; invalidateAll then makes the first pass write every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it is enough because 0x4 lies inside both masks
                // in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are both nonzero), so every value is
                // reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this class also passes to notifyPropertyChanged for vm; any other id returns
        // false so the caller can tell the variable is not part of this layout.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new vm makes the next pass reread the village
            // LiveData, move the observer onto it, and reread the contact's sex.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that vm changed; requestRebind schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the village LiveData registered in executeBindings; any other index
            // returns false and no rebind follows.
            case 0 :
                return onChangeVmVillageL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.VillageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVillageL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.VillageModel> VmVillageL, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; returning true lets the base class
        // request the rebind.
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.VillageModel> vmVillageL = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmVillageLValue = null;
        java.lang.String vmVillageLValueName = null;
        java.lang.String vmVillageLValueAddress = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmModel = null;
        com.ralvotro.anxinbang.modules.address.model.Contact vmModelContact = null;
        int vmModelContactSex = 0;

        // 0x7 covers a village update, a new vm and a full refresh. Example: a village update
        // alone leaves dirtyFlags at 0x1, so 0x1 & 0x7 = 1 enters here but 0x1 & 0x6 = 0 skips the
        // sex lookup.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.villageL
                    vmVillageL = vm.getVillageL();
                }
            // Runs even when vmVillageL is null, so clearing or replacing vm drops the old
            // observer and changes from the new LiveData arrive as local field 0.
            updateLiveDataRegistration(0, vmVillageL);
                if (vmVillageL != null) {
                    // read vm.villageL.getValue()
                    vmVillageLValue = vmVillageL.getValue();
                }
                // With no vm, no LiveData or no current value, name and address stay null and both
                // address texts are set to null below.
                if (vmVillageLValue != null) {
                    // read vm.villageL.getValue().name, .address
                    vmVillageLValueName = vmVillageLValue.getName();
                    vmVillageLValueAddress = vmVillageLValue.getAddress();
                }
            // The contact's sex is reread only for a new vm or a full refresh; a missing model or
            // contact leaves it at 0, and that 0 is what the four adapters receive.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    if (vmModel != null) {
                        // read vm.model.contact
                        vmModelContact = vmModel.getContact();
                    }
                    if (vmModelContact != null) {
                        // read vm.model.contact.sex
                        vmModelContactSex = vmModelContact.getSex();
                    }
            }
        }
        // The sex marks follow vm only, so a village change does not undo the user's choice.
        if ((dirtyFlags & 0x6L) != 0) {
            // All four adapters get the same sex value; which marker each one shows for it is
            // decided inside BindingAdaptersKt.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.manChecked(this.ivAddressMan, vmModelContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.manUnchecked(this.ivAddressManUnchecked, vmModelContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.womanChecked(this.ivAddressWoman, vmModelContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.womanUnchecked(this.ivAddressWomenUnchecked, vmModelContactSex);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, with
            // null counting the same as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAddress, vmVillageLValueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAddressName, vmVillageLValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.villageL
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
