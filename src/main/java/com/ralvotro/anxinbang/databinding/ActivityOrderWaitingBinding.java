/*
 * Gives typed access to the order-waiting screen built from R.layout.activity_order_waiting. It
 * holds sixteen of that layout's views and a bindable OrderUnReceivedVM. Those views cover the
 * order header, the add-money, cancel and urge controls, and the pay-timing text. The constructor
 * only stores the views it is given. A subclass must supply setVm. The inflate overloads build the
 * tree from the layout, and bind attaches to a view already inflated from it, using
 * DataBindingUtil's default component when none is given.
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
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnReceivedVM;

public abstract class ActivityOrderWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderUrge;

  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivOrderUrge;

  @NonNull
  public final ImageView ivOrderUrged;

  @NonNull
  public final LinearLayout llHeaderTip;

  @NonNull
  public final LinearLayout llOrderAddMoney;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderHeader;

  @NonNull
  public final LinearLayout llOrderUrge;

  @NonNull
  public final LinearLayout llOrderUrged;

  @NonNull
  public final LinearLayout llPayTiming;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayTiming;

  /**
   * Read back by getVm unchanged. It is set only through a subclass's setVm, so it stays null
   * until that runs.
   */
  @Bindable
  protected OrderUnReceivedVM mVm;

  /**
   * _localFieldCount reserves that many observable slots in the base class. The sixteen views are
   * stored exactly as passed, in the same order as the fields.
   */
  protected ActivityOrderWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderUrge, ImageView ivAddMoney, ImageView ivCancel, ImageView ivOrderType,
      ImageView ivOrderUrge, ImageView ivOrderUrged, LinearLayout llHeaderTip,
      LinearLayout llOrderAddMoney, LinearLayout llOrderCancel, LinearLayout llOrderHeader,
      LinearLayout llOrderUrge, LinearLayout llOrderUrged, LinearLayout llPayTiming,
      TextView tvOrderMoney, TextView tvOrderType, TextView tvPayTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderUrge = clOrderUrge;
    this.ivAddMoney = ivAddMoney;
    this.ivCancel = ivCancel;
    this.ivOrderType = ivOrderType;
    this.ivOrderUrge = ivOrderUrge;
    this.ivOrderUrged = ivOrderUrged;
    this.llHeaderTip = llHeaderTip;
    this.llOrderAddMoney = llOrderAddMoney;
    this.llOrderCancel = llOrderCancel;
    this.llOrderHeader = llOrderHeader;
    this.llOrderUrge = llOrderUrge;
    this.llOrderUrged = llOrderUrged;
    this.llPayTiming = llPayTiming;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderType = tvOrderType;
    this.tvPayTiming = tvPayTiming;
  }

  /**
   * A subclass decides how a new model marks the binding dirty and is pushed to the views.
   */
  public abstract void setVm(@Nullable OrderUnReceivedVM vm);

  @Nullable
  public OrderUnReceivedVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added under root; otherwise root only shapes
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_order_waiting, so the returned object matches this class.
    return ViewDataBinding.<ActivityOrderWaitingBinding>inflateInternal(inflater, R.layout.activity_order_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityOrderWaitingBinding>inflateInternal(inflater, R.layout.activity_order_waiting, null, false, component);
  }

  public static ActivityOrderWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from activity_order_waiting.
    return (ActivityOrderWaitingBinding)bind(component, view, R.layout.activity_order_waiting);
  }
}
