/*
 * Declares the public view fields and the bindable OrderServiceVM for the
 * activity_order_waiting_service layout, along with static factories that inflate that layout or
 * bind a view already inflated from it. A concrete subclass passes the views through the protected
 * constructor and implements setVm, which is what writes mVm; getVm returns the last stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM;

public abstract class ActivityOrderWaitingServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddMoney;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivOrderType;

    @NonNull
    public final LinearLayout llOrderAddMoney;

    @NonNull
    public final LinearLayout llOrderCancel;

    @NonNull
    public final LinearLayout llOrderHeader;

    @NonNull
    public final LinearLayout llPayTiming;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvOrderType;

    /**
     * Kept here so getVm works on the abstract type; only the subclass's setVm writes it and
     * schedules a rebind.
     */
    @Bindable
    protected OrderServiceVM mVm;

    /**
     * Each view argument is stored in the final field of the same name; _localFieldCount tells the
     * base class how many observables the subclass will register.
     */
    protected ActivityOrderWaitingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddMoney, ImageView ivCancel, ImageView ivOrderType, LinearLayout llOrderAddMoney, LinearLayout llOrderCancel, LinearLayout llOrderHeader, LinearLayout llPayTiming, TextView tvOrderMoney, TextView tvOrderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddMoney = ivAddMoney;
        this.ivCancel = ivCancel;
        this.ivOrderType = ivOrderType;
        this.llOrderAddMoney = llOrderAddMoney;
        this.llOrderCancel = llOrderCancel;
        this.llOrderHeader = llOrderHeader;
        this.llPayTiming = llPayTiming;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderType = tvOrderType;
    }

    public abstract void setVm(@Nullable OrderServiceVM vm);

    @Nullable
    public OrderServiceVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityOrderWaitingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderWaitingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource determines which concrete binding is created, and the result is
        // returned as this type.
        return ViewDataBinding.<ActivityOrderWaitingServiceBinding>inflateInternal(inflater, R.layout.activity_order_waiting_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderWaitingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderWaitingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderWaitingServiceBinding>inflateInternal(inflater, R.layout.activity_order_waiting_service, null, false, component);
    }
    @NonNull
    public static ActivityOrderWaitingServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderWaitingServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderWaitingServiceBinding)bind(component, view, R.layout.activity_order_waiting_service);
    }
}
