/*
 * Concrete binding for a comment row: the constructor maps the root and the four bound views by
 * their binding tags, and tvTime and rvImg by id. setModel stores the model, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then sends the avatar, nickname, task name and content
 * to their views, and sends null to all four when no model is set. tvTime and rvImg are never
 * written in this class.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTime and rvImg carry no binding expression, so they get slots 5 and 6 by id; slots 0
        // to 4 come from binding tags.
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the four bound views at 1 to 4, and the two id-mapped views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: ivAvatar 1,
        // rvImg 6, tvComment 4, tvNickname 2, tvTaskName 3, tvTime 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views that were found by binding tag; tvTime and rvImg were
        // found by id.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTaskName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it replaces the all-ones starting value.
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
        // 1 is the same id passed to notifyPropertyChanged for model; other ids return false.
        if (1 == variableId) {
            setModel((com.ralvotro.anxinbang.modules.comment.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvotro.anxinbang.modules.comment.model.CommentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; with the refresh bit it makes up the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setModel during the pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.comment.model.CommentModel model = mModel;
        java.lang.String modelAvatar = null;
        java.lang.String modelNickname = null;
        java.lang.String modelTaskName = null;
        java.lang.String modelContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four strings stay null, so the texts are cleared and the
                // avatar adapter receives null.
                if (model != null) {
                    // read model.avatar, model.nickname, model.task_name, model.content
                    modelAvatar = model.getAvatar();
                    modelNickname = model.getNickname();
                    // The model's task_name getter feeds tvTaskName.
                    modelTaskName = model.getTask_name();
                    modelContent = model.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string goes to bindImageFromUrlWithCircle with the ImageView; the three
            // texts go through TextViewBindingAdapter.setText, which skips unchanged text.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCircle(this.ivAvatar, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, modelTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
