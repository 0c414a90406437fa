/*
 * Abstract binding for an open-city list row: it keeps the city and province TextViews as final
 * fields and the OpenCityModel passed to the subclass's setModel. Every static inflate and bind
 * method resolves to R.layout.item_city, using DataBindingUtil's default component when none is
 * passed.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralvotro.anxinbang.modules.address.model.OpenCityModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.item_city: one open city with its province.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * Holds the model last passed to setModel, null until then; getModel returns it.
   */
  @Bindable
  protected OpenCityModel mModel;

  /**
   * The two TextViews are stored once; _localFieldCount tells the base class how many observables
   * the subclass watches.
   */
  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  public abstract void setModel(@Nullable OpenCityModel model);

  @Nullable
  public OpenCityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a row with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast assumes it was inflated from R.layout.item_city.
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }
}
