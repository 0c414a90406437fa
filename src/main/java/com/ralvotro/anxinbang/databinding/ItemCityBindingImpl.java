/*
 * Concrete binding for the open-city row: the root and both TextViews carry binding tags, so the
 * id table stays empty. setModel stores the model, sets dirty bit 0x1 and schedules a rebind, and
 * executeBindings copies model.city and model.province into the two TextViews, or null into both
 * when no model is set. The model itself is not observed, so edits made inside it show only after
 * setModel or invalidateAll marks the binding dirty again.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ItemCityBindingImpl extends ItemCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty because every mapped view is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tvCity at 1 and tvProvince at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvProvince.setTag(null);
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
            setModel((com.ralvotro.anxinbang.modules.address.model.OpenCityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvotro.anxinbang.modules.address.model.OpenCityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel before the first pass turns 0x2 into 0x3, and one pass then serves
            // both the refresh and the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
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
        com.ralvotro.anxinbang.modules.address.model.OpenCityModel model = mModel;
        java.lang.String modelCity = null;
        java.lang.String modelProvince = null;

        // 0x3 covers a new model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, so both TextViews are cleared.
                if (model != null) {
                    // read model.city, model.province
                    modelCity = model.getCity();
                    modelProvince = model.getProvince();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, with
            // null counting the same as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, modelProvince);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
