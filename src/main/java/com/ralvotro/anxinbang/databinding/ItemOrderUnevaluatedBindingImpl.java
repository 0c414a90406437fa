/*
 * Shows one order row from an OrderModel: task image, visiting date, task name and money, with the
 * money going to tvCommentMonty. setModel, also reached through setVariable with id 1, sets bit
 * 0x1 of mDirtyFlags; invalidateAll replaces the flags with 0x2; each then requests a rebind.
 * executeBindings swaps the flags for zero under the object lock. When either bit was set, it
 * reads the model once and writes the four views.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ItemOrderUnevaluatedBindingImpl extends ItemOrderUnevaluatedBinding  {

    /**
     * Null: this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 5 to 8 to the comment container, comment text, money row and comment button,
     * which have ids but no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_comment, 5);
        sViewsWithIds.put(R.id.tv_comment, 6);
        sViewsWithIds.put(R.id.ll_comment_money, 7);
        sViewsWithIds.put(R.id.bn_comment, 8);
    }

    public ItemOrderUnevaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, the four bound views in 1 to 4, and the id-only views in 5 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderUnevaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: bnComment 8, clComment 5, clOrder 0,
        // ivOrder 1, llCommentMoney 7, tvComment 6, tvCommentMonty 4, tvOrderDate 3,
        // tvOrderService 2. The local field count of 0 matches onFieldChange never handling a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the root and the four bound views, then tags the root with
        // this binding.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvCommentMonty.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills the views with defaults before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Because executeBindings tests 0x3, a pending 0x1
                // lost here still gets a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a bind is owed, for example 0x1 after setModel until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id is refused with false.
        if (1 == variableId) {
            setModel((com.ralvotro.anxinbang.modules.order.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvotro.anxinbang.modules.order.model.OrderModel Model) {
        // The field is written before the flag, so the pass the flag triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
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
            // Clears under the lock, so a setModel arriving mid-bind sets a fresh bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMoneyJavaLangString = null;
        com.ralvotro.anxinbang.modules.order.model.OrderModel model = mModel;
        double modelMoney = 0.0;
        java.lang.String taskName = null;
        java.lang.String taskImage_url = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel task = null;
        long modelVisitingAt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps money 0.0, task null and date 0.
                if (model != null) {
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.task
                    task = model.getTask();
                    // read model.visiting_at
                    modelVisitingAt = model.getVisiting_at();
                }


                // read String.valueOf(model.money)
                modelMoneyJavaLangString = java.lang.String.valueOf(modelMoney);


                // A null task leaves taskName and taskImage_url null for the views.
                if (task != null) {
                    // read model.task.name
                    taskName = task.getName();
                    // read model.task.image_url
                    taskImage_url = task.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, taskImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentMonty, modelMoneyJavaLangString);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvOrderDate, modelVisitingAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderService, taskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
