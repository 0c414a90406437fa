/*
 * Maps the cancelled-order row's views into slots and copies four values of an OrderModel into
 * them on each binding pass. setModel or invalidateAll sets a dirty bit and asks for a rebind.
 * executeBindings takes the bits under the lock, reads the model and its task when they are
 * non-null, and writes every bound view when either bit is set. Nothing inside the model is
 * observed, so changes to it show only after setModel or invalidateAll.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binds the task image, task name, visiting date and money of an OrderModel, as ItemOrderCancledWithBnBindingImpl does.
 */
public class ItemOrderCancledBindingImpl extends ItemOrderCancledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 5 to 7, slots 1 to 4 are the bound image, service, date and
        // money views, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_cancel, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.ll_cancel_money, 7);
    }

    public ItemOrderCancledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, 0 to 7, which cover every index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderCancledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed up as clOrder, so the root has no separate mboundView0 field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvCancelMoney.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes all four views even with
                // a null model.
                mDirtyFlags = 0x2L;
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
        // 1 is the binding id of model, and other ids return false.
        if (1 == variableId) {
            setModel((com.ralvotro.anxinbang.modules.order.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvotro.anxinbang.modules.order.model.OrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, flags at 0 become 0x1 here, and 0x1 & 0x3 = 1, so the next pass
            // rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setModel during the pass is
            // bound next time.
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.order.model.OrderModel model = mModel;
        long modelVisiting_at = 0;
        double modelMoney = 0.0;
        java.lang.String modelTaskName = null;
        java.lang.String modelCancelMoney = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel modelTask = null;
        java.lang.String modelTaskImage_url = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, visiting_at stays 0, money stays 0.0 and task stays null, so
                // the image url and the name stay null too.
                if (model != null) {
                    // read model.visiting_at, model.money, model.task
                    modelVisiting_at = model.getVisiting_at();
                    modelMoney = model.getMoney();
                    modelTask = model.getTask();
                }
                // read String.valueOf(model.money)
                modelCancelMoney = java.lang.String.valueOf(modelMoney);
                if (modelTask != null) {
                    // read model.task.name, model.task.image_url
                    modelTaskName = modelTask.getName();
                    modelTaskImage_url = modelTask.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, modelTaskImage_url);
            // String.valueOf runs even for a null model, so the text becomes "0.0". A money of
            // 12.5 gives "12.5" and 10 gives "10.0", with no currency formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelMoney, modelCancelMoney);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvOrderDate, modelVisiting_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderService, modelTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
