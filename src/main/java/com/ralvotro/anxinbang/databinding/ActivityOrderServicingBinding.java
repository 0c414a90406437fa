/*
 * Gives typed access to the order-servicing screen built from R.layout.activity_order_servicing.
 * It holds seven of that layout's views and a bindable OrderServiceVM, and leaves the setter for
 * that view model to a subclass. The static inflate overloads build the view tree from the layout,
 * and bind wraps a view that was already inflated from it. Overloads without a component argument
 * use DataBindingUtil's default component. Callers get an instance here, then call setVm so the
 * subclass can mark itself dirty and schedule a rebind.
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
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM;

public abstract class ActivityOrderServicingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llOrderAddMoney;

  @NonNull
  public final LinearLayout llOrderHeader;

  @NonNull
  public final LinearLayout llPayTiming;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Assigned by setVm in ActivityOrderServicingBindingImpl and returned unchanged by getVm, so it
   * stays null until setVm is called.
   */
  @Bindable
  protected OrderServiceVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may watch. The
   * view arguments are stored as given in the public final fields.
   */
  protected ActivityOrderServicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddMoney, ImageView ivOrderType, LinearLayout llOrderAddMoney,
      LinearLayout llOrderHeader, LinearLayout llPayTiming, TextView tvOrderMoney,
      TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddMoney = ivAddMoney;
    this.ivOrderType = ivOrderType;
    this.llOrderAddMoney = llOrderAddMoney;
    this.llOrderHeader = llOrderHeader;
    this.llPayTiming = llPayTiming;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderType = tvOrderType;
  }

  /**
   * The concrete subclass stores the value, flags the change and requests a rebind, so the views
   * pick up the new model on the next pass.
   */
  public abstract void setVm(@Nullable OrderServiceVM vm);

  @Nullable
  public OrderServiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_order_servicing, so the result type matches this class.
    return ViewDataBinding.<ActivityOrderServicingBinding>inflateInternal(inflater, R.layout.activity_order_servicing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderServicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout parameters are applied, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityOrderServicingBinding>inflateInternal(inflater, R.layout.activity_order_servicing, null, false, component);
  }

  public static ActivityOrderServicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderServicingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_order_servicing for the cast to this type to hold.
    return (ActivityOrderServicingBinding)bind(component, view, R.layout.activity_order_servicing);
  }
}
