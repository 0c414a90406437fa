/*
 * Binds the order screen to an OrderUnReceivedVM. The constructor maps the inflated view tree into
 * an array, keeps the root, a LinearLayout and two included layout bindings, then marks everything
 * dirty. Setting the view model, or a change in its observed order-detail LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the order detail, writes the task
 * image, task name and money into three views, passes the view model to both included bindings and
 * runs their pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the included bindings, so they stay in step with this one.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnReceivedVM;

public class ActivityOrderWaitingBindingImpl extends ActivityOrderWaitingBinding {

    /**
     * Describes the two layouts included inside the view at slot 1; their bindings land in array
     * slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 7 to 19 for views found by id. Slots 0 to 6 are filled another
     * way: the root, the include host, the three expression views and the two includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots, indices 0 through 19, matching the highest slot 19 given to
        // ll_header_tip below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 1 is the LinearLayout kept in mboundView1, which hosts both included layouts.
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_unreceived", "layout_order_info_unreceived"},
            new int[] {5, 6},
            new int[] {com.ralvotro.anxinbang.R.layout.layout_order_service_unreceived, com.ralvotro.anxinbang.R.layout.layout_order_info_unreceived});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 7);
        sViewsWithIds.put(R.id.tv_pay_timing, 8);
        sViewsWithIds.put(R.id.ll_order_header, 9);
        sViewsWithIds.put(R.id.ll_order_cancel, 10);
        sViewsWithIds.put(R.id.iv_cancel, 11);
        sViewsWithIds.put(R.id.ll_order_add_money, 12);
        sViewsWithIds.put(R.id.iv_add_money, 13);
        sViewsWithIds.put(R.id.cl_order_urge, 14);
        sViewsWithIds.put(R.id.ll_order_urge, 15);
        sViewsWithIds.put(R.id.iv_order_urge, 16);
        sViewsWithIds.put(R.id.ll_order_urged, 17);
        sViewsWithIds.put(R.id.iv_order_urged, 18);
        sViewsWithIds.put(R.id.ll_header_tip, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included service layout; executeBindings hands it the view model and runs its
     * bindings after this binding's own views.
     */
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderServiceUnreceivedBinding mboundView11;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBinding mboundView12;

    public ActivityOrderWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 20 entries; the private
        // constructor picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed object, the order-detail LiveData registered
        // under id 0. The casts follow the superclass parameter order, so each slot must stay
        // paired with its position: for example, slot 14 (cl_order_urge) goes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that was used to locate this view during mapping.
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceUnreceivedBinding) bindings[5];
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        // Leaves only flag 2 set, so the first pass fills every bound view even before a view
        // model is supplied. The image URL and name are then null and the money reads "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending flags are replaced by flag 2.
                // That is enough because both masks in executeBindings, 0x7 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each included binding is asked in turn; a
            // pending change in any of them counts.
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
        // Id 2 is the only variable accepted, the same id setVm reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((OrderUnReceivedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderUnReceivedVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) makes executeBindings run both the order-detail block and the include
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings use the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the order-detail LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only field id 0 sets flag 0 and returns true to ask for a rebind; other field ids return
        // false.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets fresh flags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderDetailLToString = null;
        java.lang.String vmOrderDetailLGetTaskImage_url = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnReceivedVM vm = mVm;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLValue = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLValueTask = null;
        double vmOrderDetailLValueMoney = 0.0;
        double vmOrderDetailLValueMoneyJavaLangObjectNullDouble = 0.0;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        java.lang.String vmOrderDetailLValueTaskName = null;

        // Mask 0x7 covers all three flags, so a new LiveData value, a new view model or a full
        // invalidation all reread the order detail.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.orderDetailL
                    vmOrderDetailL = vm != null ? vm.getOrderDetailL() : null;
                    // Observes the LiveData returned by the current view model, switching to the
                    // new one after setVm; with a null vm, nothing stays observed.
                    updateLiveDataRegistration(0, vmOrderDetailL);
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLValue = vmOrderDetailL != null ? vmOrderDetailL.getValue() : null;
                    // read vm.orderDetailL.getValue().getTask()
                    vmOrderDetailLValueTask = vmOrderDetailLValue != null ? vmOrderDetailLValue.getTask() : null;
                    // read vm.orderDetailL.getValue().getMoney()
                    vmOrderDetailLValueMoney = vmOrderDetailLValue != null ? vmOrderDetailLValue.getMoney() : 0.0;


                    // read java.lang.Double.valueOf(vm.orderDetailL.getValue().getMoney())
                    vmOrderDetailLValueMoneyJavaLangObjectNullDouble = (vmOrderDetailLValueMoney);
                    // read String.valueOf(java.lang.Double.valueOf(vm.orderDetailL.getValue().getMoney()))
                    vmOrderDetailLToString = String.valueOf(vmOrderDetailLValueMoneyJavaLangObjectNullDouble);


                    // read vm.orderDetailL.getValue().getTask().getImage_url()
                    vmOrderDetailLGetTaskImage_url = vmOrderDetailLValueTask != null ? vmOrderDetailLValueTask.getImage_url() : null;
                    // read vm.orderDetailL.getValue().getTask().getName()
                    vmOrderDetailLValueTaskName = vmOrderDetailLValueTask != null ? vmOrderDetailLValueTask.getName() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null URL reaches the adapter whenever the view model, the detail or its task is
            // missing.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLGetTaskImage_url);
            // The money is shown via String.valueOf on the double. For example, 12.5 gives "12.5"
            // and 30 gives "30.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, vmOrderDetailLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLValueTaskName);
        }
        // Mask 0x6 is flags 1 and 2, so the view model is re-passed to the includes only when it
        // changes or on full invalidation, not when just the LiveData value changes.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView11.setVm(vm);
                this.mboundView12.setVm(vm);
        }
        // Runs unconditionally, so each include flushes its own pending changes in the same pass.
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
