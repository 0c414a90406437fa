/*
 * Binds one completed-order row to an OrderModel. The constructor fills nine view slots, passes
 * them to the parent and forces a first bind. setModel stores the model, marks bit 0x1 and
 * schedules a rebind. executeBindings then copies and clears the bits under the lock and writes
 * the task image, the money as text, the visit time and the task name into the row. The dirty-flag
 * field is the only state the setter and the binding pass share, and each access to it holds the
 * object's lock.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ItemOrderCompletedBindingImpl extends ItemOrderCompletedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_finished, 5);
        sViewsWithIds.put(R.id.tv_statue, 6);
        sViewsWithIds.put(R.id.ll_order_money, 7);
        sViewsWithIds.put(R.id.bn_again, 8);
    }

    public ItemOrderCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9. Slots 0 to 4 are the views that receive data, and slot 0 is the
        // root ConstraintLayout, passed on as clOrder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], the status text, is passed last because the parent constructor takes
        // tvStatue as its final view. The argument order must follow that signature.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags left on the bound views after mapBindings has used them to find those
        // views.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvFinishedMoney.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        setRootTag(root);
        // Forces a first pass through flag 0x2, so the views show default values before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which is enough for executeBindings to refresh
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a flag was set since the last pass; executeBindings resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the model. Other ids return false so the caller knows the variable
        // does not belong to this layout. A non-null value that is not an OrderModel throws
        // ClassCastException.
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
            // ORed so that a pending full refresh from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Property id 1 is announced first, then the parent is asked to rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a concurrent setModel either lands in this copy
        // or leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelVisiting_at = 0;
        double modelMoney = 0.0;
        java.lang.String modelTaskName = null;
        java.lang.String modelCancelMoney = null;
        com.ralvotro.anxinbang.modules.order.model.OrderModel model = mModel;
        com.ralvotro.anxinbang.modules.home.model.TaskModel modelTask = null;
        java.lang.String modelTaskImage_url = null;

        // The mask 0x3 covers both the model flag and the full-refresh flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves defaults: visit time 0, money 0.0, task null.
                if (model != null) {
                    // read model.visiting_at
                    modelVisiting_at = model.getVisiting_at();
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.task
                    modelTask = model.getTask();
                }


                // read String.valueOf(model.money)
                modelCancelMoney = java.lang.String.valueOf(modelMoney);


                // With no task, the name and image url stay null, so the text view and the image
                // adapter both receive null.
                if (modelTask != null) {
                    // read model.task.name
                    modelTaskName = modelTask.getName();
                    // read model.task.image_url
                    modelTaskImage_url = modelTask.getImage_url();
                }
        }
        // All four views are rewritten whenever either flag was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, modelTaskImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedMoney, modelCancelMoney);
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
