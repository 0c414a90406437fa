/*
 * Fills the order-number and order-time text views of the received-order layout from the order
 * detail inside a BaseOrderVM, and refreshes them when either the vm or its orderDetailL LiveData
 * changes. Setters and LiveData callbacks only set bits in mDirtyFlags and queue a rebind.
 * executeBindings later takes and clears those bits under the object lock and redoes all reads in
 * one pass. The LiveData is watched at local field slot 0, the only slot onFieldChange handles.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderInfoReceivedBindingImpl extends LayoutOrderInfoReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 hold views found by id. Slots 0 to 2 are the root and the two bound text
        // views, and mapBindings finds them through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_num_title, 3);
        sViewsWithIds.put(R.id.tv_order_time_title, 4);
        sViewsWithIds.put(R.id.cl_order_pay_way, 5);
        sViewsWithIds.put(R.id.tv_order_pay_title, 6);
        sViewsWithIds.put(R.id.tv_order_pay, 7);
        sViewsWithIds.put(R.id.iv_order_pay_way, 8);
        sViewsWithIds.put(R.id.cl_order_complaint, 9);
        sViewsWithIds.put(R.id.tv_order_complaint_title, 10);
        sViewsWithIds.put(R.id.tv_order_complaint, 11);
        sViewsWithIds.put(R.id.iv_order_complaint, 12);
    }

    public LayoutOrderInfoReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOrderInfoReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the single LiveData at slot 0. Slot indices run
        // out of order because they follow the superclass parameter order, not the array order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the lookup tags from the three tagged views; setRootTag then links the root view
        // to this binding.
        this.llOrderInfo.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 on its own passes the 0x7 test, so every
                // view is still rewritten.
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
        boolean variableSet = true;
        // Id 2 is the vm, the same id setVm notifies; any other id returns false and the value is
        // dropped.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read orderDetailL from the new vm and move the LiveData
            // observation onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which has the base
        // class queue a rebind; other field ids change nothing.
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
            // Copying and zeroing under one lock means a change that arrives mid-pass sets a fresh
            // bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderDetailLOrderNo = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLGetValue = null;
        long vmOrderDetailLCreatedAt = 0;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Re-points slot 0 at the current LiveData; a null vm passes null, which leaves no
                // LiveData observed.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLGetValue = vmOrderDetailL.getValue();
                }


                // With a null vm, LiveData or value, tvOrderNum gets null text and convertDateY
                // gets 0.
                if (vmOrderDetailLGetValue != null) {
                    // read vm.orderDetailL.getValue().orderNo
                    vmOrderDetailLOrderNo = vmOrderDetailLGetValue.getOrder_no();
                    // read vm.orderDetailL.getValue().createdAt
                    vmOrderDetailLCreatedAt = vmOrderDetailLGetValue.getCreated_at();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, vmOrderDetailLOrderNo);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateY(this.tvOrderTime, vmOrderDetailLCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
