/*
 * Fills a guard-detail screen from a SecurityVM by reading the guardDetail LiveData and pushing
 * its avatar, name, satisfaction, server_times, comment_count and village_names values into the
 * views. setVm and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, walks the view model chain with null checks and writes
 * every bound view. The LiveData observer is renewed in slot 0 on each pass, so replacing the view
 * model or its LiveData moves the observer along with it.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ActivitySecurityHomeBindingImpl extends ActivitySecurityHomeBinding {

    /**
     * No layouts are pulled in through include tags, so sIncludes stays null and mapBindings has
     * nothing to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression. Slots 7, 8 and 9 sit above the expression-bound views, which occupy slots 0
        // to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivitySecurityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 through 9, which
        // mapBindings fills by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots and matches the single LiveData registered
        // at slot 0 in executeBindings. Each cast must match the index the view received during
        // mapping, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ralvotro.anxinbang.base.view.EmptyRecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers the layout used to locate the expression-bound
        // views, including the root and mboundView6.
        this.ivGuard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.tvVillages.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the invalidate bit
                // 0x4. Because executeBindings tests the mask 0x7, that bit alone triggers the
                // full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a change and the next
     * executeBindings, which resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM Vm) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under id 2, then schedules the rebind that picks up bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the guardDetail LiveData registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGuardDetail(((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.comment.api.CommentApi.GetGuardDetailRes>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmGuardDetail(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.comment.api.CommentApi.GetGuardDetailRes> VmGuardDetail, int fieldId) {
        // Only a field id of 0, which is what a LiveData value change reports, sets bit 0x1 and
        // returns true so a rebind follows. Other field ids are ignored.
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
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, its LiveData or the value is null: the
        // numbers stay 0, and the strings and the list stay null.
        double vmGuardDetailGetSatisfaction = 0.0;
        java.util.ArrayList<java.lang.String> vmGuardDetailGetVillageNames = null;
        java.lang.String vmGuardDetailGetName = null;
        int vmGuardDetailGetServerTimes = 0;
        java.lang.String vmGuardDetailCommentConcatComment = null;
        java.lang.String serverTimesVmGuardDetailGetServerTimes = null;
        int vmGuardDetailGetCommentCount = 0;
        com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM Vm = mVm;
        java.lang.String commentConcatCommentCount = null;
        java.lang.String satisfactionVmGuardDetailGetSatisfaction = null;
        java.lang.String vmGuardDetailGetAvatar = null;
        com.ralvotro.anxinbang.modules.comment.api.CommentApi.GetGuardDetailRes vmGuardDetailValue = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.comment.api.CommentApi.GetGuardDetailRes> vmGuardDetail = null;

        // All three bits are in the mask 0x7, so a new view model, a new guardDetail value or a
        // full invalidate each read and rebind every view; no view is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read vm.guardDetail
                    vmGuardDetail = Vm.getGuardDetail();
                }
                // Runs even when vmGuardDetail is null, so switching to a view model without
                // guardDetail drops the old observer from slot 0 instead of leaving it attached.
                updateLiveDataRegistration(0, vmGuardDetail);


                if (vmGuardDetail != null) {
                    // read vm.guardDetail.value
                    vmGuardDetailValue = vmGuardDetail.getValue();
                }


                // All six values come from one response object. If the value is null, they keep
                // the defaults set above.
                if (vmGuardDetailValue != null) {
                    // read vm.guardDetail.value.satisfaction
                    vmGuardDetailGetSatisfaction = vmGuardDetailValue.getSatisfaction();
                    // read vm.guardDetail.value.villageNames
                    vmGuardDetailGetVillageNames = vmGuardDetailValue.getVillage_names();
                    // read vm.guardDetail.value.name
                    vmGuardDetailGetName = vmGuardDetailValue.getName();
                    // read vm.guardDetail.value.serverTimes
                    vmGuardDetailGetServerTimes = vmGuardDetailValue.getServer_times();
                    // read vm.guardDetail.value.commentCount
                    vmGuardDetailGetCommentCount = vmGuardDetailValue.getComment_count();
                    // read vm.guardDetail.value.avatar
                    vmGuardDetailGetAvatar = vmGuardDetailValue.getAvatar();
                }


                // read String.valueOf(vm.guardDetail.value.satisfaction)
                satisfactionVmGuardDetailGetSatisfaction = java.lang.String.valueOf(vmGuardDetailGetSatisfaction);
                // read String.valueOf(vm.guardDetail.value.serverTimes)
                serverTimesVmGuardDetailGetServerTimes = java.lang.String.valueOf(vmGuardDetailGetServerTimes);
                // read "共"+String.valueOf(vm.guardDetail.value.commentCount)
                vmGuardDetailCommentConcatComment = ("共"+java.lang.String.valueOf(vmGuardDetailGetCommentCount));
                // read "共"+String.valueOf(vm.guardDetail.value.commentCount)+"条"
                commentConcatCommentCount = (vmGuardDetailCommentConcatComment+"条");
            }
        // Worked values: satisfaction 4.5 shows "4.5", server_times 12 shows "12" and
        // comment_count 3 shows "共3条". With no value, the views show "0.0", "0" and "共0条", and the
        // name, avatar and village list are passed as null.
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar URL and the village name list go through the project's own adapters in
            // BindingAdaptersKt rather than plain setText.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCircle(this.ivGuard, vmGuardDetailGetAvatar);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so an unchanged value causes no extra layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentConcatCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, satisfactionVmGuardDetailGetSatisfaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, vmGuardDetailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, serverTimesVmGuardDetailGetServerTimes);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.joined(this.tvVillages, vmGuardDetailGetVillageNames);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.guardDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
