/*
 * Declares typed view handles for the refund-order service layout, its vm variable, and static
 * methods that inflate the layout or bind an existing view tree to it. Callers get an instance
 * from inflate or bind and then call setVm. LayoutOrderServiceRefundBindingImpl extends this
 * class, fills the fields from the mapped view array and, on each rebind, writes the order's
 * visiting time, address, contact, remark, base price and reward into them. The fields are final
 * and set once in the constructor, so they stay valid for the binding's lifetime.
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

public abstract class LayoutOrderServiceRefundBinding extends ViewDataBinding {
  /**
   * Wraps the added-money row; each rebind passes the reward to visibleReward with this view.
   */
  @NonNull
  public final ConstraintLayout clOrderAddedMoney;

  @NonNull
  public final ConstraintLayout clOrderFirstMoney;

  @NonNull
  public final ConstraintLayout clOrderMark;

  @NonNull
  public final ConstraintLayout clOrderVisitingTime;

  @NonNull
  public final ImageView ivInfoMark;

  @NonNull
  public final LinearLayout llInfoUser;

  /**
   * Root of the layout, slot 0 of the mapped view array.
   */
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

  /**
   * Shows the reward as text from String.valueOf, so a reward of 15 appears as 15.0.
   */
  @NonNull
  public final TextView tvOrderDdedMoney;

  /**
   * Shows the base price, turned into text the same way as the reward.
   */
  @NonNull
  public final TextView tvOrderFirstMoney;

  @NonNull
  public final TextView tvOrderFirstMoneyTitle;

  /**
   * Written only through setVm in the subclass, which also marks the binding dirty; getVm reads it
   * back.
   */
  @Bindable
  protected BaseOrderVM mVm;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the subclass passes 1,
   * for the order LiveData. The views arrive in field order and are stored unchanged.
   */
  protected LayoutOrderServiceRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderAddedMoney, ConstraintLayout clOrderFirstMoney,
      ConstraintLayout clOrderMark, ConstraintLayout clOrderVisitingTime, ImageView ivInfoMark,
      LinearLayout llInfoUser, LinearLayout llServiceInfo, TextView tvInfoAddress,
      TextView tvInfoAddressTitle, TextView tvInfoMark, TextView tvInfoMarkTitle,
      TextView tvInfoTime, TextView tvInfoTimeTitle, TextView tvInfoUser,
      TextView tvOrderAddedMoneyTitle, TextView tvOrderDdedMoney, TextView tvOrderFirstMoney,
      TextView tvOrderFirstMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderAddedMoney = clOrderAddedMoney;
    this.clOrderFirstMoney = clOrderFirstMoney;
    this.clOrderMark = clOrderMark;
    this.clOrderVisitingTime = clOrderVisitingTime;
    this.ivInfoMark = ivInfoMark;
    this.llInfoUser = llInfoUser;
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
  }

  /**
   * Implemented to store vm, set its dirty bit and request a rebind; with null, the next pass
   * binds null and zero defaults.
   */
  public abstract void setVm(@Nullable BaseOrderVM vm);

  @Nullable
  public BaseOrderVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutOrderServiceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The layout is added to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderServiceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so the result always belongs to the refund layout.
    return ViewDataBinding.<LayoutOrderServiceRefundBinding>inflateInternal(inflater, R.layout.layout_order_service_refund, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOrderServiceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderServiceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<LayoutOrderServiceRefundBinding>inflateInternal(inflater, R.layout.layout_order_service_refund, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view tree already inflated from the refund layout.
   */
  public static LayoutOrderServiceRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderServiceRefundBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding returned for this layout id.
    return (LayoutOrderServiceRefundBinding)bind(bindingComponent, view, R.layout.layout_order_service_refund);
  }
}
