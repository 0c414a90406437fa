/*
 * Declares the views of the item_payinfo layout and the PayInfoModel it shows, along with static
 * factories that either inflate that layout or wrap a view that is already inflated.
 * ItemPayinfoBindingImpl fills these fields and supplies setModel, and getModel reads mModel back.
 * Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.model.PayInfoModel;

public abstract class ItemPayinfoBinding extends ViewDataBinding {
  /**
   * ItemPayinfoBindingImpl writes "¥" followed by the model's amount into this view.
   */
  @NonNull
  public final TextView tvReward;

  /**
   * ItemPayinfoBindingImpl writes the model's order type name here.
   */
  @NonNull
  public final TextView tvRewardTitle;

  /**
   * tvTime and viewOffsetHelper are found by resource id and receive no bound value.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewOffsetHelper;

  /**
   * As a bindable property, a change to it is reported by setModel through notifyPropertyChanged.
   */
  @Bindable
  protected PayInfoModel mModel;

  protected ItemPayinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReward, TextView tvRewardTitle, TextView tvTime, View viewOffsetHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReward = tvReward;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTime = tvTime;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  public abstract void setModel(@Nullable PayInfoModel model);

  @Nullable
  public PayInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_payinfo into root, attaches the view only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemPayinfoBinding>inflateInternal(inflater, R.layout.item_payinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the returned
    // root to a container itself.
    return ViewDataBinding.<ItemPayinfoBinding>inflateInternal(inflater, R.layout.item_payinfo, null, false, component);
  }

  @NonNull
  public static ItemPayinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view inflated from R.layout.item_payinfo and casts it to
    // this type.
    return (ItemPayinfoBinding)bind(component, view, R.layout.item_payinfo);
  }
}
