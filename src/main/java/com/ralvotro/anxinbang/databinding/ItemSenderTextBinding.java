/*
 * Declares the typed view fields and entry points for the sent-text chat row. The static inflate
 * and bind methods all resolve through the library with R.layout.item_sender_text. The library
 * returns the concrete binding, whose constructor fills these final view fields. mVm holds the vm
 * that setVm stores and getVm returns.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Binding for R.layout.item_sender_text: a text message the user sent, with its resend icon and progress. ChatAdapter fills every view itself.
 */
public abstract class ItemSenderTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clChat;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSender;

  @NonNull
  public final ProgressBar pbChat;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageVM mVm;

  /**
   * The concrete class passes the views in this order, and each is stored once. _localFieldCount
   * is the number of observable fields the library tracks for this binding.
   */
  protected ItemSenderTextBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clChat, ImageView ivChat, ImageView ivSender, ProgressBar pbChat, TextView textContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChat = clChat;
    this.ivChat = ivChat;
    this.ivSender = ivSender;
    this.pbChat = pbChat;
    this.textContent = textContent;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageVM vm);

  @Nullable
  public MessageVM getVm() {
    // Null until setVm is called, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static ItemSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params; with true the inflated row is
    // also added to it.
    return ViewDataBinding.<ItemSenderTextBinding>inflateInternal(inflater, R.layout.item_sender_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<ItemSenderTextBinding>inflateInternal(inflater, R.layout.item_sender_text, null, false, component);
  }

  public static ItemSenderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sender_text layout, because the cast relies on
    // that layout id.
    return (ItemSenderTextBinding)bind(component, view, R.layout.item_sender_text);
  }
}
