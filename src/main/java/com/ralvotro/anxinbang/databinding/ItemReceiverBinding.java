/*
 * Declares the views of the item_receiver layout, which are a ChatView, a frame, an image and two
 * text views, and holds a MessageVM variable. Static factories either inflate that layout or wrap
 * a view that already exists. ItemReceiverBindingImpl fills the fields and implements setVm, and
 * getVm returns the last stored value. Factories without a component argument forward to
 * deprecated overloads that use DataBindingUtil's default component.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxd.chatview.moudle.ChatView;
import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageVM;

public abstract class ItemReceiverBinding extends ViewDataBinding {
  /**
   * Found by resource id chat_view; ItemReceiverBindingImpl binds no value into this view or into
   * the other four view fields.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final FrameLayout clChat;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable, but ItemReceiverBindingImpl's setVm only stores it, with no change
   * notification or rebind.
   */
  @Bindable
  protected MessageVM mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and ItemReceiverBindingImpl passes 0.
   */
  protected ItemReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatView chatView, FrameLayout clChat, ImageView ivReceiver, TextView textContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.clChat = clChat;
    this.ivReceiver = ivReceiver;
    this.textContent = textContent;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageVM vm);

  @Nullable
  public MessageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_receiver into root and attaches the view only if attachToRoot is true.
    return ViewDataBinding.<ItemReceiverBinding>inflateInternal(inflater, R.layout.item_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemReceiverBinding>inflateInternal(inflater, R.layout.item_receiver, null, false, component);
  }

  @NonNull
  public static ItemReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view of item_receiver and casts it to this type.
    return (ItemReceiverBinding)bind(component, view, R.layout.item_receiver);
  }
}
