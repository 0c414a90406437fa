/*
 * Binds the waiting-service order screen to an OrderServiceVM and drives two included layouts, a
 * received-service binding and a received-info binding. It fills the task image, task name and
 * money from the view model's orderDetailL LiveData, passes the same view model to both included
 * bindings and then runs their binding passes inside its own. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included bindings so they refresh and observe along with
 * this one. Dirty bits record what changed: 0x1 for a LiveData change, 0x2 for a new view model
 * and 0x4 for a full invalidation.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ActivityOrderWaitingServiceBindingImpl extends ActivityOrderWaitingServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 binding slots (0 to 12): the two layouts included inside the view in slot 1 take
        // slots 5 and 6, and the views found by id take slots 7 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_received", "layout_order_info_received"},
            new int[] {5, 6},
            new int[] {R.layout.layout_order_service_received,
                R.layout.layout_order_info_received});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 7);
        sViewsWithIds.put(R.id.ll_order_header, 8);
        sViewsWithIds.put(R.id.ll_order_cancel, 9);
        sViewsWithIds.put(R.id.iv_cancel, 10);
        sViewsWithIds.put(R.id.ll_order_add_money, 11);
        sViewsWithIds.put(R.id.iv_add_money, 12);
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

    public ActivityOrderWaitingServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitingServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, the orderDetailL LiveData; the view arguments follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceReceivedBinding) bindings[5];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoReceivedBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x4 here and invalidates both included bindings before the rebind request, so one
        // call refreshes all three.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding has unflushed changes, checking
        // in that order and stopping at the first hit.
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
        // Variable id 2 maps to setVm; any other id returns false.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x2; the included bindings receive it only during the next
     * executeBindings, not here.
     */
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included layouts observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the orderDetailL registration, is observed by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind.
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
        // Snapshot and clear under the lock, so changes made during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> javaLangObjectVmOrderDetailL = null;
        java.lang.String vmOrderDetailLGetValueTaskImageUrl = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLGetValue = null;
        double vmOrderDetailLGetValueMoney = 0.0;
        java.lang.String stringOfVmOrderDetailLGetValueMoney = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLGetValueTask = null;
        java.lang.String vmOrderDetailLGetValueTaskName = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM vm = mVm;

        // Any of the three bits re-reads vm.orderDetailL; with a null view model, LiveData or
        // value, the task fields stay null and the money shows "0.0".
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    javaLangObjectVmOrderDetailL = vm.getOrderDetailL();
                }
                // Registering on every pass moves observation to the current LiveData, or drops it
                // when there is none.
                updateLiveDataRegistration(0, javaLangObjectVmOrderDetailL);


                if (javaLangObjectVmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLGetValue = javaLangObjectVmOrderDetailL.getValue();
                }


                if (vmOrderDetailLGetValue != null) {
                    // read vm.orderDetailL.getValue().money
                    vmOrderDetailLGetValueMoney = vmOrderDetailLGetValue.getMoney();
                    // read vm.orderDetailL.getValue().task
                    vmOrderDetailLGetValueTask = vmOrderDetailLGetValue.getTask();
                }


                // read String.valueOf(vm.orderDetailL.getValue().money)
                stringOfVmOrderDetailLGetValueMoney = java.lang.String.valueOf(vmOrderDetailLGetValueMoney);


                if (vmOrderDetailLGetValueTask != null) {
                    // read vm.orderDetailL.getValue().task.image_url
                    vmOrderDetailLGetValueTaskImageUrl = vmOrderDetailLGetValueTask.getImage_url();
                    // read vm.orderDetailL.getValue().task.name
                    vmOrderDetailLGetValueTaskName = vmOrderDetailLGetValueTask.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLGetValueTaskImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, stringOfVmOrderDetailLGetValueMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLGetValueTaskName);
        }
        // 0x6 covers the new-view-model and full-invalidation bits but not 0x1, so a LiveData
        // value change alone updates this binding's own views without passing vm to the included
        // bindings again.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView11.setVm(vm);
                this.mboundView12.setVm(vm);
        }
        // The included bindings' passes run after this binding's own view updates, slot 5 before
        // slot 6, within the same executeBindings call.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
