/*
 * Holds typed references to the thirteen views of the received order info layout and to the
 * BaseOrderVM bound to it, plus factories that inflate layout_order_info_received or bind a view
 * that already exists. It has the same fields as the completed order binding except the
 * completed-time view and its title. The concrete subclass implements setVm, which writes mVm, the
 * field getVm returns. Overloads without a component forward DataBindingUtil's default component
 * to those that take one.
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

public abstract class LayoutOrderInfoReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderComplaint;

  @NonNull
  public final ConstraintLayout clOrderPayWay;

  @NonNull
  public final ImageView ivOrderComplaint;

  @NonNull
  public final ImageView ivOrderPayWay;

  /**
   * Holds the layout's outer LinearLayout.
   */
  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvOrderComplaint;

  @NonNull
  public final TextView tvOrderComplaintTitle;

  /**
   * Shows the order number; tvOrderNumTitle is its label.
   */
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

  @Bindable
  protected BaseOrderVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches.
   */
  protected LayoutOrderInfoReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderComplaint, ConstraintLayout clOrderPayWay,
      ImageView ivOrderComplaint, ImageView ivOrderPayWay, LinearLayout llOrderInfo,
      TextView tvOrderComplaint, TextView tvOrderComplaintTitle, TextView tvOrderNum,
      TextView tvOrderNumTitle, TextView tvOrderPay, TextView tvOrderPayTitle, TextView tvOrderTime,
      TextView tvOrderTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderComplaint = clOrderComplaint;
    this.clOrderPayWay = clOrderPayWay;
    this.ivOrderComplaint = ivOrderComplaint;
    this.ivOrderPayWay = ivOrderPayWay;
    this.llOrderInfo = llOrderInfo;
    this.tvOrderComplaint = tvOrderComplaint;
    this.tvOrderComplaintTitle = tvOrderComplaintTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPayTitle = tvOrderPayTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
  }

  /**
   * Implementations store the vm and schedule a rebind.
   */
  public abstract void setVm(@Nullable BaseOrderVM vm);

  @Nullable
  public BaseOrderVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutOrderInfoReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderInfoReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_order_info_received, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutOrderInfoReceivedBinding>inflateInternal(inflater, R.layout.layout_order_info_received, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderInfoReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderInfoReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false, the view is returned unattached and no parent supplies its layout
    // parameters.
    return ViewDataBinding.<LayoutOrderInfoReceivedBinding>inflateInternal(inflater, R.layout.layout_order_info_received, null, false, component);
  }

  public static LayoutOrderInfoReceivedBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderInfoReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_order_info_received for the cast to fit.
    return (LayoutOrderInfoReceivedBinding)bind(component, view, R.layout.layout_order_info_received);
  }
}
