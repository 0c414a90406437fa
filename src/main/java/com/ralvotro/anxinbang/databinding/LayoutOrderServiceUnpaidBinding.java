/*
 * Declares typed handles for the unpaid-order service layout's views, its vm variable, and static
 * methods that inflate the layout or bind an existing view tree to it.
 * LayoutOrderServiceUnpaidBindingImpl extends this class and writes the order's visiting time,
 * address, contact and remark into these views. Unlike the refund layout, it has no price or
 * reward views. Callers inflate or bind, then call setVm.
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

public abstract class LayoutOrderServiceUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderMark;

  @NonNull
  public final ConstraintLayout clOrderVisitingTime;

  @NonNull
  public final ImageView ivInfoMark;

  @NonNull
  public final LinearLayout llInfoUser;

  /**
   * Root of the layout, slot 0 of the mapped views.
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

  /**
   * Receives visiting_at through convertDateM on each rebind.
   */
  @NonNull
  public final TextView tvInfoTime;

  @NonNull
  public final TextView tvInfoTimeTitle;

  @NonNull
  public final TextView tvInfoUser;

  /**
   * Set only through setVm, which also marks the binding dirty; getVm reads it back.
   */
  @Bindable
  protected BaseOrderVM mVm;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 1, for the order
   * LiveData. The views are stored in argument order.
   */
  protected LayoutOrderServiceUnpaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderMark, ConstraintLayout clOrderVisitingTime,
      ImageView ivInfoMark, LinearLayout llInfoUser, LinearLayout llServiceInfo,
      TextView tvInfoAddress, TextView tvInfoAddressTitle, TextView tvInfoMark,
      TextView tvInfoMarkTitle, TextView tvInfoTime, TextView tvInfoTimeTitle,
      TextView tvInfoUser) {
    super(_bindingComponent, _root, _localFieldCount);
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
  }

  /**
   * Implemented to store vm, set its dirty bit and request a rebind.
   */
  public abstract void setVm(@Nullable BaseOrderVM vm);

  @Nullable
  public BaseOrderVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutOrderServiceUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Even when attachToRoot is false, a non-null root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderServiceUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutOrderServiceUnpaidBinding>inflateInternal(inflater, R.layout.layout_order_service_unpaid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOrderServiceUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderServiceUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<LayoutOrderServiceUnpaidBinding>inflateInternal(inflater, R.layout.layout_order_service_unpaid, null, false, bindingComponent);
  }

  public static LayoutOrderServiceUnpaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderServiceUnpaidBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a layout_order_service_unpaid tree for the cast to hold.
    return (LayoutOrderServiceUnpaidBinding)bind(bindingComponent, view, R.layout.layout_order_service_unpaid);
  }
}
