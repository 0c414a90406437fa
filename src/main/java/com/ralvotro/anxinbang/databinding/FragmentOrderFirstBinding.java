/*
 * Declares the binding type for the fragment_order_first layout. It exposes the layout's button,
 * containers, image views and text views as public final fields and holds an OrderSubmitVM for the
 * subclass to set. The constructor receives every view already located and only stores it. The
 * static inflate and bind methods pass the layout id through ViewDataBinding, so the matching
 * concrete binding is created and returned under this type. Callers can attach listeners to the
 * fields directly, while the displayed values come from the subclass's binding pass.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM;

public abstract class FragmentOrderFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button bnAddressOrder;

  @NonNull
  public final LinearLayout clAddressOrderDetail;

  @NonNull
  public final ConstraintLayout clOrderAddress;

  @NonNull
  public final ConstraintLayout clOrderFirst;

  @NonNull
  public final ConstraintLayout clOrderRemark;

  /**
   * Typed as TextView. The subclass sets its hint from the task's hint value.
   */
  @NonNull
  public final TextView etOrderMark;

  @NonNull
  public final ImageView ivRightRemark;

  @NonNull
  public final ImageView ivRightService;

  @NonNull
  public final ImageView ivRightTime;

  @NonNull
  public final LinearLayout llAddressUser;

  @NonNull
  public final ConstraintLayout llOrderService;

  @NonNull
  public final ConstraintLayout llOrderTime;

  @NonNull
  public final TextView tvOrderAddressToChange;

  /**
   * The subclass writes tvOrderHouseNo, tvOrderVillageName, tvSex, tvTel and tvUserName from
   * vm.addressL, and tvOrderService from vm.taskL. The title, time and image views here are only
   * exposed, never written by the binding.
   */
  @NonNull
  public final TextView tvOrderHouseNo;

  @NonNull
  public final TextView tvOrderMarkTitle;

  @NonNull
  public final TextView tvOrderService;

  @NonNull
  public final TextView tvOrderServiceTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvOrderVillageName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Set by the subclass's setVm, which also notifies property id 2 and schedules a rebind.
   */
  @Bindable
  protected OrderSubmitVM mVm;

  /**
   * The parameter order is fixed because the subclass passes its cast views in exactly this order.
   * Reordering the parameters without changing that call would assign views to the wrong fields.
   */
  protected FragmentOrderFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnAddressOrder, LinearLayout clAddressOrderDetail, ConstraintLayout clOrderAddress,
      ConstraintLayout clOrderFirst, ConstraintLayout clOrderRemark, TextView etOrderMark,
      ImageView ivRightRemark, ImageView ivRightService, ImageView ivRightTime,
      LinearLayout llAddressUser, ConstraintLayout llOrderService, ConstraintLayout llOrderTime,
      TextView tvOrderAddressToChange, TextView tvOrderHouseNo, TextView tvOrderMarkTitle,
      TextView tvOrderService, TextView tvOrderServiceTitle, TextView tvOrderTime,
      TextView tvOrderTimeTitle, TextView tvOrderVillageName, TextView tvSex, TextView tvTel,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnAddressOrder = bnAddressOrder;
    this.clAddressOrderDetail = clAddressOrderDetail;
    this.clOrderAddress = clOrderAddress;
    this.clOrderFirst = clOrderFirst;
    this.clOrderRemark = clOrderRemark;
    this.etOrderMark = etOrderMark;
    this.ivRightRemark = ivRightRemark;
    this.ivRightService = ivRightService;
    this.ivRightTime = ivRightTime;
    this.llAddressUser = llAddressUser;
    this.llOrderService = llOrderService;
    this.llOrderTime = llOrderTime;
    this.tvOrderAddressToChange = tvOrderAddressToChange;
    this.tvOrderHouseNo = tvOrderHouseNo;
    this.tvOrderMarkTitle = tvOrderMarkTitle;
    this.tvOrderService = tvOrderService;
    this.tvOrderServiceTitle = tvOrderServiceTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvOrderVillageName = tvOrderVillageName;
    this.tvSex = tvSex;
    this.tvTel = tvTel;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable OrderSubmitVM vm);

  @Nullable
  public OrderSubmitVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the implementation that matches
    // fragment_order_first.
    return ViewDataBinding.<FragmentOrderFirstBinding>inflateInternal(inflater, R.layout.fragment_order_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without container layout params.
    return ViewDataBinding.<FragmentOrderFirstBinding>inflateInternal(inflater, R.layout.fragment_order_first, null, false, component);
  }

  @NonNull
  public static FragmentOrderFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_order_first; any other view makes the cast
    // fail.
    return (FragmentOrderFirstBinding)bind(component, view, R.layout.fragment_order_first);
  }
}
