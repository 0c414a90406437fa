/*
 * Fills one refunding-order list item from an OrderModel. The constructor locates nine views,
 * setModel records the model and flags it dirty, and a scheduled executeBindings writes the task
 * image, task name, visit time and money into four views. The shared long mDirtyFlags is read and
 * written only inside synchronized(this). Setters add bits and executeBindings takes a copy and
 * clears them, so views change only in passes that find a set bit.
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

public class ItemOrderRefundingBindingImpl extends ItemOrderRefundingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the unbound but id-bearing views to slots 5 to 8, while slots 0 to 4 hold the root
        // and the four data views, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_cancel, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.ll_cancel_money, 7);
        sViewsWithIds.put(R.id.bn_again, 8);
    }

    public ItemOrderRefundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and fills a 9-element array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderRefundingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order. The 0 means no
        // observable fields are watched.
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
        // Clears the tags mapBindings relied on, and setRootTag records this binding on the root.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvCancelMoney.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs with 0x2. A dropped 0x1 bit does not matter, since
                // executeBindings checks both bits through mask 0x3 and then writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field's initial value is all ones, so a new instance reports pending even before
        // invalidateAll.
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
        // Id 1 selects the model, the same id setModel announces. Other ids return false. A value
        // of the wrong type under id 1 throws ClassCastException.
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
        // The model is set before bit 0x1 is raised so the next pass reads it. A null model is
        // allowed.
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
            // The copy-and-clear is atomic under the lock, so a concurrent setModel sets a new bit
            // and triggers another pass.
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

        // Example: the constructor leaves 0x2 and setModel makes it 0x3. This pass reads 0x3 and
        // clears the field to 0, and since 0x3 & 0x3 is non-zero it reads the model and writes all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves money 0.0, task null and visiting_at 0.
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
            // Without a task, the name and image URL stay null.
            if (ModelTask != null) {
                // read Model.task.name
                ModelTaskName = ModelTask.getName();
                // read Model.task.image_url
                ModelTaskImage_url = ModelTask.getImage_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Gets null when there is no task.
            BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, ModelTaskImage_url);
            // String.valueOf gives "30.0" for 30 and "0.0" for a null model, with no rounding or
            // currency sign.
            TextViewBindingAdapter.setText(this.tvCancelMoney, tvCancelMoneyJavaLangStringTextModelMoneyString);
            // Receives the unformatted visiting_at value; convertDateM decides how it is
            // displayed.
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
