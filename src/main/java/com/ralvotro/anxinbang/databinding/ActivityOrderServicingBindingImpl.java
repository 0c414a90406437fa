/*
 * Concrete binding for the order-servicing screen. The constructor maps the inflated tree into an
 * 11-slot array, wires the typed views and two included sub-bindings, then marks everything dirty.
 * Changes arrive three ways: setVm sets flag 0x2, a change to the LiveData from
 * vm.getOrderDetailL() sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each way
 * schedules a rebind. executeBindings then writes the order detail's money, task image URL and
 * task name into three views, passes vm down to both includes, and runs their pending bindings.
 * mDirtyFlags is read and cleared under synchronized(this).
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.BR;
import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM;

public class ActivityOrderServicingBindingImpl extends ActivityOrderServicingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts two include tags whose bindings land in slots 5 and 6.
        // 11 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_received", "layout_order_info_received"},
            new int[] {5, 6},
            new int[] {R.layout.layout_order_service_received,
                R.layout.layout_order_info_received});
        // Views that have ids but no expressions are found by id and placed in slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 7);
        sViewsWithIds.put(R.id.ll_order_header, 8);
        sViewsWithIds.put(R.id.ll_order_add_money, 9);
        sViewsWithIds.put(R.id.iv_add_money, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderServiceReceivedBinding mboundView11;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderInfoReceivedBinding mboundView12;

    public ActivityOrderServicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries from root, using the two static tables to place
        // includes and views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderServicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed slot, which matches the single LiveData registered at slot 0 in
        // executeBindings. Slots 2 to 4 hold the bound image view and the two bound text views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate these bound views.
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceReceivedBinding) bindings[5];
        // Makes this binding the parent of the include, so a rebind the include asks for is run
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoReceivedBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets every flag so the first pass shows the current vm values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it. Because it falls inside 0x7, it forces every
                // expression to be recomputed.
                mDirtyFlags = 0x4L;
        }
        // The includes are refreshed only through executeBindingsOn, so they need their own
        // invalidation here.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only id 2 is accepted and passed to setVm. Any other id is ignored and false is
        // returned.
        if (2 == variableId) {
            setVm((OrderServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderServiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 triggers both the view updates (mask 0x7) and the passing of vm to the includes
            // (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so their LiveData observations follow this screen's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1. Any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared inside the lock, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailLMoney = 0.0;
        java.lang.String vmOrderDetailLMoneyToString = null;
        java.lang.String vmOrderDetailLTaskName = null;
        java.lang.String vmOrderDetailLTaskImage_url = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLTask = null;
        double vmOrderDetailLMoney = 0.0;

        // Every flag lies within 0x7, so any pending change recomputes all expressions.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Registration runs on every pass, so slot 0 always follows the vm's current
                // LiveData. A null value clears the observation.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailL = vmOrderDetailL.getValue();
                }


                // If vm, the LiveData or its value is null, money stays 0.0 and the task stays
                // null.
                if (androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue().money
                    vmOrderDetailLMoney = androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailL.getMoney();
                    // read vm.orderDetailL.getValue().task
                    vmOrderDetailLTask = androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailL.getTask();
                }


                // The double is formatted with String.valueOf: a money of 12.5 shows "12.5", and a
                // missing order detail shows "0.0".
                androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailLMoney = vmOrderDetailLMoney;
                // read vm.orderDetailL.getValue().money.toString()
                vmOrderDetailLMoneyToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailLMoney);


                // With no task, the image URL and the name stay null and are passed to the
                // adapters as null.
                if (vmOrderDetailLTask != null) {
                    // read vm.orderDetailL.getValue().task.image_url
                    vmOrderDetailLTaskImage_url = vmOrderDetailLTask.getImage_url();
                    // read vm.orderDetailL.getValue().task.name
                    vmOrderDetailLTaskName = vmOrderDetailLTask.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLTaskImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, vmOrderDetailLMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLTaskName);
        }
        // Only a vm change (0x2) or a full invalidate (0x4) passes vm to the includes. A LiveData
        // change alone does not, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView11.setVm(vm);
                this.mboundView12.setVm(vm);
        }
        // Runs the includes' pending work right after their vm was set, so their views update in
        // this same pass.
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
