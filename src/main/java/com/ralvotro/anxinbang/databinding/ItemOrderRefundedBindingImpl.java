/*
 * Fills one refunded-order list item from an OrderModel. The constructor finds the item's nine
 * views once. setModel stores the model and sets a dirty bit, and a later executeBindings pass
 * copies the task image, task name, visit time and money into four of those views. The long
 * mDirtyFlags is the only shared state, guarded by synchronized(this): invalidateAll and setModel
 * write it, and executeBindings takes a copy and clears it. Views are rewritten only in a pass
 * that sees a set bit.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.base.functional.BindingAdaptersKt;
import com.ralvotro.anxinbang.modules.home.model.TaskModel;
import com.ralvotro.anxinbang.modules.order.model.OrderModel;

public class ItemOrderRefundedBindingImpl extends ItemOrderRefundedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression go to slots 5 to 8 of the bindings array.
        // Slots 0 to 4 hold the root and the four views that executeBindings writes, so the array
        // is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_cancel, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.ll_cancel_money, 7);
        sViewsWithIds.put(R.id.bn_again, 8);
    }

    public ItemOrderRefundedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderRefundedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameters, so a
        // layout change that swaps widget types fails here with ClassCastException. The local
        // field count of 0 means no observable fields are tracked, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, and setRootTag then
        // records this binding on the root view.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvCancelMoney.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, so a pending 0x1 bit is dropped. That loses
                // nothing, because executeBindings tests both bits with the same mask and rebinds
                // every view either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so even before invalidateAll a new instance counts as
        // pending.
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
        // Id 1 is the model variable, the same id setModel passes to notifyPropertyChanged. Any
        // other id returns false to tell the caller this layout has no such variable. A
        // non-OrderModel value under id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderModel Model) {
        // The model is stored before bit 0x1 is raised, so the next executeBindings reads the new
        // value. Null is accepted.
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
            // Copying and clearing under the lock means a setModel that races this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double ModelMoney = 0.0;
        java.lang.String tvCancelMoneyJavaLangStringTextModelMoneyString = null;
        java.lang.String ModelTaskName = null;
        OrderModel Model = mModel;
        long ModelVisiting_at = 0;
        TaskModel ModelTask = null;
        java.lang.String ModelTaskImage_url = null;
        java.lang.String ModelMoneyJavaLangString = null;

        // Mask 0x3 covers the model bit and the invalidate bit. After the constructor the flags
        // are 0x2, and setModel makes them 0x3. This pass reads 0x3 and clears the field to 0, and
        // 0x3 & 0x3 = 3 is non-zero, so all four views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, money stays 0.0, task stays null and visiting_at stays 0.
                if (Model != null) {
                    // read Model.money
                    ModelMoney = Model.getMoney();
                    // read Model.task
                    ModelTask = Model.getTask();
                    // read Model.visiting_at
                    ModelVisiting_at = Model.getVisiting_at();
                }


                // read String.valueOf(Model.money)
                ModelMoneyJavaLangString = java.lang.String.valueOf(ModelMoney);


                // read tvCancelMoney.setText(String.valueOf(Model.money))
                tvCancelMoneyJavaLangStringTextModelMoneyString = ModelMoneyJavaLangString;
            // Name and image URL are read only through a non-null task, so an order without a task
            // leaves both null.
            if (ModelTask != null) {
                // read Model.task.name
                ModelTaskName = ModelTask.getName();
                // read Model.task.image_url
                ModelTaskImage_url = ModelTask.getImage_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null URL when the task is absent.
            BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, ModelTaskImage_url);
            // String.valueOf(double) adds no rounding or currency: 25 shows as "25.0" and 12.5 as
            // "12.5", and a null model shows "0.0".
            TextViewBindingAdapter.setText(this.tvCancelMoney, tvCancelMoneyJavaLangStringTextModelMoneyString);
            // Gets the raw visiting_at long, 0 for a null model; how it is formatted is decided in
            // convertDateM.
            BindingAdaptersKt.convertDateM(this.tvOrderDate, ModelVisiting_at);
            TextViewBindingAdapter.setText(this.tvOrderService, ModelTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
