/*
 * Holds the views of the refunded-order row and the static factories that inflate
 * R.layout.item_order_refunded or attach to a view already inflated from it. The nine view
 * references are set once in the constructor and stay fixed. mModel is the only mutable field;
 * subclasses assign it in setModel and getModel returns it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its counterpart, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class ItemOrderRefundedBinding extends ViewDataBinding {
    @NonNull
    public final TextView bnAgain;
    @NonNull
    public final ConstraintLayout clCancel;
    @NonNull
    public final ConstraintLayout clOrder;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final LinearLayout llCancelMoney;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCancelMoney;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderService;
    /**
     * The bindable model behind this row. It stays null until a subclass's setModel stores one.
     */
    @Bindable
    protected OrderModel mModel;

    /**
     * The parent receives _localFieldCount unchanged. Subclasses must pass the views in this exact
     * order.
     */
    protected ItemOrderRefundedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView bnAgain, ConstraintLayout clCancel, ConstraintLayout clOrder,
                                       ImageView ivOrder, LinearLayout llCancelMoney, TextView tvCancel,
                                       TextView tvCancelMoney, TextView tvOrderDate, TextView tvOrderService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnAgain = bnAgain;
        this.clCancel = clCancel;
        this.clOrder = clOrder;
        this.ivOrder = ivOrder;
        this.llCancelMoney = llCancelMoney;
        this.tvCancel = tvCancel;
        this.tvCancelMoney = tvCancelMoney;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderService = tvOrderService;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind. Null is permitted by
     * the annotation.
     */
    public abstract void setModel(@Nullable OrderModel model);

    @Nullable
    public OrderModel getModel() {
        // Returns the stored model, or null if none has been set.
        return mModel;
    }

    @NonNull
    public static ItemOrderRefundedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderRefundedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // Inflates item_order_refunded and casts the result, which requires that layout to be
        // bound to this class.
        return (ItemOrderRefundedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_refunded, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderRefundedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderRefundedBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the caller must attach the returned view
        // itself.
        return (ItemOrderRefundedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_refunded, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderRefundedBinding bind(@NonNull View view) {
        // For a view already inflated from item_order_refunded, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderRefundedBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // Binds under the refunded layout id and casts the result to this class.
        return (ItemOrderRefundedBinding) bind(bindingComponent, view, R.layout.item_order_refunded);
    }
}
