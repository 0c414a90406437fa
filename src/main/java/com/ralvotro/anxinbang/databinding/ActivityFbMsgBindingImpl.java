/*
 * Binds activity_fb_msg. The constructor finds the root ConstraintLayout, the refresh view and the
 * RecyclerView by slot, hands the last two to the parent, and tracks pending work in one
 * dirty-flag word guarded by the instance lock. No values are bound into views: executeBindings
 * only clears the flags, and setVm stores the view model without scheduling a rebind.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ActivityFbMsgBindingImpl extends ActivityFbMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots: slot 0 is the root, and slots 1 and 2 are refresh and rv_fb,
        // which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_fb, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFbMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFbMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view once its reference is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the rebind-all bit; with no observed fields, no lower bit is in
                // use.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" binding variable
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.message.viewmodel.FbMsgActivityVM) variable);
        }
        else {
            // Unknown variable ids are reported as unhandled rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.message.viewmodel.FbMsgActivityVM Vm) {
        // Only stores the reference and sets no dirty bit, since executeBindings reads nothing
        // from the view model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll narrows the
     * flags to 0x2 and the first executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
