/*
 * Abstract binding for the order-submit panel layout: it holds the six views found at inflation as
 * final fields and the OrderSubmitVM passed to the subclass's setVm. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_second,
 * using DataBindingUtil's default component when the caller gives none.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.fragment_order_second, the second panel of the submit screen (reward, price, submit). SubmitOrderActivity fills its texts itself.
 */
public abstract class FragmentOrderSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button bnOrderSubmit;

  @NonNull
  public final TextView bnOrderSubmitFree;

  @NonNull
  public final ConstraintLayout clOrderSecond;

  @NonNull
  public final ConstraintLayout llOrderReward;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Holds the vm last passed to setVm; it is null until then and is what getVm returns.
   */
  @Bindable
  protected OrderSubmitVM mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view references are
   * stored once and, being final, never change afterwards.
   */
  protected FragmentOrderSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bnOrderSubmit, TextView bnOrderSubmitFree, ConstraintLayout clOrderSecond, ConstraintLayout llOrderReward, TextView tvMoney, TextView tvOrderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnOrderSubmit = bnOrderSubmit;
    this.bnOrderSubmitFree = bnOrderSubmitFree;
    this.clOrderSecond = clOrderSecond;
    this.llOrderReward = llOrderReward;
    this.tvMoney = tvMoney;
    this.tvOrderPrice = tvOrderPrice;
  }

  public abstract void setVm(@Nullable OrderSubmitVM vm);

  @Nullable
  public OrderSubmitVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned without being added to it.
    return ViewDataBinding.<FragmentOrderSecondBinding>inflateInternal(inflater, R.layout.fragment_order_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentOrderSecondBinding>inflateInternal(inflater, R.layout.fragment_order_second, null, false, component);
  }

  public static FragmentOrderSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists; the cast assumes the view was inflated from
    // R.layout.fragment_order_second.
    return (FragmentOrderSecondBinding)bind(component, view, R.layout.fragment_order_second);
  }
}
