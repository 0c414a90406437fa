/*
 * Copies the order detail held by a BaseOrderVM into the completed order views: the order number
 * as text, and the creation and finish times through convertDateY. The detail is observed as
 * LiveData at local field slot 0, so a new detail value sets dirty bit 0x1, setVm sets 0x2 and
 * invalidateAll sets 0x4. Each of these requests a rebind, and executeBindings takes and clears
 * the bits under the instance lock and refreshes the three views. Other views are held only by
 * reference and get no values here.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderInfoCompletedBindingImpl extends LayoutOrderInfoCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 14 hold views that have ids but no expressions; slots 1 to 3 are the bound
        // text views, and 0 is the root.
        sViewsWithIds.put(R.id.tv_order_num_title, 4);
        sViewsWithIds.put(R.id.tv_order_time_title, 5);
        sViewsWithIds.put(R.id.tv_order_completed_time_title, 6);
        sViewsWithIds.put(R.id.cl_order_pay_way, 7);
        sViewsWithIds.put(R.id.tv_order_pay_title, 8);
        sViewsWithIds.put(R.id.tv_order_pay, 9);
        sViewsWithIds.put(R.id.iv_order_pay_way, 10);
        sViewsWithIds.put(R.id.cl_order_complaint, 11);
        sViewsWithIds.put(R.id.tv_order_complaint_title, 12);
        sViewsWithIds.put(R.id.tv_order_complaint, 13);
        sViewsWithIds.put(R.id.iv_order_complaint, 14);
    }

    public LayoutOrderInfoCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, three bound text views and eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutOrderInfoCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the order detail LiveData. bindings[0], the root, becomes
        // llOrderInfo.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the three bound views had tags set for mapping, so only they are
        // cleared.
        this.llOrderInfo.setTag(null);
        this.tvOrderCompletedTime.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        // A full first pass fills the order number and both times before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing; the 0x7 mask catches it, so every bound view is
                // recomputed.
                mDirtyFlags = 0x4L;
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
        // Any id other than vm is rejected with false.
        boolean variableSet = true;
        // 2 is the binding id of vm
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new vm refreshes all three bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings with updateLiveDataRegistration.
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false and leave the flags alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The times default to 0 and the order number to null when there is no detail to read.
        java.lang.String vmOrderDetailLGetValueOrderNo = null;
        long vmOrderDetailLGetValueCreatedAt = 0;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLGetValue = null;
        long vmOrderDetailLGetValueFinishAt = 0;
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm registers null at slot 0, dropping the observer on any earlier
                // LiveData.
                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
            updateLiveDataRegistration(0, vmOrderDetailL);


            if (vmOrderDetailL != null) {
                // read vm.orderDetailL.getValue()
                vmOrderDetailLGetValue = vmOrderDetailL.getValue();
            }


            // With no detail, the order number stays null and both times stay 0, and those values
            // are still passed to the views below.
            if (vmOrderDetailLGetValue != null) {
                // read vm.orderDetailL.getValue().order_no
                vmOrderDetailLGetValueOrderNo = vmOrderDetailLGetValue.getOrder_no();
                // read vm.orderDetailL.getValue().created_at
                vmOrderDetailLGetValueCreatedAt = vmOrderDetailLGetValue.getCreated_at();
                // read vm.orderDetailL.getValue().finish_at
                vmOrderDetailLGetValueFinishAt = vmOrderDetailLGetValue.getFinish_at();
            }
        }
        // There is a single mask, so any dirty bit, including a change in the detail alone,
        // refreshes all three views.
        if ((dirtyFlags & 0x7L) != 0) {

            // finish_at goes to the completed-time view and created_at to the order-time view.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateY(this.tvOrderCompletedTime, vmOrderDetailLGetValueFinishAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, vmOrderDetailLGetValueOrderNo);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateY(this.tvOrderTime, vmOrderDetailLGetValueCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetailL
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
