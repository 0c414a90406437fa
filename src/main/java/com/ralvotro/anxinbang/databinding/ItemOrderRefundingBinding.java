/*
 * Holds the views of the refunding-order item layout: nine final view fields and one nullable
 * OrderModel, with setModel left to a subclass. Callers obtain instances through the static
 * inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand
 * R.layout.item_order_refunding to ViewDataBinding.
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

public abstract class ItemOrderRefundingBinding extends ViewDataBinding {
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

  @Bindable
  protected OrderModel mModel;

  /**
   * Each view is assigned once here, and the subclass passes them in exactly this parameter order.
   * Swapping two same-typed arguments would bind data into the wrong view without any error.
   */
  protected ItemOrderRefundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnAgain, ConstraintLayout clCancel, ConstraintLayout clOrder, ImageView ivOrder,
      LinearLayout llCancelMoney, TextView tvCancel, TextView tvCancelMoney, TextView tvOrderDate,
      TextView tvOrderService) {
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

  /**
   * An implementation must store the model in mModel and schedule a rebind so the views catch up.
   */
  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_refunding and returns the binding typed as this class.
    return ViewDataBinding.<ItemOrderRefundingBinding>inflateInternal(inflater, R.layout.item_order_refunding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRefundingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the detached case above.
    return ViewDataBinding.<ItemOrderRefundingBinding>inflateInternal(inflater, R.layout.item_order_refunding, null, false, component);
  }

  @NonNull
  public static ItemOrderRefundingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_order_refunding instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderRefundingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ItemOrderRefundingBinding)bind(component, view, R.layout.item_order_refunding);
  }
}
