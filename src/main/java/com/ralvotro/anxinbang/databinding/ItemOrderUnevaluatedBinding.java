/*
 * Base type for binding item_order_unevaluated. It holds final references to nine views of that
 * layout plus the bindable OrderModel, and leaves setModel to a subclass. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). getModel
 * returns whatever the last setModel stored, and null until then.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.model.OrderModel;

public abstract class ItemOrderUnevaluatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView bnComment;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llCommentMoney;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentMonty;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderService;

  @Bindable
  protected OrderModel mModel;

  /**
   * _localFieldCount tells the base how many observable fields to track. The views arrive already
   * cast by the subclass and are stored once.
   */
  protected ItemOrderUnevaluatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bnComment, ConstraintLayout clComment, ConstraintLayout clOrder, ImageView ivOrder,
      LinearLayout llCommentMoney, TextView tvComment, TextView tvCommentMonty,
      TextView tvOrderDate, TextView tvOrderService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnComment = bnComment;
    this.clComment = clComment;
    this.clOrder = clOrder;
    this.ivOrder = ivOrder;
    this.llCommentMoney = llCommentMoney;
    this.tvComment = tvComment;
    this.tvCommentMonty = tvCommentMonty;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderService = tvOrderService;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views change on the
   * next bind pass, not inside this call.
   */
  public abstract void setModel(@Nullable OrderModel model);

  @Nullable
  public OrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOrderUnevaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnevaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_unevaluated under root. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemOrderUnevaluatedBinding>inflateInternal(inflater, R.layout.item_order_unevaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUnevaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnevaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<ItemOrderUnevaluatedBinding>inflateInternal(inflater, R.layout.item_order_unevaluated, null, false, component);
  }

  public static ItemOrderUnevaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUnevaluatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_order_unevaluated instead of inflating a new one.
    // The cast holds because the lookup uses that layout id.
    return (ItemOrderUnevaluatedBinding)bind(component, view, R.layout.item_order_unevaluated);
  }
}
