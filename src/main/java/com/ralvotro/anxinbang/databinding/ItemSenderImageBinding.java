/*
 * Declares the eight views of the item_sender_image layout and holds a MessageVM variable. Static
 * factories inflate that layout or wrap a view that already exists in a binding. The views are two
 * layout containers, a frame, three images, a progress bar and a time text, and the constructor
 * sets each one once. Setting vm is left to a subclass, and getVm returns the stored value.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM;

public abstract class ItemSenderImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final FrameLayout flStatue;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSender;

  @NonNull
  public final ProgressBar pbChat;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable so that a subclass can report changes to it through notifyPropertyChanged.
   */
  @Bindable
  protected MessageVM mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ItemSenderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout clContent, FrameLayout flStatue,
      ImageView imageContent, ImageView ivChat, ImageView ivSender, ProgressBar pbChat,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.flStatue = flStatue;
    this.imageContent = imageContent;
    this.ivChat = ivChat;
    this.ivSender = ivSender;
    this.pbChat = pbChat;
    this.tvTime = tvTime;
  }

  /**
   * Each subclass decides whether setting vm marks a change and triggers a rebind.
   */
  public abstract void setVm(@Nullable MessageVM vm);

  @Nullable
  public MessageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSenderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSenderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sender_image into root, and the view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSenderImageBinding>inflateInternal(inflater, R.layout.item_sender_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSenderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSenderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemSenderImageBinding>inflateInternal(inflater, R.layout.item_sender_image, null, false, component);
  }

  @NonNull
  public static ItemSenderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSenderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view of item_sender_image and casts it to this type.
    return (ItemSenderImageBinding)bind(component, view, R.layout.item_sender_image);
  }
}
