package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.message.viewmodel.SessionVm;

/**
 * Binding for R.layout.item_message, one row of the session list. The view fields are assigned once
 * in the constructor and are non-null after that. mVm holds the last SessionVm passed to setVm and
 * stays null until then.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View ivRed;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSys;

  @Bindable
  protected SessionVm mVm;

  /**
   * Each view argument is stored in the field of the same name, so the order of the arguments must
   * match the subclass's super call.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View ivRed, TextView tvDetail, TextView tvSys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRed = ivRed;
    this.tvDetail = tvDetail;
    this.tvSys = tvSys;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind, so the new values show on
   * the next binding pass (or at once through executePendingBindings).
   */
  public abstract void setVm(@Nullable SessionVm vm);

  @Nullable
  public SessionVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new view is added to root.
    // With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are not resolved against a parent until
    // the view is added somewhere.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_message layout for the cast to hold.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
