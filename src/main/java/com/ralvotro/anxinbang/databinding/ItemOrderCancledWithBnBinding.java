/*
 * Declares the typed handle for the item_order_cancled_with_bn layout: nine view fields including
 * the bnAgain button, a bindable OrderModel, and static helpers that inflate the layout or attach
 * to a view already inflated from it. The subclass built through inflateInternal or bind fills the
 * fields once in its constructor and implements setModel.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralvotro.anxinbang.modules.order.model.OrderModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.item_order_cancled_with_bn: a cancelled order row with the again button. mModel stays null until setModel.
 */
public abstract class ItemOrderCancledWithBnBinding extends ViewDataBinding {
  /**
   * No click handler is set on this button in this class.
   */
  @NonNull
  public final TextView bnAgain;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llCancelMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelMoney;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderService;

  /**
   * Stays null until setModel is called, and getModel returns whatever was last set.
   */
  @Bindable
  protected OrderModel mModel;

  /**
   * Arguments go into the fields of the same name, so the subclass must pass the nine views in
   * this order, with bnAgain first, ahead of the two ConstraintLayouts.
   */
  protected ItemOrderCancledWithBnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bnAgain, ConstraintLayout clCancel, ConstraintLayout clOrder, ImageView ivOrder, LinearLayout llCancelMoney, TextView tvCancel, TextView tvCancelMoney, TextView tvOrderDate, TextView tvOrderService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnAgain = bnAgain;
    this.clCancel = clCancel;
    this.clOrder = clOrder;
    this.ivOrder = ivOrder;
    this.llCancelMoney = llCancelMoney;
    this.tvCancel = tvCancel;
    this.tvCancelMoney = tvCancelMoney;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderService = tvOrderService;
  }

  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderCancledWithBnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCancledWithBnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCancledWithBnBinding>inflateInternal(inflater, R.layout.item_order_cancled_with_bn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCancledWithBnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCancledWithBnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view to a
    // container.
    return ViewDataBinding.<ItemOrderCancledWithBnBinding>inflateInternal(inflater, R.layout.item_order_cancled_with_bn, null, false, component);
  }

  public static ItemOrderCancledWithBnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCancledWithBnBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_order_cancled_with_bn layout.
    return (ItemOrderCancledWithBnBinding)bind(component, view, R.layout.item_order_cancled_with_bn);
  }
}
