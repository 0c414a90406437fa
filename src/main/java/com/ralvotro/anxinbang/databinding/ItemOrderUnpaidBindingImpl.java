/*
 * Shows one unpaid order row from an OrderModel: task image, visiting date, task name, and the
 * money on tvPay. setModel, or setVariable with id 1, ORs 0x1 into mDirtyFlags; invalidateAll sets
 * the flags to exactly 0x2; both request a rebind. executeBindings reads and zeroes the flags
 * under the object lock and refreshes all four views whenever the 0x3 mask hits. The views are
 * taken once from a nine-slot array that mapBindings fills.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ItemOrderUnpaidBindingImpl extends ItemOrderUnpaidBinding  {

    /**
     * Null: nothing is included into this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 8 go to the pay container, pay title, pay row and pay button, which have ids but
     * no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pay, 5);
        sViewsWithIds.put(R.id.tv_pay_title, 6);
        sViewsWithIds.put(R.id.ll_pay, 7);
        sViewsWithIds.put(R.id.bn_pay, 8);
    }

    public ItemOrderUnpaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root, 1 to 4 for the bound views and 5 to 8 for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderUnpaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: bnPay 8, clOrder 0, clPay 5, ivOrder 1,
        // llPay 7, tvOrderDate 3, tvOrderService 2, tvPay 4, tvPayTitle 6. The count of 0 means no
        // observable field is tracked, so onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the lookup tags from the root and the bound views, then gives the root this
        // binding's tag.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes defaults into every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is overwritten, but 0x2 still passes the 0x3 mask, so the refresh
                // covers it.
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
        // Only id 1, the model, is accepted; any other id leaves this binding unchanged and
        // returns false.
        if (1 == variableId) {
            setModel((com.ralvotro.anxinbang.modules.order.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvotro.anxinbang.modules.order.model.OrderModel Model) {
        // Stores the model before raising bit 0x1, so the scheduled pass sees it.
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
            // Taking and zeroing together under the lock keeps any bit set during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMoneyJavaLangString = null;
        long modelVisitingAt = 0;
        double modelMoney = 0.0;
        java.lang.String taskName = null;
        com.ralvotro.anxinbang.modules.order.model.OrderModel model = mModel;
        java.lang.String taskImage_url = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel task = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the values stay at 0.0, null and 0.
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


                // A null task sends null name and image URL to the views.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, modelMoneyJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
