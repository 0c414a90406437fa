/*
 * Keeps the refunded-order screen in step with an OrderRefundVM. It observes the vm's orderDetailL
 * LiveData and writes the task image, task name and money. It also hands the vm to two included
 * layout bindings. setVm or a LiveData change sets dirty bits and requests a rebind.
 * executeBindings then snapshots the bits, re-registers the LiveData, reads the value chain with
 * null checks, updates views, forwards the vm and runs the children's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach both children, so the
 * tree acts as one unit. A lifecycle owner must be set for the LiveData to be observed.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ActivityOrderRefundedBindingImpl extends ActivityOrderRefundedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11-slot bindings array. Both includes sit inside the view in slot 1, and
        // their bindings go to slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_service_refund", "layout_order_info_unreceived"},
            new int[] {5, 6},
            new int[] {R.layout.layout_order_service_refund, R.layout.layout_order_info_unreceived});
        // Views located only by id take slots 7 to 10, after the tagged views and the two include
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 7);
        sViewsWithIds.put(R.id.ll_order_header, 8);
        sViewsWithIds.put(R.id.ll_order_one_more, 9);
        sViewsWithIds.put(R.id.iv_cancel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderServiceRefundBinding mboundView11;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBinding mboundView12;

    public ActivityOrderRefundedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, numbered 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the orderDetailL LiveData, registered as local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.LayoutOrderServiceRefundBinding) bindings[5];
        // Registers the included binding with this one, so its rebind work is driven through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "null" bit from the mapping. It lies inside both the 0x7 and 0x6 masks, so a
                // full pass both rewrites own views and forwards the vm.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their views are rewritten in the same pass.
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
        // Reports pending work if this binding or either included binding has any.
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
        // 2 is the binding id of the "vm" variable
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read orderDetailL and hand the new vm to both
            // children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so any LiveData they observe follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // 0 is the "_all" field id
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change arriving mid-pass sets a new bit and is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> vmOrderDetailL = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM vm = mVm;
        double orderDetailModelMoney = 0.0;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel orderDetailModel = null;
        java.lang.String orderDetailModelMoneyJavaLangString = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel orderDetailModelTask = null;
        java.lang.String orderDetailModelTaskImageUrl = null;
        java.lang.String orderDetailModelTaskName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    vmOrderDetailL = vm.getOrderDetailL();
                }
                // Binds local id 0 to whichever LiveData the current vm holds, replacing any
                // earlier registration. A null vm or LiveData leaves nothing observed.
                updateLiveDataRegistration(0, vmOrderDetailL);


                if (vmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    orderDetailModel = vmOrderDetailL.getValue();
                }


                if (orderDetailModel != null) {
                    // read model.task
                    orderDetailModelTask = orderDetailModel.getTask();
                    // read model.money
                    orderDetailModelMoney = orderDetailModel.getMoney();
                }


                if (orderDetailModelTask != null) {
                    // read model.task.image_url
                    orderDetailModelTaskImageUrl = orderDetailModelTask.getImage_url();
                    // read model.task.name
                    orderDetailModelTaskName = orderDetailModelTask.getName();
                }


                // read String.valueOf(model.money)
                orderDetailModelMoneyJavaLangString = java.lang.String.valueOf(orderDetailModelMoney);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives a null URL whenever the detail or its task is missing.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, orderDetailModelTaskImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, orderDetailModelMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderDetailModelTaskName);
        }
        // Mask 0x6 is the vm bit or the full bit. A pure LiveData change (0x1) does not re-forward
        // the vm, because the children already hold it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
        }
        // Runs the children's pending bindings inside this pass, so a vm just forwarded reaches
        // their views now.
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
