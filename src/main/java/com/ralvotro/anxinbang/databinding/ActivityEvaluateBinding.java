/*
 * Gives typed, final references to the views of the evaluate layout, a bindable slot for its
 * EvaluateVM, and static factories that inflate or attach that layout. Factories without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload passes R.layout.activity_evaluate to ViewDataBinding.inflateInternal or to the
 * base bind. ActivityEvaluateBindingImpl does the view lookup, implements setVm and writes the
 * view model into the views.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.base.view.FlexibleRatingBar;
import com.ralvotro.anxinbang.base.view.ScrollFixedEditText;
import com.ralvotro.anxinbang.base.view.SelectPhotoLayout;
import com.ralvotro.anxinbang.modules.comment.viewmodel.EvaluateVM;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button bnEvaluate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final FlexibleRatingBar ratAtt;

  @NonNull
  public final FlexibleRatingBar ratService;

  @NonNull
  public final FlexibleRatingBar ratTotal;

  @NonNull
  public final ScrollFixedEditText scrollFixedEditText;

  @NonNull
  public final SelectPhotoLayout selectPhotoLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view;

  /**
   * Null until setVm runs. The subclass assigns it before requesting a rebind, so getVm returns
   * the new value right after setVm even before the views change.
   */
  @Bindable
  protected EvaluateVM mVm;

  /**
   * Stores views found by the caller, by position only. Many arguments share TextView or
   * LinearLayout types, so a reordering would still compile while pairing fields with the wrong
   * views. The evaluate subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnEvaluate, ImageView imageView, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, FlexibleRatingBar ratAtt,
      FlexibleRatingBar ratService, FlexibleRatingBar ratTotal,
      ScrollFixedEditText scrollFixedEditText, SelectPhotoLayout selectPhotoLayout, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView tvAttitude,
      TextView tvService, TextView tvTotal, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnEvaluate = bnEvaluate;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.ratAtt = ratAtt;
    this.ratService = ratService;
    this.ratTotal = ratTotal;
    this.scrollFixedEditText = scrollFixedEditText;
    this.selectPhotoLayout = selectPhotoLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAttitude = tvAttitude;
    this.tvService = tvService;
    this.tvTotal = tvTotal;
    this.view = view;
  }

  public abstract void setVm(@Nullable EvaluateVM vm);

  @Nullable
  public EvaluateVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // detached, as with LayoutInflater.
    return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no parent layout parameters until it is added to one.
    return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, null, false, component);
  }

  public static ActivityEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_evaluate layout; the cast narrows the
    // result of the base bind.
    return (ActivityEvaluateBinding)bind(component, view, R.layout.activity_evaluate);
  }
}
