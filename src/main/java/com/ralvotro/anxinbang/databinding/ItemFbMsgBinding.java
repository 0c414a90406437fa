/*
 * Abstract binding for a feedback message row: it keeps the llOrder LinearLayout and three
 * TextViews as final fields, plus the SingleFbVM passed to the subclass's setVm. Every static
 * inflate and bind method resolves to R.layout.item_fb_msg, using DataBindingUtil's default
 * component when the caller gives none.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralvotro.anxinbang.modules.message.viewmodel.SingleFbVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.item_fb_msg: one feedback message. The adapter sets tvTime and tvContent; the order number is bound.
 */
public abstract class ItemFbMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the vm last passed to setVm, null until then; getVm returns it.
   */
  @Bindable
  protected SingleFbVM mVm;

  /**
   * The four views are stored once; _localFieldCount tells the base class how many observables the
   * subclass watches.
   */
  protected ItemFbMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrder, TextView tvContent, TextView tvOrderNo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrder = llOrder;
    this.tvContent = tvContent;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable SingleFbVM vm);

  @Nullable
  public SingleFbVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFbMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemFbMsgBinding>inflateInternal(inflater, R.layout.item_fb_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFbMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a row with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemFbMsgBinding>inflateInternal(inflater, R.layout.item_fb_msg, null, false, component);
  }

  public static ItemFbMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFbMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast assumes it was inflated from R.layout.item_fb_msg.
    return (ItemFbMsgBinding)bind(component, view, R.layout.item_fb_msg);
  }
}
