/*
 * Holds the views of the completed-order row layout, plus static factories that inflate that
 * layout or attach to a view already inflated from it. The nine view references are set once in
 * the constructor and stay fixed. The only changing state is mModel, which subclasses fill through
 * setModel and getModel reads back. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_order_completed. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOrderCompletedBinding extends ViewDataBinding {
    @NonNull
    public final TextView bnAgain;
    @NonNull
    public final ConstraintLayout clFinished;
    @NonNull
    public final ConstraintLayout clOrder;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final LinearLayout llOrderMoney;
    @NonNull
    public final TextView tvFinishedMoney;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderService;
    @NonNull
    public final TextView tvStatue;
    /**
     * The bindable row model. It is null until a subclass's setModel assigns it.
     */
    @Bindable
    protected OrderModel mModel;

    /**
     * _localFieldCount goes straight to the parent. The views must arrive in exactly this
     * parameter order, which the subclass fills from its slot array.
     */
    protected ItemOrderCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView bnAgain, ConstraintLayout clFinished, ConstraintLayout clOrder,
                                        ImageView ivOrder, LinearLayout llOrderMoney, TextView tvFinishedMoney,
                                        TextView tvOrderDate, TextView tvOrderService, TextView tvStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnAgain = bnAgain;
        this.clFinished = clFinished;
        this.clOrder = clOrder;
        this.ivOrder = ivOrder;
        this.llOrderMoney = llOrderMoney;
        this.tvFinishedMoney = tvFinishedMoney;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderService = tvOrderService;
        this.tvStatue = tvStatue;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is allowed and shows empty or
     * zero values.
     */
    public abstract void setModel(@Nullable OrderModel model);

    @Nullable
    public OrderModel getModel() {
        // Returns what setModel last stored, or null before the first call.
        return mModel;
    }

    @NonNull
    public static ItemOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated row is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // The cast expects R.layout.item_order_completed to be bound to this class. The
        // bindingComponent is passed through unchanged.
        return (ItemOrderCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the row is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Passes a null root and false, so the caller must add the returned root view to a parent.
        return (ItemOrderCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_completed, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderCompletedBinding bind(@NonNull View view) {
        // For a view that was already inflated from item_order_completed, such as a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderCompletedBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Binds to the given view under the completed-order layout id and casts the result to this
        // class.
        return (ItemOrderCompletedBinding) bind(bindingComponent, view, R.layout.item_order_completed);
    }
}
