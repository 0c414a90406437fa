/*
 * Base type for binding item_order_unreceived. It holds final references to nine of that layout's
 * views and a bindable OrderModel, and declares setModel for a subclass to implement. The static
 * inflate and bind methods name this layout to ViewDataBinding, which supplies the concrete
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent(). getModel
 * returns the stored model, which is null until setModel runs.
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

public abstract class ItemOrderUnreceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView bnAddPay;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clWaitingOrder;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llWaitingOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderService;

  @NonNull
  public final TextView tvWaitingOrder;

  @NonNull
  public final TextView tvWaitingOrderMoney;

  @Bindable
  protected OrderModel mModel;

  /**
   * Stores each view once; the fields are final and never reassigned. _localFieldCount goes to the
   * base for its observable-field bookkeeping.
   */
  protected ItemOrderUnreceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnAddPay, ConstraintLayout clOrder, ConstraintLayout clWaitingOrder,
      ImageView ivOrder, LinearLayout llWaitingOrder, TextView tvOrderDate,
      TextView tvOrderService, TextView tvWaitingOrder, TextView tvWaitingOrderMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnAddPay = bnAddPay;
    this.clOrder = clOrder;
    this.clWaitingOrder = clWaitingOrder;
    this.ivOrder = ivOrder;
    this.llWaitingOrder = llWaitingOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderService = tvOrderService;
    this.tvWaitingOrder = tvWaitingOrder;
    this.tvWaitingOrderMoney = tvWaitingOrderMoney;
  }

  /**
   * Implementations keep the model and request a rebind, so the views refresh on a later pass
   * rather than in this call.
   */
  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderUnreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_unreceived. With attachToRoot false, the new row is not added to root,
    // and root only provides layout params.
    return ViewDataBinding.<ItemOrderUnreceivedBinding>inflateInternal(inflater, R.layout.item_order_unreceived, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUnreceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached with no parent layout params.
    return ViewDataBinding.<ItemOrderUnreceivedBinding>inflateInternal(inflater, R.layout.item_order_unreceived, null, false, component);
  }

  public static ItemOrderUnreceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUnreceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_order_unreceived. The cast is sound because the
    // binding is resolved by that layout id.
    return (ItemOrderUnreceivedBinding)bind(component, view, R.layout.item_order_unreceived);
  }
}
