/*
 * Gives typed access to the twelve views of activity_message that code needs to reach directly,
 * passed in once by the subclass constructor, next to a bindable SessionActivityVM that the
 * subclass's setVm stores. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_message, or from bind on an already
 * inflated view. The overloads differ only in whether a parent and a binding component are given.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.base.view.EmptyRecyclerView;
import com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this view from the feedback result's display flag.
   */
  @NonNull
  public final ConstraintLayout clFb;

  /**
   * The subclass shows or hides this view from the system message result's display flag.
   */
  @NonNull
  public final ConstraintLayout clSys;

  @NonNull
  public final FrameLayout flFb;

  @NonNull
  public final FrameLayout flSysInfo;

  /**
   * Follows the feedback result's unread flag during the subclass's executeBindings.
   */
  @NonNull
  public final ImageView ivFbRed;

  /**
   * Follows the system message result's unread flag.
   */
  @NonNull
  public final ImageView ivSysRed;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EmptyRecyclerView rvMess;

  /**
   * Receives the system message result's last title on each rebind.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final View viewOffsetSys;

  /**
   * The view model whose feedback and sysMsg LiveData the subclass observes; it is null until
   * setVm is called.
   */
  @Bindable
  protected SessionActivityVM mVm;

  /**
   * Several parameters share a type, so a swapped argument would still compile; the subclass must
   * pass the views in exactly this order.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFb, ConstraintLayout clSys, FrameLayout flFb, FrameLayout flSysInfo,
      ImageView ivFbRed, ImageView ivSysRed, SmartRefreshLayout refresh, EmptyRecyclerView rvMess,
      TextView tvDetail, TextView tvFb, TextView tvSys, View viewOffsetSys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFb = clFb;
    this.clSys = clSys;
    this.flFb = flFb;
    this.flSysInfo = flSysInfo;
    this.ivFbRed = ivFbRed;
    this.ivSysRed = ivSysRed;
    this.refresh = refresh;
    this.rvMess = rvMess;
    this.tvDetail = tvDetail;
    this.tvFb = tvFb;
    this.tvSys = tvSys;
    this.viewOffsetSys = viewOffsetSys;
  }

  public abstract void setVm(@Nullable SessionActivityVM vm);

  @Nullable
  public SessionActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others pass DataBindingUtil's
    // default.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
