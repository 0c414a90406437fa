/*
 * Inflates or binds the account info layout as an ActivityAccountInfoBinding, exposing each view
 * with an id as a typed field and holding the AccountVM variable. Each overload without a
 * component passes the default one to its deprecated twin, which hands
 * R.layout.activity_account_info to ViewDataBinding, so all four inflate paths and both bind paths
 * end in the same two library calls. The subclass that comes back, ActivityAccountInfoBindingImpl,
 * does the observing and binding work.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM;

/**
 * Binding for R.layout.activity_account_info. Every view with an id has a field, assigned once in
 * the constructor and non-null after that. mVm holds the last AccountVM passed to setVm and stays
 * null until then.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFailures;

  @NonNull
  public final CardView clNotification;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFailures;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected AccountVM mVm;

  /**
   * _localFieldCount is how many observables the subclass watches; the subclass passes 1, for
   * vm.accountL. The views arrive from the subclass's bindings array, for example ivAvatar from
   * slot 1, tvNickname from slot 2 and tvPhone from slot 3.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFailures, CardView clNotification, FrameLayout flProgress,
      ImageView ivAvatar, LinearLayout llAvatar, LinearLayout llNickname, LinearLayout llPhone,
      LinearLayout llPwd, LinearLayout llWechat, Toolbar toolbar, TextView tvBack,
      TextView tvFailures, TextView tvGuard, TextView tvMessage, TextView tvNickname,
      TextView tvNormal, TextView tvPhone, TextView tvPwd, TextView tvWechat) {
    // The base constructor sets up the root view and one observer slot per local field before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFailures = clFailures;
    this.clNotification = clNotification;
    this.flProgress = flProgress;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llWechat = llWechat;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvFailures = tvFailures;
    this.tvGuard = tvGuard;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvNormal = tvNormal;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvWechat = tvWechat;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind, so the account shows on the
   * next binding pass.
   */
  public abstract void setVm(@Nullable AccountVM vm);

  @Nullable
  public AccountVM getVm() {
    // Null before the first setVm call, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the returned binding's root is not attached.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from one and is not attached, so the caller
    // adds it, for example through setContentView.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_account_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_account_info layout for this cast to hold.
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
