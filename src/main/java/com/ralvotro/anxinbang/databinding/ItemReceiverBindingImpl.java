/*
 * Binds the item_receiver layout by finding all five child views by resource id, exposing them
 * through the superclass fields and keeping the root in a private field. executeBindings does not
 * read the vm variable, so it only clears the dirty flags and writes no view from data. The flags
 * still follow the usual cycle: invalidateAll sets 0x2 and requests a rebind, and executeBindings
 * resets them to zero.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM;

public class ItemReceiverBindingImpl extends ItemReceiverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these ids, and slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_receiver, 2);
        sViewsWithIds.put(R.id.cl_chat, 3);
        sViewsWithIds.put(R.id.chat_view, 4);
        sViewsWithIds.put(R.id.text_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: chat_view, cl_chat, iv_receiver, text_content and
        // then tv_time.
        super(bindingComponent, root, 0
            , (com.cxd.chatview.moudle.ChatView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, and that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted; id 1, which the order and pay bindings use for their model,
        // returns false here like any other id.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty bit, notification or rebind after it, so a new vm
     * does not change any view.
     */
    public void setVm(@Nullable MessageVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is read; clearing the flags makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
