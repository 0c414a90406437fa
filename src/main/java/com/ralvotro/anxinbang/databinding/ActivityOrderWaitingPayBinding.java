/*
 * Declares the thirty view references and the bindable OrderUnPayVM for the
 * activity_order_waiting_pay layout, plus static factories that inflate that layout or bind an
 * existing view to it. Order number, times, payment, address, remark, user and payment-timer views
 * are each exposed as a separate final field. Every factory ends in the library's inflateInternal
 * or bind with that layout id, and the concrete subclass supplies setVm.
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
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM;

public abstract class ActivityOrderWaitingPayBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: the constructor receives it once and it is never
   * replaced.
   */
  @NonNull
  public final ConstraintLayout clOrderMark;

  @NonNull
  public final ConstraintLayout clOrderVisitingTime;

  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivInfoMark;

  @NonNull
  public final ImageView ivInfoTime;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llInfoUser;

  @NonNull
  public final LinearLayout llOrderAddMoney;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderHeader;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llPayTiming;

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
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPayTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayTiming;

  /**
   * The current view model; getVm returns whatever the subclass last stored, and it is null before
   * that.
   */
  @Bindable
  protected OrderUnPayVM mVm;

  /**
   * Parameters follow the fields in the same order, clOrderMark first and tvPayTiming last, so a
   * subclass must pass its views in exactly that order. _localFieldCount tells the superclass how
   * many observable fields the subclass tracks.
   */
  protected ActivityOrderWaitingPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderMark, ConstraintLayout clOrderVisitingTime,
      ImageView ivAddMoney, ImageView ivCancel, ImageView ivInfoMark, ImageView ivInfoTime,
      ImageView ivOrderType, LinearLayout llInfoUser, LinearLayout llOrderAddMoney,
      LinearLayout llOrderCancel, LinearLayout llOrderHeader, LinearLayout llOrderInfo,
      LinearLayout llPayTiming, LinearLayout llServiceInfo, TextView tvInfoAddress,
      TextView tvInfoAddressTitle, TextView tvInfoMark, TextView tvInfoMarkTitle,
      TextView tvInfoTime, TextView tvInfoTimeTitle, TextView tvInfoUser, TextView tvOrderMoney,
      TextView tvOrderNum, TextView tvOrderNumTitle, TextView tvOrderPay, TextView tvOrderPayTitle,
      TextView tvOrderTime, TextView tvOrderTimeTitle, TextView tvOrderType, TextView tvPayTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderMark = clOrderMark;
    this.clOrderVisitingTime = clOrderVisitingTime;
    this.ivAddMoney = ivAddMoney;
    this.ivCancel = ivCancel;
    this.ivInfoMark = ivInfoMark;
    this.ivInfoTime = ivInfoTime;
    this.ivOrderType = ivOrderType;
    this.llInfoUser = llInfoUser;
    this.llOrderAddMoney = llOrderAddMoney;
    this.llOrderCancel = llOrderCancel;
    this.llOrderHeader = llOrderHeader;
    this.llOrderInfo = llOrderInfo;
    this.llPayTiming = llPayTiming;
    this.llServiceInfo = llServiceInfo;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoAddressTitle = tvInfoAddressTitle;
    this.tvInfoMark = tvInfoMark;
    this.tvInfoMarkTitle = tvInfoMarkTitle;
    this.tvInfoTime = tvInfoTime;
    this.tvInfoTimeTitle = tvInfoTimeTitle;
    this.tvInfoUser = tvInfoUser;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayTitle = tvOrderPayTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvOrderType = tvOrderType;
    this.tvPayTiming = tvPayTiming;
  }

  /**
   * Left to the concrete subclass, which decides how the model is stored and when views refresh.
   */
  public abstract void setVm(@Nullable OrderUnPayVM vm);

  @Nullable
  public OrderUnPayVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time, which is null if none was registered, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_waiting_pay against root; with attachToRoot false,
    // the view is returned unattached.
    return ViewDataBinding.<ActivityOrderWaitingPayBinding>inflateInternal(inflater, R.layout.activity_order_waiting_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWaitingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityOrderWaitingPayBinding>inflateInternal(inflater, R.layout.activity_order_waiting_pay, null, false, component);
  }

  public static ActivityOrderWaitingPayBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderWaitingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_order_waiting_pay, since the lookup
    // uses that layout id.
    return (ActivityOrderWaitingPayBinding)bind(component, view, R.layout.activity_order_waiting_pay);
  }
}
