/*
 * Concrete binding for the evaluate screen: it finds the layout's views, stores them in the base
 * fields, and copies three values from vm.model into three views. Those values are the guard's
 * avatar and name and the task name. No field is observed, since the local field count is 0 and
 * onFieldChange handles nothing. The views therefore change only after setVm or invalidateAll, not
 * when the model's contents change. Dirty bit 0x1 marks a new vm and 0x2 a full invalidation;
 * executeBindings takes and clears them under the lock and rebinds when either is set.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.comment.viewmodel.EvaluateVM;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no expression take slots 4 to 18. Slot 0 is the root, and slots 1 to 3
   * are imageView, textView3 and textView4, the only views with expressions.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.rat_total, 8);
    sViewsWithIds.put(R.id.tv_total, 9);
    sViewsWithIds.put(R.id.linearLayout2, 10);
    sViewsWithIds.put(R.id.rat_service, 11);
    sViewsWithIds.put(R.id.tv_service, 12);
    sViewsWithIds.put(R.id.linearLayout3, 13);
    sViewsWithIds.put(R.id.rat_att, 14);
    sViewsWithIds.put(R.id.tv_attitude, 15);
    sViewsWithIds.put(R.id.scrollFixedEditText, 16);
    sViewsWithIds.put(R.id.selectPhotoLayout, 17);
    sViewsWithIds.put(R.id.bn_evaluate, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array length, covering indices 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (com.ralvotro.anxinbang.base.view.FlexibleRatingBar) bindings[14]
        , (com.ralvotro.anxinbang.base.view.FlexibleRatingBar) bindings[11]
        , (com.ralvotro.anxinbang.base.view.FlexibleRatingBar) bindings[8]
        , (com.ralvotro.anxinbang.base.view.ScrollFixedEditText) bindings[16]
        , (com.ralvotro.anxinbang.base.view.SelectPhotoLayout) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        );
    // Clears the tags mapBindings used to find the views with expressions, leaving those tags free
    // for other code.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
    // Called last so the first pass fills the three bound views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so it alone triggers a full rebind.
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
    // 2 is the id of the "vm" variable
    if (2 == variableId) {
      setVm((com.ralvotro.anxinbang.modules.comment.viewmodel.EvaluateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable EvaluateVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // The OR keeps any pending invalidation; either bit makes executeBindings reread vm.model.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so there is never a slot to handle and false is
    // returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String vmModelTaskName = null;
    java.lang.String vmModelGuardName = null;
    java.lang.String vmModelGuardAvatar = null;
    com.ralvotro.anxinbang.modules.order.model.OrderModel vmModel = null;
    com.ralvotro.anxinbang.modules.home.model.TaskModel vmModelTask = null;
    EvaluateVM vm = mVm;
    com.ralvotro.anxinbang.modules.message.model.Session.Target.Guard vmModelGuard = null;

    // 0x3 covers both defined bits, so any pending change rereads the whole chain.
    if ((dirtyFlags & 0x3L) != 0) {



                // vm.getModel() is read once per pass. With a null vm, model, task or guard, the
                // matching values stay null and reach the views as null.
                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.task
                    vmModelTask = vmModel.getTask();
                    // read vm.model.guard
                    vmModelGuard = vmModel.getGuard();
                }


                if (vmModelTask != null) {
                    // read vm.model.task.name
                    vmModelTaskName = vmModelTask.getName();
                }
                if (vmModelGuard != null) {
                    // read vm.model.guard.name
                    vmModelGuardName = vmModelGuard.getName();
                    // read vm.model.guard.avatar
                    vmModelGuardAvatar = vmModelGuard.getAvatar();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All three setters take the values computed above; a missing guard gives a null avatar
        // and name.
        com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.imageView, vmModelGuardAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmModelGuardName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vmModelTaskName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
