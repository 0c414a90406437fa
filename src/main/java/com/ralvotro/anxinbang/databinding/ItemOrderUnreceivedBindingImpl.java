/*
 * Binds an OrderModel to the order item layout by writing the task image, the visit time, the task
 * name and the money into four views. setModel stores the model, sets bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later copies and
 * clears those flags under the object's lock. If either bit is set, it reads the model and writes
 * all four values in one pass. The views are found once in the constructor and stay fixed after
 * that.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.base.functional.BindingAdaptersKt;

public class ItemOrderUnreceivedBindingImpl extends ItemOrderUnreceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by resource id go to fixed slots 5 to 8 of the bindings array, while
        // slots 0 to 4 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_waiting_order, 5);
        sViewsWithIds.put(R.id.tv_waiting_order, 6);
        sViewsWithIds.put(R.id.ll_waiting_order, 7);
        sViewsWithIds.put(R.id.bn_add_pay, 8);
    }

    public ItemOrderUnreceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the size of the bindings array, one slot for each index 0
        // to 8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderUnreceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not array order, so index
        // 8 comes first; the 0 is the count of observable local fields, and with none tracked
        // onFieldChange always returns false.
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
        // Tags on the five bound views are cleared once mapping is done, and setRootTag then
        // records this binding on the root view so it can be found from that view.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        this.tvWaitingOrderMoney.setTag(null);
        setRootTag(root);
        // Forces a first full bind: invalidateAll replaces the initial all-ones flag value with
        // 0x2, and the 0x3 mask in executeBindings accepts that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 from setModel is folded into the full
        // refresh; both bits lead to the same writes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether from setModel or from invalidateAll, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the model
        // unchanged, and a value of another type fails the cast with a ClassCastException.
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
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells listeners of the bindable model property, and
        // requestRebind then schedules executeBindings instead of writing the views here.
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
            // Copying and then zeroing the flags under the lock lets setModel mark new changes
            // while this pass runs, without those marks being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTaskImageUrl = null;
        double modelMoney = 0.0;
        java.lang.String modelMoneyJavaLangString = null;
        java.lang.String modelTaskName = null;
        long modelVisitingAt = 0;
        com.ralvotro.anxinbang.modules.order.model.OrderModel model = mModel;
        com.ralvotro.anxinbang.modules.home.model.TaskModel modelTask = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: money 0.0 becomes the text "0.0", visit
                // time 0 goes to convertDateM, and the name and image URL stay null; a money of
                // 12.5 gives "12.5" and 30 gives "30.0".
                if (model != null) {
                    // read model.money
                    modelMoney = model.getMoney();
                    // read model.task
                    modelTask = model.getTask();
                    // read model.visitingAt
                    modelVisitingAt = model.getVisiting_at();
                }


                // read java.lang.String.valueOf(model.money)
                modelMoneyJavaLangString = java.lang.String.valueOf(modelMoney);


                // A null task leaves the name and image URL null, so the image binder gets a null
                // URL and the service text view gets null.
                if (modelTask != null) {
                    // read model.task.name
                    modelTaskName = modelTask.getName();
                    // read model.task.imageUrl
                    modelTaskImageUrl = modelTask.getImage_url();
                }
        }
        // Both checks use mask 0x3, so a model change and a full invalidation write the same four
        // views; the flag bits only decide whether anything is written.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, modelTaskImageUrl);
            BindingAdaptersKt.convertDateM(this.tvOrderDate, modelVisitingAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderService, modelTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitingOrderMoney, modelMoneyJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
