/*
 * Declares the views of the item_receiver_image layout, which are a content container, two images
 * and a time text, and holds a MessageVM variable. Static factories inflate the layout or wrap a
 * view that already exists. ItemReceiverImageBindingImpl fills these fields and implements setVm,
 * and getVm returns the last stored value. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM;

public abstract class ItemReceiverImageBinding extends ViewDataBinding {
  /**
   * All four view fields are found by resource id, and ItemReceiverImageBindingImpl binds no data
   * into any of them.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final TextView tvTime;

  /**
   * getVm reads this field, and the subclass's setVm assigns it without marking a change.
   */
  @Bindable
  protected MessageVM mVm;

  /**
   * ItemReceiverImageBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected ItemReceiverImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView imageContent, ImageView ivReceiver, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imageContent = imageContent;
    this.ivReceiver = ivReceiver;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageVM vm);

  @Nullable
  public MessageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_receiver_image into root and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<ItemReceiverImageBinding>inflateInternal(inflater, R.layout.item_receiver_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ItemReceiverImageBinding>inflateInternal(inflater, R.layout.item_receiver_image, null, false, component);
  }

  @NonNull
  public static ItemReceiverImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from item_receiver_image and casts it to this type.
    return (ItemReceiverImageBinding)bind(component, view, R.layout.item_receiver_image);
  }
}
