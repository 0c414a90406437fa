/*
 * Holds typed references to the views of the village list item layout and to the VillageItemVM
 * bound to it, and builds instances either by inflating that layout or by binding a view that
 * already exists. The concrete subclass implements setVm and the work of copying vm state into
 * these views, while getVm only reads the protected field that setter writes. Every overload that
 * takes no component forwards DataBindingUtil's default component to the overload that does.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.address.viewmodel.VillageItemVM;

public abstract class ItemVillageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Held as a plain View, not an ImageView, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivUnchecked;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvNo;

  @Bindable
  protected VillageItemVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches; the
   * subclass passes 1.
   */
  protected ItemVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCheck, ImageView ivChecked, View ivUnchecked, LinearLayout llContent,
      TextView tvAddressName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCheck = flCheck;
    this.ivChecked = ivChecked;
    this.ivUnchecked = ivUnchecked;
    this.llContent = llContent;
    this.tvAddressName = tvAddressName;
    this.tvNo = tvNo;
  }

  /**
   * Implementations must store the vm in mVm and schedule a rebind so the views catch up.
   */
  public abstract void setVm(@Nullable VillageItemVM vm);

  @Nullable
  public VillageItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_village into root when attachToRoot is true and returns the
    // binding for the new view.
    return ViewDataBinding.<ItemVillageBinding>inflateInternal(inflater, R.layout.item_village, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view is returned unattached and no parent supplies its layout
    // parameters.
    return ViewDataBinding.<ItemVillageBinding>inflateInternal(inflater, R.layout.item_village, null, false, component);
  }

  public static ItemVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVillageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the view must be the root of the item_village
    // layout.
    return (ItemVillageBinding)bind(component, view, R.layout.item_village);
  }
}
