/*
 * Binds a system-message row and writes vm.model.title into the title view and nothing else.
 * Construction maps the view tree into a four-slot array and queues a first pass. setVm sets a
 * dirty bit and queues another pass. executeBindings reads the title through a null-guarded chain
 * and sets it whenever either bit is set.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ItemSysMsgBindingImpl extends ItemSysMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent because the title view is found by its binding tag, not its id. With
        // slot 0 as the root, that gives four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSysMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSysMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's binding tag is cleared once it is mapped, since its text now comes from
        // executeBindings.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it alone passes the 0x3 test in executeBindings.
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
        // Id 2 is the id that setVm notifies. Other ids return false.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.message.viewmodel.SingleSysMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.message.viewmodel.SingleSysMsgVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a title change inside a vm that is already set is not shown
        // until setVm or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock ends the pending state. A setVm during this pass sets a bit
            // that waits for the next pass.
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.message.viewmodel.SingleSysMsgVM vm = mVm;
        com.ralvotro.anxinbang.modules.message.model.SysMsg vmModel = null;
        java.lang.String vmModelTitle = null;

        // Either bit triggers the read: 0x1 after setVm, 0x2 after invalidateAll. A null vm or
        // model leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                if (vmModel != null) {
                    // read vm.model.title
                    vmModelTitle = vmModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title shows as empty text, so a reused row given a null vm loses its old
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
