/*
 * Base type for binding item_order_unpaid. It keeps final references to nine views of that layout
 * and a bindable OrderModel, and requires a subclass to supply setModel. The inflate and bind
 * factories give the layout id to ViewDataBinding, which returns the concrete binding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). getModel returns
 * the last model set, and null before any.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.model.OrderModel;

public abstract class ItemOrderUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final TextView bnPay;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderService;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  @Bindable
  protected OrderModel mModel;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed on for the base to size
   * its observable-field tracking.
   */
  protected ItemOrderUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnPay, ConstraintLayout clOrder, ConstraintLayout clPay, ImageView ivOrder,
      LinearLayout llPay, TextView tvOrderDate, TextView tvOrderService, TextView tvPay,
      TextView tvPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnPay = bnPay;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.ivOrder = ivOrder;
    this.llPay = llPay;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderService = tvOrderService;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
  }

  /**
   * Implementations record the model and schedule a rebind. The row's views update on a later
   * pass.
   */
  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_unpaid under root. root is used as the parent only when attachToRoot is
    // true; otherwise it just supplies layout params.
    return ViewDataBinding.<ItemOrderUnpaidBinding>inflateInternal(inflater, R.layout.item_order_unpaid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached, without parent layout params.
    return ViewDataBinding.<ItemOrderUnpaidBinding>inflateInternal(inflater, R.layout.item_order_unpaid, null, false, component);
  }

  public static ItemOrderUnpaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUnpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of item_order_unpaid. The cast relies on the binding being looked up
    // by that layout id.
    return (ItemOrderUnpaidBinding)bind(component, view, R.layout.item_order_unpaid);
  }
}
