/*
 * Holds the views of the servicing-order item layout: nine final view fields and one nullable
 * OrderModel, with setModel left to a subclass. Instances come from the static inflate and bind
 * methods. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which pass R.layout.item_order_servicing to
 * ViewDataBinding.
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

public abstract class ItemOrderServicingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bnContact;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llServiceMoney;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderService;

  @NonNull
  public final TextView tvService;

  /**
   * In the paired Impl, this view receives the money from String.valueOf(model.getMoney()).
   */
  @NonNull
  public final TextView tvServiceMonty;

  @Bindable
  protected OrderModel mModel;

  /**
   * Views are assigned once in this fixed order. The subclass must pass its bindings array slots
   * to match, or the data lands in the wrong view.
   */
  protected ItemOrderServicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnContact, ConstraintLayout clOrder, ConstraintLayout clService, ImageView ivOrder,
      LinearLayout llServiceMoney, TextView tvOrderDate, TextView tvOrderService, TextView tvService,
      TextView tvServiceMonty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnContact = bnContact;
    this.clOrder = clOrder;
    this.clService = clService;
    this.ivOrder = ivOrder;
    this.llServiceMoney = llServiceMoney;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderService = tvOrderService;
    this.tvService = tvService;
    this.tvServiceMonty = tvServiceMonty;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_servicing and returns the binding as this type.
    return ViewDataBinding.<ItemOrderServicingBinding>inflateInternal(inflater, R.layout.item_order_servicing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderServicingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached view.
    return ViewDataBinding.<ItemOrderServicingBinding>inflateInternal(inflater, R.layout.item_order_servicing, null, false, component);
  }

  @NonNull
  public static ItemOrderServicingBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_order_servicing rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderServicingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type.
    return (ItemOrderServicingBinding)bind(component, view, R.layout.item_order_servicing);
  }
}
