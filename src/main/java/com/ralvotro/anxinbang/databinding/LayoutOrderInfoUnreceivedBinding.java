/*
 * Declares the view references and the vm variable for the unreceived-order info layout, and
 * offers static ways to inflate that layout or attach to an already inflated view. Each factory
 * ends in a ViewDataBinding call keyed to R.layout.layout_order_info_unreceived, which returns the
 * concrete subclass that implements setVm. The protected constructor only stores the views handed
 * to it.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public abstract class LayoutOrderInfoUnreceivedBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clOrderPayWay;
    public final android.widget.ImageView ivOrderPayWay;
    public final android.widget.LinearLayout llOrderInfo;
    public final android.widget.TextView tvOrderNum;
    public final android.widget.TextView tvOrderNumTitle;
    public final android.widget.TextView tvOrderPay;
    public final android.widget.TextView tvOrderPayTitle;
    public final android.widget.TextView tvOrderTime;
    public final android.widget.TextView tvOrderTimeTitle;
    /**
     * Written by the subclass's setVm and read back through getVm; it stays null until a vm is
     * set.
     */
    @Bindable
    protected com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM mVm;

    protected LayoutOrderInfoUnreceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOrderPayWay
        , android.widget.ImageView ivOrderPayWay
        , android.widget.LinearLayout llOrderInfo
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvOrderNumTitle
        , android.widget.TextView tvOrderPay
        , android.widget.TextView tvOrderPayTitle
        , android.widget.TextView tvOrderTime
        , android.widget.TextView tvOrderTimeTitle
    ) {
        // _localFieldCount sizes the base class's table of observed fields before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOrderPayWay = clOrderPayWay;
        this.ivOrderPayWay = ivOrderPayWay;
        this.llOrderInfo = llOrderInfo;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumTitle = tvOrderNumTitle;
        this.tvOrderPay = tvOrderPay;
        this.tvOrderPayTitle = tvOrderPayTitle;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTimeTitle = tvOrderTimeTitle;
    }

    public abstract void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm);
    @Nullable
    public com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutOrderInfoUnreceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderInfoUnreceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Root may be null, in which
        // case no parent supplies layout parameters.
        return ViewDataBinding.<LayoutOrderInfoUnreceivedBinding>inflateInternal(inflater, R.layout.layout_order_info_unreceived, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderInfoUnreceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderInfoUnreceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<LayoutOrderInfoUnreceivedBinding>inflateInternal(inflater, R.layout.layout_order_info_unreceived, null, false, component);
    }
    @NonNull
    public static LayoutOrderInfoUnreceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderInfoUnreceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout and casts
        // it to this type.
        return (LayoutOrderInfoUnreceivedBinding)bind(component, view, R.layout.layout_order_info_unreceived);
    }
}
