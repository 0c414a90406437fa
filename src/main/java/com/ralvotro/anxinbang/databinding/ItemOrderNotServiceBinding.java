/*
 * Holds the views of the not-yet-serviced order row and static factories that inflate
 * R.layout.item_order_not_service or attach to a view already inflated from it. The nine view
 * references are fixed in the constructor. mModel is the only value that changes, set by
 * subclasses through setModel and returned by getModel. Overloads without a component argument
 * forward to the ones that take DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class ItemOrderNotServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView bnContact;
    @NonNull
    public final ConstraintLayout clOrder;
    @NonNull
    public final ConstraintLayout clService;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final LinearLayout llServiceMoney;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderService;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvServiceMonty;
    /**
     * The bindable order model, null until setModel runs in a subclass.
     */
    @Bindable
    protected OrderModel mModel;

    /**
     * The views must be passed in this exact order, and the subclass fills them from its slot
     * array. _localFieldCount goes unchanged to the parent.
     */
    protected ItemOrderNotServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView bnContact, ConstraintLayout clOrder, ConstraintLayout clService,
                                         ImageView ivOrder, LinearLayout llServiceMoney, TextView tvOrderDate,
                                         TextView tvOrderService, TextView tvService, TextView tvServiceMonty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnContact = bnContact;
        this.clOrder = clOrder;
        this.clService = clService;
        this.ivOrder = ivOrder;
        this.llServiceMoney = llServiceMoney;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderService = tvOrderService;
        this.tvService = tvService;
        this.tvServiceMonty = tvServiceMonty;
    }

    /**
     * Subclasses store the model and request a rebind. A null model is accepted.
     */
    public abstract void setModel(@Nullable OrderModel model);

    @Nullable
    public OrderModel getModel() {
        // Returns the model most recently given to setModel, or null.
        return mModel;
    }

    @NonNull
    public static ItemOrderNotServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the row is added to root or
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderNotServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // Inflates item_order_not_service and casts the result, expecting that layout to be bound
        // to this class.
        return (ItemOrderNotServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_not_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderNotServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderNotServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // A null root with attachToRoot false: the returned row is detached and has no parent
        // layout parameters.
        return (ItemOrderNotServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_not_service, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOrderNotServiceBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderNotServiceBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // Binds under the not-serviced layout id and casts the result to this class.
        return (ItemOrderNotServiceBinding) bind(bindingComponent, view, R.layout.item_order_not_service);
    }
}
