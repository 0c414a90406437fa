/*
 * Concrete binding for the order-submit screen. It has no expressions of its own and only forwards
 * its OrderSubmitVM to two included sub-bindings hosted in the fragment container. setVm sets flag
 * 0x1 and invalidateAll sets 0x2, and either one schedules a rebind. executeBindings then passes
 * vm to both includes and runs their pending bindings. Nothing is observed here, so onFieldChange
 * always returns false.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.BR;
import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM;

public class ActivityOrderSubmitBindingImpl extends ActivityOrderSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: root at 0, container at 1, the two includes at 2 and 3, and the
        // id-only views at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_order_first", "fragment_order_second"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_order_first,
                R.layout.fragment_order_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.iv_marker, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.FragmentOrderFirstBinding mboundView1;
    @NonNull
    private final com.ralvotro.anxinbang.databinding.FragmentOrderSecondBinding mboundView11;

    public ActivityOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six slots from root using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots; this binding watches no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            );
        // Clears the marker tag on the container now that it has been mapped.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralvotro.anxinbang.databinding.FragmentOrderFirstBinding) bindings[2];
        // Links the include to this parent, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ralvotro.anxinbang.databinding.FragmentOrderSecondBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated too, since they are only refreshed through
        // executeBindingsOn below.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((OrderSubmitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderSubmitVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Any bit in 0x3 re-sends vm to the includes on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so updates made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM vm = mVm;
        // Both flags lead to the same work, so any pending change sends the current vm to both
        // includes, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setVm(vm);
                this.mboundView11.setVm(vm);
        }
        // The includes' bindings run right after they receive vm, so their views reflect it in the
        // same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
