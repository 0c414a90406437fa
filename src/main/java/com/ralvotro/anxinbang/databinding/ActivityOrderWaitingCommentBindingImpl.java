/*
 * Binds an order screen to an OrderCommentVM in the same way as ActivityOrderWaitingBindingImpl,
 * but with completed-state includes and fewer mapped views. Construction maps the view tree into a
 * 14-slot array, keeps the root, the LinearLayout hosting two includes and their bindings, then
 * invalidates everything. A new view model, or a change in its order-detail LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings reads the detail once, fills the task image,
 * task name and money views, passes the view model to both includes when needed, and flushes their
 * pending bindings.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCommentVM;

public class ActivityOrderWaitingCommentBindingImpl extends ActivityOrderWaitingCommentBinding {

    /**
     * The two completed-state layouts are included under the view at slot 1, with their bindings
     * in slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 7 to 13 are found by id; slots 0 to 6 hold the root, the include host, the
     * three expression views and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots, indices 0 to 13; 13 is the highest slot assigned below, to iv_add_money.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_completed", "layout_order_info_completed"},
            new int[] {5, 6},
            new int[] {com.ralvotro.anxinbang.R.layout.layout_order_service_completed, com.ralvotro.anxinbang.R.layout.layout_order_info_completed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 7);
        sViewsWithIds.put(R.id.ll_order_header, 8);
        sViewsWithIds.put(R.id.ll_comment, 9);
        sViewsWithIds.put(R.id.ll_order_cancel, 10);
        sViewsWithIds.put(R.id.iv_cancel, 11);
        sViewsWithIds.put(R.id.ll_order_add_money, 12);
        sViewsWithIds.put(R.id.iv_add_money, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderServiceCompletedBinding mboundView11;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderInfoCompletedBinding mboundView12;

    public ActivityOrderWaitingCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed here must match the 14 given to IncludedLayouts, or later slots
        // would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitingCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the order-detail LiveData under id 0. The casts must line up
        // with the superclass parameter order: for example, slot 13 becomes ivAddMoney and slot 9
        // (ll_comment) becomes llComment.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that was used to locate this view during mapping.
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceCompletedBinding) bindings[5];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoCompletedBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        // Leaves only flag 2 set, so the first pass runs both blocks of executeBindings even with
        // no view model. The image URL and name are then null and the money reads "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags rather than adding to them; flag 2 lies in both the
                // 0x7 and 0x6 masks, so no block is skipped.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then each include; a pending change in any of the three returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, matching the id setVm notifies; other ids return false
        // with no effect.
        if (2 == variableId) {
            setVm((OrderCommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderCommentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 reruns both the detail block and the include block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes observe with the same owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the LiveData registered in executeBindings; other ids report no
            // change.
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only field id 0 sets flag 0 and returns true to request a rebind.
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
        // Snapshot and clear under the lock, so changes arriving mid-pass set new flags and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderCommentVM vm = mVm;
        double vmOrderDetailLValueMoneyJavaLangObjectNullDouble = 0.0;
        java.lang.String vmOrderDetailLToString = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLValueTask = null;
        java.lang.String vmOrderDetailLValueTaskImage_url = null;
        java.lang.String vmOrderDetailLValueTaskName = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLValue = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        double vmOrderDetailLValueMoney = 0.0;

        // All three flags lead here, so a new LiveData value, a new view model or a full
        // invalidation rereads the detail.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.orderDetailL
                    vmOrderDetailL = vm != null ? vm.getOrderDetailL() : null;
                    // Observes the LiveData of the current view model, switching to the new one
                    // after setVm; with a null vm, nothing stays observed.
                    updateLiveDataRegistration(0, vmOrderDetailL);
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLValue = vmOrderDetailL != null ? vmOrderDetailL.getValue() : null;
                    // read vm.orderDetailL.getValue().getTask()
                    vmOrderDetailLValueTask = vmOrderDetailLValue != null ? vmOrderDetailLValue.getTask() : null;
                    // read vm.orderDetailL.getValue().getMoney()
                    vmOrderDetailLValueMoney = vmOrderDetailLValue != null ? vmOrderDetailLValue.getMoney() : 0.0;
                    // read vm.orderDetailL.getValue().getTask().getImage_url()
                    vmOrderDetailLValueTaskImage_url = vmOrderDetailLValueTask != null ? vmOrderDetailLValueTask.getImage_url() : null;
                    // read vm.orderDetailL.getValue().getTask().getName()
                    vmOrderDetailLValueTaskName = vmOrderDetailLValueTask != null ? vmOrderDetailLValueTask.getName() : null;


                    // read java.lang.Double.valueOf(vm.orderDetailL.getValue().getMoney())
                    vmOrderDetailLValueMoneyJavaLangObjectNullDouble = (vmOrderDetailLValueMoney);
                    // read String.valueOf(java.lang.Double.valueOf(vm.orderDetailL.getValue().getMoney()))
                    vmOrderDetailLToString = String.valueOf(vmOrderDetailLValueMoneyJavaLangObjectNullDouble);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLValueTaskImage_url);
            // The double goes through String.valueOf: a money of 45 shows "45.0", and a missing
            // detail shows "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, vmOrderDetailLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLValueTaskName);
        }
        // Flags 1 and 2 only, so a LiveData change alone does not re-pass the view model to the
        // includes.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView11.setVm(vm);
                this.mboundView12.setVm(vm);
        }
        // Runs every pass, so the includes flush their own pending changes as well.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetailL
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
