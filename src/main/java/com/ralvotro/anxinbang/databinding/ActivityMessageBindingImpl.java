/*
 * Binds activity_message to a SessionActivityVM. It observes the view model's feedback and sysMsg
 * LiveData and, on each rebind, copies the display flag, unread flag, last time and last title of
 * each into its message row. A long of dirty bits, always read and written under the instance
 * lock, records what changed. setVm and the LiveData callbacks set bits and request a rebind.
 * executeBindings then snapshots and clears the bits, refreshes only the rows whose mask matches,
 * and re-registers the LiveData observers as it reads them.
 */
package com.ralvotro.anxinbang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 10 to 16, and slots 0 to 9 are found by tag, which is why
        // mapBindings is given 17 slots.
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.fl_sys_info, 11);
        sViewsWithIds.put(R.id.tv_sys, 12);
        sViewsWithIds.put(R.id.view_offset_sys, 13);
        sViewsWithIds.put(R.id.fl_fb, 14);
        sViewsWithIds.put(R.id.tv_fb, 15);
        sViewsWithIds.put(R.id.rv_mess, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the system message's last time through convertDateY.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility follows the feedback display flag, together with clFb.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Receives the feedback last time through convertDateY.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the feedback last title.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is vm.feedback and slot 1 is vm.sysMsg,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.ralvotro.anxinbang.base.view.EmptyRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Lookup tags are cleared once the view references are captured.
        this.clFb.setTag(null);
        this.clSys.setTag(null);
        this.ivFbRed.setTag(null);
        this.ivSysRed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit. 0x8 & 0xd and 0x8 & 0xe are both nonzero, so a full
                // pass refreshes both rows.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the "vm" binding variable
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM) variable);
        }
        else {
            // Unknown variable ids are reported as unhandled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xe, so a new view model makes both rows
            // re-read their LiveData and move the observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable vm property (id 2) before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for feedback and 1 for
        // sysMsg.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeedback((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.message.api.MessageApi.GetFeedBackRes>) object, fieldId);
            case 1 :
                return onChangeVmSysMsg((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.message.api.MessageApi.GetSysMsgRes>) object, fieldId);
        }
        // Any other slot reports no change.
        return false;
    }
    private boolean onChangeVmFeedback(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.message.api.MessageApi.GetFeedBackRes> VmFeedback, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only the feedback row refreshes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSysMsg(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.message.api.MessageApi.GetSysMsgRes> VmSysMsg, int fieldId) {
        // As with feedback, only a whole-object change (field id 0) counts.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 & 0xe is 2 and 0x2 & 0xd is 0, so only the system message row refreshes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model, a LiveData or its value is null, these defaults reach the adapters
        // unchanged: false flags, time 0 and a null title.
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.message.api.MessageApi.GetFeedBackRes> vmFeedback = null;
        int vmFeedbackLast_msg_at = 0;
        com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.message.api.MessageApi.GetSysMsgRes> vmSysMsg = null;
        java.lang.String vmFeedbackLast_msg_title = null;
        boolean vmFeedbackHas_unread = false;
        java.lang.String vmSysMsgLast_msg_title = null;
        boolean vmSysMsgHas_unread = false;
        com.ralvotro.anxinbang.modules.message.api.MessageApi.GetFeedBackRes vmFeedbackValue = null;
        boolean vmSysMsgIs_display = false;
        com.ralvotro.anxinbang.modules.message.api.MessageApi.GetSysMsgRes vmSysMsgValue = null;
        int vmSysMsgLast_msg_at = 0;
        boolean vmFeedbackIs_display = false;

        // 0xf covers all four bits, so a pass with no bit set reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: the feedback LiveData changed, the view model changed, or a
            // full rebind was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                // read vm.feedback
                if (vm != null) {
                    vmFeedback = vm.getFeedback();
                }
                // Registration runs even when vmFeedback is null, so the observer follows whatever
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, vmFeedback);
                if (vmFeedback != null) {
                    vmFeedbackValue = vmFeedback.getValue();
                }
                if (vmFeedbackValue != null) {
                    vmFeedbackHas_unread = vmFeedbackValue.getHas_unread();
                    vmFeedbackLast_msg_at = vmFeedbackValue.getLast_msg_at();
                    vmFeedbackIs_display = vmFeedbackValue.is_display();
                    vmFeedbackLast_msg_title = vmFeedbackValue.getLast_msg_title();
                }
            }
            // 0xe is bits 1, 2 and 3: the sysMsg LiveData, the view model, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                // read vm.sysMsg
                if (vm != null) {
                    vmSysMsg = vm.getSysMsg();
                }
                // Registers on slot 1, which onFieldChange routes to onChangeVmSysMsg.
                updateLiveDataRegistration(1, vmSysMsg);
                if (vmSysMsg != null) {
                    vmSysMsgValue = vmSysMsg.getValue();
                }
                if (vmSysMsgValue != null) {
                    vmSysMsgIs_display = vmSysMsgValue.is_display();
                    vmSysMsgLast_msg_title = vmSysMsgValue.getLast_msg_title();
                    vmSysMsgHas_unread = vmSysMsgValue.getHas_unread();
                    vmSysMsgLast_msg_at = vmSysMsgValue.getLast_msg_at();
                }
            }
        }
        // Writes use the same mask as the reads, so a row's views change only when its values were
        // just re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.clFb, vmFeedbackIs_display);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.ivFbRed, vmFeedbackHas_unread);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.mboundView5, vmFeedbackIs_display);
            // convertDateY receives the raw last_msg_at integer; 0 is passed when no value is
            // present.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateY(this.mboundView8, vmFeedbackLast_msg_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmFeedbackLast_msg_title);
        }
        // Refreshes the system message row, mirroring the feedback block above.
        if ((dirtyFlags & 0xeL) != 0) {
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.clSys, vmSysMsgIs_display);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.isVisible(this.ivSysRed, vmSysMsgHas_unread);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateY(this.mboundView3, vmSysMsgLast_msg_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, vmSysMsgLast_msg_title);
        }
    }
    // bit 0: vm.feedback, bit 1: vm.sysMsg, bit 2: vm, bit 3: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
