/*
 * Binds the unreceived-order layout to a BaseOrderVM and shows the order number and creation time
 * from the vm's orderDetailL LiveData. Setting the vm sets bit 0x2 of mDirtyFlags, a LiveData
 * update sets 0x1 and invalidateAll sets 0x4, and each of these queues a rebind. executeBindings
 * clears the bits under lock and recomputes both text views whenever any of the three is set.
 * Views without expressions are listed by id; the rest are found by tag.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class LayoutOrderInfoUnreceivedBindingImpl extends LayoutOrderInfoUnreceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 8 of a 9-slot array; slots 0, 1 and 2 go to the root, tvOrderNum
        // and tvOrderTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_num_title, 3);
        sViewsWithIds.put(R.id.tv_order_time_title, 4);
        sViewsWithIds.put(R.id.cl_order_pay_way, 5);
        sViewsWithIds.put(R.id.tv_order_pay_title, 6);
        sViewsWithIds.put(R.id.tv_order_pay, 7);
        sViewsWithIds.put(R.id.iv_order_pay_way, 8);
    }

    public LayoutOrderInfoUnreceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must cover the highest slot used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderInfoUnreceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the cast order: the first view argument is bindings[5], the ConstraintLayout
        // clOrderPayWay, since arguments follow the superclass parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.llOrderInfo.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        // Queues a first pass so the text views are filled even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x4 left by the constructor, until
            // the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 returns false so the caller knows this layout has no such variable.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 2 before queuing the rebind, so observers of this binding see the new
        // vm.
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
        // Other field ids return false and leave the flags alone.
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
        java.lang.String vmOrderDetailLOrderNo = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM vm = mVm;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        long vmOrderDetailLCreatedAt = 0;

        // Example: after setVm only, dirtyFlags is 0x2, and 0x2 & 0x7 is 2, so the reads run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Switches the slot-0 observer to the new LiveData, or drops it when
                // vmOrderDetailL is null.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLGetValue = vmOrderDetailL.getValue();
                }


                // A missing value leaves orderNo null and createdAt 0, and both are still written
                // below.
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
