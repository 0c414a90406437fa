/*
 * Fills one servicing-order list item from an OrderModel. The constructor finds nine views,
 * setModel saves the model and marks it dirty, and executeBindings later writes the task image,
 * visit time, task name and money into four views. All access to mDirtyFlags is under
 * synchronized(this): setModel ORs in a bit, invalidateAll assigns one, and executeBindings takes
 * a copy and zeroes it. The four views are written only when that copy has a bit in mask 0x3.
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

public class ItemOrderServicingBindingImpl extends ItemOrderServicingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 hold views with ids but no bound data. Slots 0 to 4 hold the root and the
        // four data views, which is why the array is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_service, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
        sViewsWithIds.put(R.id.ll_service_money, 7);
        sViewsWithIds.put(R.id.bn_contact, 8);
    }

    public ItemOrderServicingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 9 views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderServicingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order differs from the refund layouts: clOrder is slot 0 and tvServiceMonty is slot
        // 4. The casts must line up with the superclass parameters, or a ClassCastException
        // follows. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags used to find the bound views, and setRootTag records this binding on the
        // root.
        this.clOrder.setTag(null);
        this.ivOrder.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderService.setTag(null);
        this.tvServiceMonty.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1. Both bits lead to the same full rewrite
                // under mask 0x3, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starting as all ones, the flags make a new instance report pending even before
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
        // Id 1 is the model, matching the id setModel announces. Other ids yield false. A
        // wrong-typed value under id 1 throws ClassCastException.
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
        // The model is assigned before bit 0x1 is raised so the next pass sees it. Null is
        // accepted.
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
            // The atomic copy and clear means a setModel arriving mid-pass raises a new bit and
            // gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double ModelMoney = 0.0;
        java.lang.String tvServiceMontyJavaLangStringTextModelMoneyString = null;
        java.lang.String ModelTaskName = null;
        OrderModel Model = mModel;
        long ModelVisiting_at = 0;
        java.lang.String ModelMoneyJavaLangString = null;
        TaskModel ModelTask = null;
        java.lang.String ModelTaskImage_url = null;

        // Example: the constructor leaves 0x2 and setModel makes it 0x3. This pass reads 0x3 and
        // clears the field to 0, and 0x3 & 0x3 = 3 sends it into the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model: money 0.0, task null, visiting_at 0.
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


                // read tvServiceMonty.setText(String.valueOf(Model.money))
                tvServiceMontyJavaLangStringTextModelMoneyString = ModelMoneyJavaLangString;
            // Name and image URL come only from a non-null task and stay null otherwise.
            if (ModelTask != null) {
                // read Model.task.name
                ModelTaskName = ModelTask.getName();
                // read Model.task.image_url
                ModelTaskImage_url = ModelTask.getImage_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when there is no task.
            BindingAdaptersKt.bindImageFromUrlWithCenterCrop(this.ivOrder, ModelTaskImage_url);
            // Receives the raw visiting_at, 0 for a null model; convertDateM decides the display.
            BindingAdaptersKt.convertDateM(this.tvOrderDate, ModelVisiting_at);
            TextViewBindingAdapter.setText(this.tvOrderService, ModelTaskName);
            // String.valueOf shows 80 as "80.0" and a null model as "0.0", with no rounding or
            // currency.
            TextViewBindingAdapter.setText(this.tvServiceMonty, tvServiceMontyJavaLangStringTextModelMoneyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
