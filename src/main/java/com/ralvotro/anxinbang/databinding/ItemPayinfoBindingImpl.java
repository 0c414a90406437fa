/*
 * Binds a PayInfoModel to the pay info item by putting the order type name, the amount prefixed
 * with "¥" and the pay type name into three text views. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object's
 * lock. If either of the two low bits is set, it reads the model and writes all three texts. The
 * root layout and the pay type text view are kept in private fields because the superclass has no
 * public field for them.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ItemPayinfoBindingImpl extends ItemPayinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_offset_helper and tv_time sit at slots 4 and 5, while slots 0 to 3 hold the root
        // and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_offset_helper, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPayinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array and covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPayinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvReward and slot 1 tvRewardTitle, following the superclass parameter
        // order; a local field count of 0 means no observable fields are tracked, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the bound text views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReward.setTag(null);
        this.tvRewardTitle.setTag(null);
        setRootTag(root);
        // Starts the first bind by setting flag 0x2 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a separate 0x1 bit, and nothing is lost because both bits lead
                // to the same writes.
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
        // Only id 1 maps to the model; other ids return false and change nothing.
        if (1 == variableId) {
            setModel((com.ralvotro.anxinbang.modules.order.model.PayInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralvotro.anxinbang.modules.order.model.PayInfoModel Model) {
        this.mModel = Model;
        // Bit 0x1 is set under the lock shared with executeBindings, then model observers are
        // notified and a rebind is scheduled.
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
            // The flags are copied and cleared under the lock, so a setModel call during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelAmount = 0.0;
        java.lang.String modelOrderTypeName = null;
        java.lang.String modelAmountJavaLangString = null;
        java.lang.String modelPayTypeName = null;
        com.ralvotro.anxinbang.modules.order.model.PayInfoModel model = mModel;
        java.lang.String javaLangStringModelAmountJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps amount 0.0 and both names null, so tvReward shows "¥0.0"; an
                // amount of 25.5 gives "¥25.5" and 100 gives "¥100.0".
                if (model != null) {
                    // read model.order_type_name
                    modelOrderTypeName = model.getOrder_type_name();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.pay_type_name
                    modelPayTypeName = model.getPay_type_name();
                }


                // read java.lang.String.valueOf(model.amount)
                modelAmountJavaLangString = java.lang.String.valueOf(modelAmount);


                // read ("¥") + (java.lang.String.valueOf(model.amount))
                javaLangStringModelAmountJavaLangString = ("¥") + (modelAmountJavaLangString);
        }
        // mboundView3 gets the pay type name, tvReward the prefixed amount and tvRewardTitle the
        // order type name, and a change of either kind rewrites all three.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPayTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, javaLangStringModelAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTitle, modelOrderTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
