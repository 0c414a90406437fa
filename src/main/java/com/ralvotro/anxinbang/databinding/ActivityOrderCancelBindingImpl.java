/*
 * Binds the order-cancel screen's views to an OrderCancelVM. mapBindings sorts the inflated view
 * tree into numbered slots, and each rebind reads the view model's order-detail LiveData and
 * writes the task icon URL, the task name, the money text and an again-order flag into the views.
 * Two included layouts get the same view model and lifecycle owner, and they are flushed at the
 * end of every pass. A three-bit dirty mask drives the work: setVm, a LiveData change and
 * invalidateAll each set a bit and request a rebind, and executeBindings takes the mask under the
 * object's lock.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvotro.anxinbang.R;

public class ActivityOrderCancelBindingImpl extends ActivityOrderCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 14 slots, the same count passed to mapBindings. Slot 1, the LinearLayout,
        // hosts both included layouts, whose bindings land in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_unreceived", "layout_order_info_unreceived"},
            new int[] {7, 8},
            new int[] {R.layout.layout_order_service_unreceived,
                R.layout.layout_order_info_unreceived});
        // Views found by id go to slots 9 to 13. They reach the superclass as plain view fields,
        // and executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 9);
        sViewsWithIds.put(R.id.tv_pay_timing, 10);
        sViewsWithIds.put(R.id.ll_order_header, 11);
        sViewsWithIds.put(R.id.ll_order_one_more, 12);
        sViewsWithIds.put(R.id.iv_cancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderServiceUnreceivedBinding mboundView11;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBinding mboundView12;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 1 is the count
        // of observed local fields, which is only the order-detail LiveData at field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tag drops the marker that mapBindings used to put this view into its slot.
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceUnreceivedBinding) bindings[7];
        // This makes this binding the container of the included binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOrderMoney1.setTag(null);
        this.tvOrderType.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone passes both the 0x7 and 0x6 masks, so it
                // covers any bits that were already pending.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask or either include has dirty bits. The lock keeps this
            // read in step with writers that OR bits in.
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
        // Only variable id 2 is accepted, and it goes to setVm. Any other id returns false so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM Vm) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x2
        // passes the 0x6 mask, so the includes get it too.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that their LiveData observation uses the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order-detail LiveData registered in executeBindings. Changes
        // reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Sets 0x1, which passes 0x7 but not 0x6. A value change therefore refreshes this layout's
        // views, but the includes are not handed the view model again. Returning true asks for a
        // rebind.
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
        // The mask is copied and cleared together. A change that arrives while the views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderDetailLTaskIconUrl = null;
        // These defaults remain whenever the view model, the LiveData, its value or the task is
        // null: no URL, no name, false for the again-order views, and money 0.
        double vmOrderDetailLMoney = 0f;
        java.lang.String vmOrderDetailLMoneyJavaLangObjectNullVmOrderDetailLMoneyJavaLangStringVmOrderDetailLMoneyToString = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM vm = mVm;
        java.lang.String vmOrderDetailLTaskName = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLTask = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLJavaLangObjectNull = null;
        boolean vmOrderDetailLIsAgainOrder = false;

        // All three bits lead here, so any change rereads the whole chain from vm down to the
        // task.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Runs even when the LiveData is null, so the observer moves to the current
                // LiveData or is dropped when there is none.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLJavaLangObjectNull = vmOrderDetailL.getValue();
                }


                // Example: a detail with money 12.5 gives the text "12.5". With no detail, money
                // stays 0 and the text is "0.0".
                if (vmOrderDetailLJavaLangObjectNull != null) {
                    // read vm.orderDetailL.getValue().task
                    vmOrderDetailLTask = vmOrderDetailLJavaLangObjectNull.getTask();
                    // read vm.orderDetailL.getValue().is_again_order
                    vmOrderDetailLIsAgainOrder = vmOrderDetailLJavaLangObjectNull.is_again_order();
                    // read vm.orderDetailL.getValue().money
                    vmOrderDetailLMoney = vmOrderDetailLJavaLangObjectNull.getMoney();
                }


                if (vmOrderDetailLTask != null) {
                    // read vm.orderDetailL.getValue().task.image_url
                    vmOrderDetailLTaskIconUrl = vmOrderDetailLTask.getImage_url();
                    // read vm.orderDetailL.getValue().task.name
                    vmOrderDetailLTaskName = vmOrderDetailLTask.getName();
                }


                // read (vm.orderDetailL.getValue().money.toString())
                vmOrderDetailLMoneyJavaLangObjectNullVmOrderDetailLMoneyJavaLangStringVmOrderDetailLMoneyToString = java.lang.String.valueOf(vmOrderDetailLMoney);
        }
        // The same mask gates the writes, so every bound view is rewritten on each pass. One flag
        // drives both isVisible calls, so mboundView5 and mboundView6 always get the same value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLTaskIconUrl);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.mboundView5, vmOrderDetailLIsAgainOrder);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.mboundView6, vmOrderDetailLIsAgainOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney1, vmOrderDetailLMoneyJavaLangObjectNullVmOrderDetailLMoneyJavaLangStringVmOrderDetailLMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLTaskName);
        }
        // Only a new view model (0x2) or a full invalidate (0x4) passes the model on to the
        // includes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
        }
        // These always run, so the includes flush their own pending work even when none of this
        // binding's bits concern them.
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
