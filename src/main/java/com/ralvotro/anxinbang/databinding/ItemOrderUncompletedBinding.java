/*
 * Holds the views of the uncompleted-order item layout: nine final view fields and one nullable
 * OrderModel, with setModel left abstract. Callers get instances from the static inflate and bind
 * methods. The component-free overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass R.layout.item_order_uncompleted to ViewDataBinding.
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

public abstract class ItemOrderUncompletedBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvServiceMonty;

  @Bindable
  protected OrderModel mModel;

  /**
   * Each view is set once, in this parameter order. A caller passing views must match it exactly,
   * because two swapped TextViews would compile and silently show data in the wrong place.
   */
  protected ItemOrderUncompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must store the model in mModel and schedule a rebind so the views refresh.
   */
  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderUncompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderUncompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_uncompleted and returns the binding as this type.
    return ViewDataBinding.<ItemOrderUncompletedBinding>inflateInternal(inflater, R.layout.item_order_uncompleted, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUncompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderUncompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, producing an unattached view.
    return ViewDataBinding.<ItemOrderUncompletedBinding>inflateInternal(inflater, R.layout.item_order_uncompleted, null, false, component);
  }

  @NonNull
  public static ItemOrderUncompletedBinding bind(@NonNull View view) {
    // Binds an already-inflated view of item_order_uncompleted instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same as {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemOrderUncompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ItemOrderUncompletedBinding)bind(component, view, R.layout.item_order_uncompleted);
  }
}
