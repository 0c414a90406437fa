/*
 * Declares the binding type for layout_order_service_received: public final references to its
 * views, a bindable BaseOrderVM slot, and static factories that either inflate the layout or bind
 * an existing view. The factories hand the layout id to the data binding library, which builds the
 * concrete binding. setVm is left to that subclass, so changes to mVm should go through it to mark
 * the binding dirty.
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
import com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM;

/**
 * Every view field is final and set once in the constructor. The subclass supplies the views from
 * its mapped array in the parameter order used below.
 */
public abstract class LayoutOrderServiceReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderAddedMoney;

  @NonNull
  public final ConstraintLayout clOrderFirstMoney;

  @NonNull
  public final ConstraintLayout clOrderGuard;

  @NonNull
  public final ConstraintLayout clOrderMark;

  @NonNull
  public final ConstraintLayout clOrderVisitingTime;

  @NonNull
  public final ImageView ivInfoMark;

  @NonNull
  public final ImageView ivOrderGuard;

  @NonNull
  public final LinearLayout llInfoUser;

  /**
   * llOrderCallGuard and llOrderMessGuard are exposed for callers; the binding pass writes no
   * values to them.
   */
  @NonNull
  public final LinearLayout llOrderCallGuard;

  @NonNull
  public final LinearLayout llOrderMessGuard;

  @NonNull
  public final LinearLayout llServiceInfo;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvInfoAddressTitle;

  @NonNull
  public final TextView tvInfoMark;

  @NonNull
  public final TextView tvInfoMarkTitle;

  @NonNull
  public final TextView tvInfoTime;

  @NonNull
  public final TextView tvInfoTimeTitle;

  @NonNull
  public final TextView tvInfoUser;

  @NonNull
  public final TextView tvOrderAddedMoneyTitle;

  @NonNull
  public final TextView tvOrderDdedMoney;

  @NonNull
  public final TextView tvOrderFirstMoney;

  @NonNull
  public final TextView tvOrderFirstMoneyTitle;

  @NonNull
  public final TextView tvOrderGuard;

  @NonNull
  public final TextView tvOrderGuardTitle;

  /**
   * Read through getVm and written through the subclass's setVm, which also marks the binding
   * dirty. Assigning mVm directly would skip the rebind.
   */
  @Bindable
  protected BaseOrderVM mVm;

  /**
   * _localFieldCount is the number of observable fields the binding can watch; the subclass passes
   * 1.
   */
  protected LayoutOrderServiceReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderAddedMoney, ConstraintLayout clOrderFirstMoney,
      ConstraintLayout clOrderGuard, ConstraintLayout clOrderMark,
      ConstraintLayout clOrderVisitingTime, ImageView ivInfoMark, ImageView ivOrderGuard,
      LinearLayout llInfoUser, LinearLayout llOrderCallGuard, LinearLayout llOrderMessGuard,
      LinearLayout llServiceInfo, TextView tvInfoAddress, TextView tvInfoAddressTitle,
      TextView tvInfoMark, TextView tvInfoMarkTitle, TextView tvInfoTime,
      TextView tvInfoTimeTitle, TextView tvInfoUser, TextView tvOrderAddedMoneyTitle,
      TextView tvOrderDdedMoney, TextView tvOrderFirstMoney, TextView tvOrderFirstMoneyTitle,
      TextView tvOrderGuard, TextView tvOrderGuardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderAddedMoney = clOrderAddedMoney;
    this.clOrderFirstMoney = clOrderFirstMoney;
    this.clOrderGuard = clOrderGuard;
    this.clOrderMark = clOrderMark;
    this.clOrderVisitingTime = clOrderVisitingTime;
    this.ivInfoMark = ivInfoMark;
    this.ivOrderGuard = ivOrderGuard;
    this.llInfoUser = llInfoUser;
    this.llOrderCallGuard = llOrderCallGuard;
    this.llOrderMessGuard = llOrderMessGuard;
    this.llServiceInfo = llServiceInfo;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoAddressTitle = tvInfoAddressTitle;
    this.tvInfoMark = tvInfoMark;
    this.tvInfoMarkTitle = tvInfoMarkTitle;
    this.tvInfoTime = tvInfoTime;
    this.tvInfoTimeTitle = tvInfoTimeTitle;
    this.tvInfoUser = tvInfoUser;
    this.tvOrderAddedMoneyTitle = tvOrderAddedMoneyTitle;
    this.tvOrderDdedMoney = tvOrderDdedMoney;
    this.tvOrderFirstMoney = tvOrderFirstMoney;
    this.tvOrderFirstMoneyTitle = tvOrderFirstMoneyTitle;
    this.tvOrderGuard = tvOrderGuard;
    this.tvOrderGuardTitle = tvOrderGuardTitle;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setVm(@Nullable BaseOrderVM vm);

  @Nullable
  public BaseOrderVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static LayoutOrderServiceReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated
   *
   */
  @NonNull
  @Deprecated
  public static LayoutOrderServiceReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_order_service_received and returns the binding
    // built for that layout.
    return ViewDataBinding.<LayoutOrderServiceReceivedBinding>inflateInternal(inflater, R.layout.layout_order_service_received, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false, so the view is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutOrderServiceReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated
   *
   */
  @NonNull
  @Deprecated
  public static LayoutOrderServiceReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderServiceReceivedBinding>inflateInternal(inflater, R.layout.layout_order_service_received, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutOrderServiceReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated
   *
   */
  @Deprecated
  public static LayoutOrderServiceReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_order_service_received, since the binding is
    // resolved by that layout id.
    return (LayoutOrderServiceReceivedBinding)bind(component, view, R.layout.layout_order_service_received);
  }
}
