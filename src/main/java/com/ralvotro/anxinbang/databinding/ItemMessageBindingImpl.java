package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binds the unread mark (vm.unRead) and the time of the session (vm.model.session_ts). The avatar,
 * the name and the last message are set by SessionAdapter itself, so they are only found by id.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 3 to 5. Slot 0 is the root
        // ConstraintLayout, slots 1 and 2 are the bound views.
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_sys, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count (0 through 5) and must cover every index used in sViewsWithIds and
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the vm.unRead LiveData, observed at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags of the bound views and the root are cleared here, so later code finds them
        // empty.
        this.ivRed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the row shows correctly even while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 and 0x6 masks, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // 2 is the binding id of vm
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.message.viewmodel.SessionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.message.viewmodel.SessionVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so a new vm refreshes the unread mark and the
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUnRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnRead, int fieldId) {
        // Only BR._all marks the row dirty. A return of true makes the base class schedule a
        // rebind.
        if (fieldId == com.ralvotro.anxinbang.BR._all) {
            synchronized(this) {
                    // 0x1 falls in 0x7 but not 0x6, so an unRead change re-runs only the mark's
                    // visibility and leaves the time alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any reads. A change that arrives during
            // this pass sets them again and is bound next time.
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.message.viewmodel.SessionVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUnRead = null;
        java.lang.Boolean vmUnReadGetValue = null;
        boolean dataBindingUtilSafeUnboxVmUnRead = false;
        com.ralvotro.anxinbang.modules.message.model.Session vmModel = null;
        long vmModelSession_ts = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.unRead
                    vmUnRead = vm.getUnRead();
                }
            // Registering null when vm is null drops the observer on the old LiveData, so a
            // replaced vm no longer drives this row. Without a lifecycle owner nothing is
            // observed and the value is read on each pass only.
            updateLiveDataRegistration(0, vmUnRead);

            if (vmUnRead != null) {
                // read vm.unRead.getValue()
                vmUnReadGetValue = vmUnRead.getValue();
            }

                // read ViewDataBinding.safeUnbox(vm.unRead.getValue()): no value counts as read
                dataBindingUtilSafeUnboxVmUnRead = ViewDataBinding.safeUnbox(vmUnReadGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
            if (vmModel != null) {
                // read vm.model.session_ts (epoch seconds)
                vmModelSession_ts = vmModel.getSession_ts();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visible for an unread session, invisible otherwise, so the row does not shift.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.ivRed, dataBindingUtilSafeUnboxVmUnRead);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // convertDateM leaves the text alone for 0, so a session without a time shows none.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.mboundView2, vmModelSession_ts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.unRead
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
