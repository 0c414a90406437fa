/*
 * Declares the view references and the bindable OrderCommentVM for the
 * activity_order_waiting_comment layout, plus static factories that inflate that layout or bind an
 * existing view to it. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with that layout id, and the concrete subclass supplies setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCommentVM;

public abstract class ActivityOrderWaitingCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llOrderAddMoney;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderHeader;

  @NonNull
  public final LinearLayout llPayTiming;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Holds the view model last stored by the subclass; getVm returns it, and it is null before the
   * first setVm.
   */
  @Bindable
  protected OrderCommentVM mVm;

  /**
   * Views arrive already cast from the subclass's bindings array; each is stored once and never
   * reassigned.
   */
  protected ActivityOrderWaitingCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddMoney, ImageView ivCancel, ImageView ivOrderType,
      LinearLayout llComment, LinearLayout llOrderAddMoney, LinearLayout llOrderCancel,
      LinearLayout llOrderHeader, LinearLayout llPayTiming, TextView tvOrderMoney,
      TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddMoney = ivAddMoney;
    this.ivCancel = ivCancel;
    this.ivOrderType = ivOrderType;
    this.llComment = llComment;
    this.llOrderAddMoney = llOrderAddMoney;
    this.llOrderCancel = llOrderCancel;
    this.llOrderHeader = llOrderHeader;
    this.llPayTiming = llPayTiming;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderType = tvOrderType;
  }

  /**
   * ActivityOrderWaitingCommentBindingImpl implements this by storing the model, setting a dirty
   * flag and requesting a rebind.
   */
  public abstract void setVm(@Nullable OrderCommentVM vm);

  @Nullable
  public OrderCommentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderWaitingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityOrderWaitingCommentBinding>inflateInternal(inflater, R.layout.activity_order_waiting_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWaitingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityOrderWaitingCommentBinding>inflateInternal(inflater, R.layout.activity_order_waiting_comment, null, false, component);
  }

  public static ActivityOrderWaitingCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderWaitingCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_order_waiting_comment, since the
    // lookup uses that layout id.
    return (ActivityOrderWaitingCommentBinding)bind(component, view, R.layout.activity_order_waiting_comment);
  }
}
