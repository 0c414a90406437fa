/*
 * Binding type for the layout_order_service_unreceived layout, holding one public final reference
 * per view that has an ID plus the bindable BaseOrderVM. Callers get an instance from inflate (new
 * views) or bind (a view already inflated from this layout), then call setVm. The concrete
 * subclass implements setVm and turns the view model's order detail into view content. Every
 * static factory passes R.layout.layout_order_service_unreceived to ViewDataBinding, so they all
 * return the same binding type for the same layout.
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

public abstract class LayoutOrderServiceUnreceivedBinding extends ViewDataBinding {
  public final ConstraintLayout clOrderAddedMoney;

  public final ConstraintLayout clOrderMark;

  public final ConstraintLayout clOrderMoney;

  public final ConstraintLayout clOrderVisitingTime;

  public final ImageView ivInfoMark;

  public final LinearLayout llInfoUser;

  public final LinearLayout llServiceInfo;

  public final TextView tvInfoAddress;

  public final TextView tvInfoAddressTitle;

  public final TextView tvInfoMark;

  public final TextView tvInfoMarkTitle;

  public final TextView tvInfoTime;

  public final TextView tvInfoTimeTitle;

  public final TextView tvInfoUser;

  public final TextView tvOrderAddedMoneyTitle;

  /**
   * Receives the "¥ "-prefixed reward text in the concrete binding, while tvOrderMoney receives
   * the price text.
   */
  public final TextView tvOrderDdedMoney;

  public final TextView tvOrderMoney;

  public final TextView tvOrderMoneyTitle;

  @Bindable
  protected BaseOrderVM mVm;

  /**
   * Views arrive already located by the subclass from its bindings array. _localFieldCount is how
   * many observable slots the binding tracks; the subclass passes 1, for the order-detail
   * LiveData.
   */
  protected LayoutOrderServiceUnreceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderAddedMoney, ConstraintLayout clOrderMark,
      ConstraintLayout clOrderMoney, ConstraintLayout clOrderVisitingTime, ImageView ivInfoMark,
      LinearLayout llInfoUser, LinearLayout llServiceInfo, TextView tvInfoAddress,
      TextView tvInfoAddressTitle, TextView tvInfoMark, TextView tvInfoMarkTitle,
      TextView tvInfoTime, TextView tvInfoTimeTitle, TextView tvInfoUser,
      TextView tvOrderAddedMoneyTitle, TextView tvOrderDdedMoney, TextView tvOrderMoney,
      TextView tvOrderMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderAddedMoney = clOrderAddedMoney;
    this.clOrderMark = clOrderMark;
    this.clOrderMoney = clOrderMoney;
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
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyTitle = tvOrderMoneyTitle;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so views
   * update on the next frame rather than during this call.
   */
  public abstract void setVm(@Nullable BaseOrderVM vm);

  @Nullable
  public BaseOrderVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutOrderServiceUnreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so adapters resolve the same way as for any
    // other layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderServiceUnreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root following the usual LayoutInflater
    // attachToRoot rules and returns the binding attached to the new views.
    return ViewDataBinding.<LayoutOrderServiceUnreceivedBinding>inflateInternal(inflater, R.layout.layout_order_service_unreceived, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderServiceUnreceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderServiceUnreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<LayoutOrderServiceUnreceivedBinding>inflateInternal(inflater, R.layout.layout_order_service_unreceived, null, false, component);
  }

  public static LayoutOrderServiceUnreceivedBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from this layout. The cast in the overload below fails
    // if the view came from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderServiceUnreceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOrderServiceUnreceivedBinding)bind(component, view, R.layout.layout_order_service_unreceived);
  }
}
