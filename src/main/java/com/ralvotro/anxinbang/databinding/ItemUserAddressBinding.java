/*
 * Declares the views and vm slot for one saved-address row. inflate and bind resolve through the
 * library with R.layout.item_user_address to the concrete binding, whose constructor fills the ten
 * final view fields. mVm holds the UserAddressItemVM set through setVm. Five text views get their
 * text in executeBindings. The checked marks, the default row and the edit and delete views are
 * only exposed here.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressItemVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.item_user_address: one saved address with its default, edit and delete controls. The default mark is driven by the adapter through vm.checkedL.
 */
public abstract class ItemUserAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressChecked;

  /**
   * Typed as a plain View, so only View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final View ivAddressUnchecked;

  @NonNull
  public final LinearLayout llUserDefault;

  @NonNull
  public final TextView tvAddressDel;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressNo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected UserAddressItemVM mVm;

  /**
   * The view parameters are in alphabetical order by field name, and the concrete class maps its
   * slots into this order.
   */
  protected ItemUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddressChecked, View ivAddressUnchecked, LinearLayout llUserDefault, TextView tvAddressDel, TextView tvAddressEdit, TextView tvAddressName, TextView tvAddressNo, TextView tvSex, TextView tvTel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressChecked = ivAddressChecked;
    this.ivAddressUnchecked = ivAddressUnchecked;
    this.llUserDefault = llUserDefault;
    this.tvAddressDel = tvAddressDel;
    this.tvAddressEdit = tvAddressEdit;
    this.tvAddressName = tvAddressName;
    this.tvAddressNo = tvAddressNo;
    this.tvSex = tvSex;
    this.tvTel = tvTel;
    this.tvUserName = tvUserName;
  }

  public abstract void setVm(@Nullable UserAddressItemVM vm);

  @Nullable
  public UserAddressItemVM getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemUserAddressBinding>inflateInternal(inflater, R.layout.item_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params are applied.
    return ViewDataBinding.<ItemUserAddressBinding>inflateInternal(inflater, R.layout.item_user_address, null, false, component);
  }

  public static ItemUserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_user_address layout.
    return (ItemUserAddressBinding)bind(component, view, R.layout.item_user_address);
  }
}
