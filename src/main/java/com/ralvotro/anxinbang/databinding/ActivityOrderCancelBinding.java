/*
 * Gives typed access to activity_order_cancel: the subclass constructor passes in eight views,
 * kept as final fields, next to a bindable OrderCancelVM. Instances come from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with R.layout.activity_order_cancel,
 * or from bind on a view already inflated from that layout. What setVm does is left to the
 * concrete subclass.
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
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM;

public abstract class ActivityOrderCancelBinding extends ViewDataBinding {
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
  public final TextView tvOrderMoney1;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayTiming;

  /**
   * getVm returns this field; it is null until a subclass's setVm stores a view model.
   */
  @Bindable
  protected OrderCancelVM mVm;

  /**
   * Views of the same type (three LinearLayouts and three TextViews) are matched only by position,
   * so callers must pass them in this exact order.
   */
  protected ActivityOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivOrderType, LinearLayout llOrderHeader,
      LinearLayout llOrderOneMore, LinearLayout llPayTiming, TextView tvOrderMoney1,
      TextView tvOrderType, TextView tvPayTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivOrderType = ivOrderType;
    this.llOrderHeader = llOrderHeader;
    this.llOrderOneMore = llOrderOneMore;
    this.llPayTiming = llPayTiming;
    this.tvOrderMoney1 = tvOrderMoney1;
    this.tvOrderType = tvOrderType;
    this.tvPayTiming = tvPayTiming;
  }

  public abstract void setVm(@Nullable OrderCancelVM vm);

  @Nullable
  public OrderCancelVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; when attachToRoot is true, the layout is
    // added under root.
    return ViewDataBinding.<ActivityOrderCancelBinding>inflateInternal(inflater, R.layout.activity_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return ViewDataBinding.<ActivityOrderCancelBinding>inflateInternal(inflater, R.layout.activity_order_cancel, null, false, component);
  }

  public static ActivityOrderCancelBinding bind(@NonNull View view) {
    // Passes the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_order_cancel.
    return (ActivityOrderCancelBinding)bind(component, view, R.layout.activity_order_cancel);
  }
}
