/*
 * Concrete binding for the address-edit screen: it finds the layout's views, stores them in the
 * base fields, and copies EditAddressVM data into them. A single long of dirty bits records what
 * is stale: 0x1 for the villageL value, 0x2 for the addressL value, 0x4 for a new vm and 0x8 for a
 * full invalidation. setVm, invalidateAll and onFieldChange set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock. It then reads just the affected
 * LiveData chains and writes their values into the text fields and the four sex-selection images.
 * Registering the two LiveData inside executeBindings is what routes their later changes back into
 * onFieldChange.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.address.viewmodel.EditAddressVM;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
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

  public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the array length, one slot for each index 0 to 27 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed slots: 0 for vm.villageL and 1 for vm.addressL, matching
    // onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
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
    // mapBindings locates the views with expressions through their layout tags; clearing those
    // tags afterwards leaves each view's tag free for other code.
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
    // setRootTag links this binding to the root view so the binding can be found again from that
    // view.
    setRootTag(root);
    // Runs last, once every field is assigned, so the first binding pass fills all bound views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 lies inside both masks 0xd and 0xe, so it alone makes
        // executeBindings refresh every bound view.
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
    // 2 is the id of the "vm" variable
    if (2 == variableId) {
      setVm((com.ralvotro.anxinbang.modules.address.viewmodel.EditAddressVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable EditAddressVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x4 is inside both 0xd and 0xe, so a new vm re-reads both LiveData chains and moves the
        // observers to the new vm's LiveData.
        mDirtyFlags |= 0x4L;
    }
    // Informs property-change listeners on this binding that property id 2, vm, changed; the view
    // refresh itself waits for the requested rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
    // binding dirty so a rebind follows, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmVillageL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.VillageModel>) object, fieldId);
      case 1 :
        return onChangeVmAddressL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.AddressModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmVillageL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.VillageModel> VmVillageL, int fieldId) {
    // Only fieldId 0 counts as a change; it sets 0x1, which selects just the villageL branch in
    // executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAddressL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.AddressModel> VmAddressL, int fieldId) {
    // Mirrors the villageL handler but sets 0x2, which selects only the addressL branch.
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
    // Bits are copied and cleared inside the lock, so a change arriving while the views are
    // updated sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Every value starts as null or 0, so when vm, a LiveData, its value or the contact is null
    // the matching views receive null text or sex 0.
    int androidxDatabindingViewDataBindingSafeUnboxVmAddressLContactSex = 0;
    java.lang.String vmAddressLContactPhone = null;
    androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.VillageModel> vmVillageL = null;
    java.lang.String vmAddressLHouseNo = null;
    java.lang.String vmVillageLValueName = null;
    java.lang.String vmAddressLContactName = null;
    com.ralvotro.anxinbang.modules.address.model.VillageModel vmVillageLValue = null;
    androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.address.model.AddressModel> vmAddressL = null;
    java.lang.String vmVillageLValueAddress = null;
    com.ralvotro.anxinbang.modules.address.model.Contact vmAddressLContact = null;
    com.ralvotro.anxinbang.modules.address.model.AddressModel vmAddressLValue = null;
    EditAddressVM vm = mVm;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a villageL change leaves 0x1; 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only the
        // two service-address texts are rebound.
        if ((dirtyFlags & 0xdL) != 0) {

            if (vm != null) {
                // read vm.villageL
                vmVillageL = vm.getVillageL();
            }
            // Registering on every pass keeps slot 0 pointed at the current vm's villageL;
            // LiveData is only observed while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, vmVillageL);


            if (vmVillageL != null) {
                // read vm.villageL.value
                vmVillageLValue = vmVillageL.getValue();
            }


            if (vmVillageLValue != null) {
                // read vm.villageL.value.address
                vmVillageLValueAddress = vmVillageLValue.getAddress();
                // read vm.villageL.value.name
                vmVillageLValueName = vmVillageLValue.getName();
            }
        }
        // Runs for 0x2, 0x4 or 0x8; a change to villageL alone skips this branch.
        if ((dirtyFlags & 0xeL) != 0) {

            if (vm != null) {
                // read vm.addressL
                vmAddressL = vm.getAddressL();
            }
            updateLiveDataRegistration(1, vmAddressL);


            if (vmAddressL != null) {
                // read vm.addressL.value
                vmAddressLValue = vmAddressL.getValue();
            }


            if (vmAddressLValue != null) {
                // read vm.addressL.value.house_no
                vmAddressLHouseNo = vmAddressLValue.getHouse_no();
                // read vm.addressL.value.contact
                vmAddressLContact = vmAddressLValue.getContact();
            }


            // Sex is kept in an int local, so with no contact the four image adapters below
            // receive 0.
            if (vmAddressLContact != null) {
                // read vm.addressL.value.contact.sex
                androidxDatabindingViewDataBindingSafeUnboxVmAddressLContactSex = vmAddressLContact.getSex();
                // read vm.addressL.value.contact.phone
                vmAddressLContactPhone = vmAddressLContact.getPhone();
                // read vm.addressL.value.contact.name
                vmAddressLContactName = vmAddressLContact.getName();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // TextViewBindingAdapter.setText leaves the text untouched when it already equals the new
        // value, so a rebind with unchanged content does not disturb what the user is editing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNo, vmAddressLHouseNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, vmAddressLContactName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserTel, vmAddressLContactPhone);
        // All four adapters receive the same sex value and each sets the state of its own view, so
        // the checked and unchecked views are driven by one number.
        com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.manChecked(this.ivAddressMan, androidxDatabindingViewDataBindingSafeUnboxVmAddressLContactSex);
        com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.manUnchecked(this.ivAddressManUnchecked, androidxDatabindingViewDataBindingSafeUnboxVmAddressLContactSex);
        com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.womanChecked(this.ivAddressWoman, androidxDatabindingViewDataBindingSafeUnboxVmAddressLContactSex);
        com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.womanUnchecked(this.ivAddressWomenUnchecked, androidxDatabindingViewDataBindingSafeUnboxVmAddressLContactSex);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Fed from villageL only, so an addressL change never rewrites these two texts.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAddress, vmVillageLValueAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAddressName, vmVillageLValueName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.villageL
        flag 1 (0x2L): vm.addressL
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
