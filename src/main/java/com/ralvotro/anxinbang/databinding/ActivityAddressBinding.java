/*
 * A data-binding base class for the address layout. Each view with an id is a public final field,
 * set once in the constructor from positional arguments. mVm holds the AddAddressVM that a
 * subclass stores through setVm. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_address and cast the result to
 * this type. The forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.baidu.mapapi.map.MapView;
import com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.activity_address, the new-address screen. The chosen village (vm.villageL) fills the service address; the sex marks start from vm.model.contact.sex.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button bnSaveAddress;

  @NonNull
  public final ConstraintLayout clAddressMan;

  @NonNull
  public final ConstraintLayout clAddressNo;

  @NonNull
  public final ConstraintLayout clAddressServiceDetail;

  @NonNull
  public final ConstraintLayout clAddressUserName;

  @NonNull
  public final ConstraintLayout clAddressUserTel;

  @NonNull
  public final ConstraintLayout clAddressWoman;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clServiceAddress;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserTel;

  @NonNull
  public final ImageView ivAddressMan;

  /**
   * Typed as a plain View rather than ImageView, so image methods need a cast.
   */
  @NonNull
  public final View ivAddressManUnchecked;

  @NonNull
  public final ImageView ivAddressWoman;

  @NonNull
  public final View ivAddressWomenUnchecked;

  @NonNull
  public final ImageView ivMarker;

  /**
   * The binding only keeps a reference to this Baidu MapView; nothing here calls its lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddressManTitle;

  @NonNull
  public final TextView tvAddressWomanTitle;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceAddressName;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextView tvUserTelTitle;

  @NonNull
  public final TextView tvVillageToChange;

  /**
   * Null until a subclass stores a vm; getVm returns it as is.
   */
  @Bindable
  protected AddAddressVM mVm;

  /**
   * Views are assigned by position, 27 in this exact order. Eight arguments are ConstraintLayouts
   * and nine are TextViews, so a swap among them still compiles but binds the wrong views.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bnSaveAddress, ConstraintLayout clAddressMan, ConstraintLayout clAddressNo, ConstraintLayout clAddressServiceDetail, ConstraintLayout clAddressUserName, ConstraintLayout clAddressUserTel, ConstraintLayout clAddressWoman, ConstraintLayout clBottom, ConstraintLayout clServiceAddress, EditText etNo, EditText etUserName, EditText etUserTel, ImageView ivAddressMan, View ivAddressManUnchecked, ImageView ivAddressWoman, View ivAddressWomenUnchecked, ImageView ivMarker, MapView mapView, TextView tvAddressManTitle, TextView tvAddressWomanTitle, TextView tvNoTitle, TextView tvServiceAddress, TextView tvServiceAddressName, TextView tvServiceTip, TextView tvUserNameTitle, TextView tvUserTelTitle, TextView tvVillageToChange) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnSaveAddress = bnSaveAddress;
    this.clAddressMan = clAddressMan;
    this.clAddressNo = clAddressNo;
    this.clAddressServiceDetail = clAddressServiceDetail;
    this.clAddressUserName = clAddressUserName;
    this.clAddressUserTel = clAddressUserTel;
    this.clAddressWoman = clAddressWoman;
    this.clBottom = clBottom;
    this.clServiceAddress = clServiceAddress;
    this.etNo = etNo;
    this.etUserName = etUserName;
    this.etUserTel = etUserTel;
    this.ivAddressMan = ivAddressMan;
    this.ivAddressManUnchecked = ivAddressManUnchecked;
    this.ivAddressWoman = ivAddressWoman;
    this.ivAddressWomenUnchecked = ivAddressWomenUnchecked;
    this.ivMarker = ivMarker;
    this.mapView = mapView;
    this.tvAddressManTitle = tvAddressManTitle;
    this.tvAddressWomanTitle = tvAddressWomanTitle;
    this.tvNoTitle = tvNoTitle;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceAddressName = tvServiceAddressName;
    this.tvServiceTip = tvServiceTip;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserTelTitle = tvUserTelTitle;
    this.tvVillageToChange = tvVillageToChange;
  }

  /**
   * The only way to set mVm from outside; a subclass supplies the body.
   */
  public abstract void setVm(@Nullable AddAddressVM vm);

  @Nullable
  public AddAddressVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout inflateInternal inflates before the result is cast to
    // this type.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_address layout for this cast to hold.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
