package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Shows the account of vm.accountL: the avatar as a circle, the nickname, and the phone with its
 * middle digits masked. The WeChat and password labels are set by AccountInfoActivity itself.
 */
public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 19 are views found by id that carry no expressions. Slots 1 to 3 are the
        // views with expressions, and slot 0 is the root. That gives 20 slots in total.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_normal, 5);
        sViewsWithIds.put(R.id.ll_avatar, 6);
        sViewsWithIds.put(R.id.ll_nickname, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.ll_wechat, 9);
        sViewsWithIds.put(R.id.tv_wechat, 10);
        sViewsWithIds.put(R.id.ll_pwd, 11);
        sViewsWithIds.put(R.id.tv_pwd, 12);
        sViewsWithIds.put(R.id.tv_back, 13);
        sViewsWithIds.put(R.id.cl_failures, 14);
        sViewsWithIds.put(R.id.tv_failures, 15);
        sViewsWithIds.put(R.id.cl_notification, 16);
        sViewsWithIds.put(R.id.tv_guard, 17);
        sViewsWithIds.put(R.id.tv_message, 18);
        sViewsWithIds.put(R.id.fl_progress, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is one more than the highest slot (19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the vm.accountL LiveData, observed at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves the view
        // tags free for other use.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit; it lies inside the 0x7 mask.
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
        // 2 is the id of the "vm" binding variable
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 means "vm replaced": the accountL registration moves to the new vm's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.login.api.LoginApi.UserResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0. AccountVM and AccountInfoActivity assign the
     * same UserResponse again after changing its fields, which arrives here too and rebinds.
     */
    private boolean onChangeVmAccountL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.login.api.LoginApi.UserResponse> VmAccountL, int fieldId) {
        if (fieldId == com.ralvotro.anxinbang.BR._all) {
            synchronized(this) {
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
            // Takes the flags and clears them under the lock. A change that arrives while binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.login.api.LoginApi.UserResponse> vmAccountL = null;
        com.ralvotro.anxinbang.modules.login.api.LoginApi.UserResponse vmAccountLGetValue = null;
        java.lang.String vmAccountLAvatar = null;
        java.lang.String vmAccountLNickname = null;
        java.lang.String vmAccountLPhone = null;

        // 0x7 covers all three bits: accountL changed, vm replaced, or rebind all.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.accountL
                    vmAccountL = vm.getAccountL();
                }
            // Runs even when vmAccountL is null, so slot 0 always follows the current LiveData.
            updateLiveDataRegistration(0, vmAccountL);

            if (vmAccountL != null) {
                // read vm.accountL.getValue()
                vmAccountLGetValue = vmAccountL.getValue();
            }
            // With no account yet the three values stay null: the avatar keeps its placeholder and
            // both texts are cleared.
            if (vmAccountLGetValue != null) {
                // read vm.accountL.getValue().avatar
                vmAccountLAvatar = vmAccountLGetValue.getAvatar();
                // read vm.accountL.getValue().nickname
                vmAccountLNickname = vmAccountLGetValue.getNickname();
                // read vm.accountL.getValue().phone
                vmAccountLPhone = vmAccountLGetValue.getPhone();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // imageFromUrlWithCircle: an empty URL starts no load.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrlWithCircle(this.ivAvatar, vmAccountLAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmAccountLNickname);
            // encyPhone: the adapter function is named sex(TextView, String) in BindingAdapters.kt.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.tvPhone, vmAccountLPhone);
        }
    }
    // bit 0: vm.accountL, bit 1: vm, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
