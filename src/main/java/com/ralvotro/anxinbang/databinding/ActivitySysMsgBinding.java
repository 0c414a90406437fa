/*
 * Declares the binding type for the activity_sys_msg layout. It exposes the refresh layout and the
 * rvSys recycler view as final fields and keeps a SysMsgActivityVM reference for the subclass to
 * set. The static inflate and bind methods go through ViewDataBinding, which builds the concrete
 * binding for this layout id and returns it under this type.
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

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.base.view.EmptyRecyclerView;
import com.ralvotro.anxinbang.modules.message.viewmodel.SysMsgActivityVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySysMsgBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EmptyRecyclerView rvSys;

  @Bindable
  protected SysMsgActivityVM mVm;

  /**
   * The views arrive already resolved from the layout. The local field count tells the base class
   * how many observed objects the subclass tracks.
   */
  protected ActivitySysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, EmptyRecyclerView rvSys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvSys = rvSys;
  }

  public abstract void setVm(@Nullable SysMsgActivityVM vm);

  @Nullable
  public SysMsgActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component. With attachToRoot false, the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySysMsgBinding>inflateInternal(inflater, R.layout.activity_sys_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySysMsgBinding>inflateInternal(inflater, R.layout.activity_sys_msg, null, false, component);
  }

  @NonNull
  public static ActivitySysMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_sys_msg. The cast holds only for that layout.
    return (ActivitySysMsgBinding)bind(component, view, R.layout.activity_sys_msg);
  }
}
