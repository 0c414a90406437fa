/*
 * Fills one order row from an OrderModel: task image, visiting date, task name and money as text.
 * setModel, called directly or through setVariable with id 1, ORs bit 0x1 into mDirtyFlags, while
 * invalidateAll overwrites the flags with 0x2; both then request a rebind. executeBindings takes
 * and clears the flags under the object lock and rewrites all four views when either bit was set.
 * mapBindings finds the views once, at construction, and puts them in a nine-slot array.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ItemOrderUncompletedBindingImpl extends ItemOrderUncompletedBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the four views that have an id but no bound expression to slots 5 to 8.
     * Slots 0 to 4 hold the root and the views found by their layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_service, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
        sViewsWithIds.put(R.id.ll_service_money, 7);
        sViewsWithIds.put(R.id.bn_contact, 8);
    }

    public ItemOrderUncompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderUncompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each slot is cast in the order the superclass constructor takes its views, so reordering
        // the slots hands a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then marks the
        // root with this binding.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        this.tvServiceMonty.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped. No refresh is lost, because 0x2
                // alone passes the 0x3 mask in executeBindings: 0x2 & 0x3 = 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken. Id 1 with a
        // value of another type fails the cast.
        if (1 == variableId) {
            setModel((com.ralvotro.anxinbang.modules.order.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvotro.anxinbang.modules.order.model.OrderModel Model) {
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
        // Copies and clears in one locked step, so a bit set by setModel during the bind starts a
        // new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMoneyJavaLangString = null;
        com.ralvotro.anxinbang.modules.order.model.OrderModel model = mModel;
        long modelVisitingAt = 0;
        double modelMoney = 0.0;
        java.lang.String taskImage_url = null;
        java.lang.String taskName = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel task = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: money 0.0, task null, visiting_at 0.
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


                // A null task leaves name and image URL null, and those nulls are passed to the
                // views.
                if (task != null) {
                    // read model.task.name
                    taskName = task.getName();
                    // read model.task.image_url
                    taskImage_url = task.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, taskImage_url);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvOrderDate, modelVisitingAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderService, taskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceMonty, modelMoneyJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
