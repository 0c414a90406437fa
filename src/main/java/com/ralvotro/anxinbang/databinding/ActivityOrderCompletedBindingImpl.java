/*
 * Binds the order-completed screen's views to an OrderCompletedVM. The constructor uses
 * mapBindings to sort the view tree into 13 slots. Each rebind follows vm, then its order-detail
 * LiveData, then the value, then the task, and writes the task image, the name, the money text and
 * an again-order visibility flag. Two included layouts share the view model and the lifecycle
 * owner, and they are flushed after every pass. The dirty mask uses bit 0x1 for a LiveData change,
 * 0x2 for a new view model and 0x4 for a full invalidate. executeBindings consumes the mask under
 * the object's lock.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvotro.anxinbang.R;

public class ActivityOrderCompletedBindingImpl extends ActivityOrderCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count given to mapBindings. The LinearLayout in slot 1 holds both
        // includes, which are bound into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_completed", "layout_order_info_completed"},
            new int[] {7, 8},
            new int[] {R.layout.layout_order_service_completed,
                R.layout.layout_order_info_completed});
        // Views looked up by id fill slots 9 to 12. They are exposed through the superclass fields
        // only, and executeBindings sets nothing on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 9);
        sViewsWithIds.put(R.id.ll_order_header, 10);
        sViewsWithIds.put(R.id.ll_order_one_more, 11);
        sViewsWithIds.put(R.id.iv_cancel, 12);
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
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityOrderCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. The 1 reserves one observed local
        // field, the order-detail LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the marker that placed this tagged view into its slot during mapBindings.
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceCompletedBinding) bindings[7];
        // Marks this binding as the container of the included one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoCompletedBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x4 alone passes both the 0x7 and 0x6
                // masks, so nothing pending is lost.
                mDirtyFlags = 0x4L;
        }
        // The included bindings have separate dirty state and need their own invalidation.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask or either include's mask is nonzero. The lock matches the
            // writers that OR bits into the mask.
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
        // Variable id 2 is the only one handled. Any other id yields false so the caller knows it
        // was not applied.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM Vm) {
        // Setting the field before the bit means the next pass sees this model. Bit 0x2 passes the
        // 0x6 mask, so the includes receive the model too.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both includes so they observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Sets 0x1, which passes 0x7 but fails 0x6. A new LiveData value refreshes the views here
        // without re-passing the view model to the includes. True requests a rebind.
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
        // The mask is snapshotted and cleared together, so changes made during the writes set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderDetailLTaskIconUrl = null;
        // These defaults stand if any link in the chain is null: null URL, null name, false
        // visibility flag, and zero money.
        double vmOrderDetailLMoney = 0f;
        java.lang.String vmOrderDetailLMoneyJavaLangObjectNullVmOrderDetailLMoneyJavaLangStringVmOrderDetailLMoneyToString = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM vm = mVm;
        java.lang.String vmOrderDetailLTaskName = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLTask = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLJavaLangObjectNull = null;
        boolean vmOrderDetailLIsAgainOrder = false;

        // Any of the three bits rereads the full chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Also called with null, so the observer is moved to the current LiveData or
                // dropped when there is none.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLJavaLangObjectNull = vmOrderDetailL.getValue();
                }


                // Example: money 99.0 becomes "99.0". A null detail keeps 0 and shows "0.0".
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
        // Every bound view is rewritten whenever any bit is set. mboundView5 and mboundView6 share
        // one flag, so they always receive the same visibility value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLTaskIconUrl);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.mboundView5, vmOrderDetailLIsAgainOrder);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.mboundView6, vmOrderDetailLIsAgainOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, vmOrderDetailLMoneyJavaLangObjectNullVmOrderDetailLMoneyJavaLangStringVmOrderDetailLMoneyToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLTaskName);
        }
        // Only 0x2 or 0x4 hands the view model to the includes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
        }
        // These are unconditional, so the includes run their own pending bindings during this
        // pass.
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
