/*
 * Declares typed handles to views of the refunding-order layout, an OrderRefundVM slot, and static
 * factories that create or attach a binding for that layout. The inflate overloads inflate
 * R.layout.activity_order_refunding through ViewDataBinding.inflateInternal, while bind wraps a
 * view that has already been inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. Storing the vm and updating
 * views is done by the concrete subclass.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM;

public abstract class ActivityOrderRefundingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llOrderHeader;

  @NonNull
  public final LinearLayout llOrderOneMore;

  @NonNull
  public final LinearLayout llPayTiming;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Set by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected OrderRefundVM mVm;

  protected ActivityOrderRefundingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, ImageView ivOrderType, LinearLayout llOrderHeader,
      LinearLayout llOrderOneMore, LinearLayout llPayTiming, TextView tvOrderMoney,
      TextView tvOrderType) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivOrderType = ivOrderType;
    this.llOrderHeader = llOrderHeader;
    this.llOrderOneMore = llOrderOneMore;
    this.llPayTiming = llPayTiming;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderType = tvOrderType;
  }

  /**
   * The implementation stores the vm, marks the binding dirty and requests a rebind, so views
   * change on the next pass.
   */
  public abstract void setVm(@Nullable OrderRefundVM vm);

  @Nullable
  public OrderRefundVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRefundingBinding>inflateInternal(inflater, R.layout.activity_order_refunding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityOrderRefundingBinding>inflateInternal(inflater, R.layout.activity_order_refunding, null, false, component);
  }

  public static ActivityOrderRefundingBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderRefundingBinding)bind(component, view, R.layout.activity_order_refunding);
  }
}
