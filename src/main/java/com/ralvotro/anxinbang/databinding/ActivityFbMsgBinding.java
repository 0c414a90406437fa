/*
 * Gives typed access to the activity_fb_msg layout: the refresh container and the RecyclerView are
 * held as final fields, next to a bindable FbMsgActivityVM. Instances come from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with R.layout.activity_fb_msg, or
 * from bind on a view that is already inflated. The concrete subclass decides what setVm does.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.message.viewmodel.FbMsgActivityVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFbMsgBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFb;

  /**
   * getVm returns this field; only the subclass's setVm writes it, so it stays null until setVm is
   * called.
   */
  @Bindable
  protected FbMsgActivityVM mVm;

  /**
   * Receives views the subclass has already looked up; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityFbMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvFb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvFb = rvFb;
  }

  public abstract void setVm(@Nullable FbMsgActivityVM vm);

  @Nullable
  public FbMsgActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFbMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFbMsgBinding>inflateInternal(inflater, R.layout.activity_fb_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbMsgBinding>inflateInternal(inflater, R.layout.activity_fb_msg, null, false, component);
  }

  public static ActivityFbMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_fb_msg.
    return (ActivityFbMsgBinding)bind(component, view, R.layout.activity_fb_msg);
  }
}
