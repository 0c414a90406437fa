/*
 * Declares the view references and vm variable for the service-completed order layout, with static
 * factories that inflate R.layout.layout_order_service_completed or bind to a view already built
 * from it. The class holds twenty-two views: five ConstraintLayouts, two ImageViews, two
 * LinearLayouts and thirteen TextViews. All of them are final and set once by the protected
 * constructor. Every factory ends in a ViewDataBinding call, which returns the subclass that
 * implements setVm.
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

public abstract class LayoutOrderServiceCompletedBinding extends ViewDataBinding {

    /**
     * Public final fields let callers reach each view directly without findViewById, and they stay
     * fixed for the life of the binding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderAddedMoney;
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderFirstMoney;
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderGuard;
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderMark;
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderVisitingTime;
    public final android.widget.ImageView ivInfoMark;
    public final android.widget.ImageView ivOrderGuard;
    public final android.widget.LinearLayout llInfoUser;
    public final android.widget.LinearLayout llServiceInfo;
    public final android.widget.TextView tvInfoAddress;
    public final android.widget.TextView tvInfoAddressTitle;
    public final android.widget.TextView tvInfoMark;
    public final android.widget.TextView tvInfoMarkTitle;
    public final android.widget.TextView tvInfoTime;
    public final android.widget.TextView tvInfoTimeTitle;
    public final android.widget.TextView tvInfoUser;
    public final android.widget.TextView tvOrderAddedMoneyTitle;
    public final android.widget.TextView tvOrderDdedMoney;
    public final android.widget.TextView tvOrderFirstMoney;
    public final android.widget.TextView tvOrderFirstMoneyTitle;
    public final android.widget.TextView tvOrderGuard;
    public final android.widget.TextView tvOrderGuardTitle;
    /**
     * Protected so subclasses can set it in setVm; outside callers go through getVm and setVm.
     */
    @Bindable
    protected com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM mVm;

    protected LayoutOrderServiceCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOrderAddedMoney
        , androidx.constraintlayout.widget.ConstraintLayout clOrderFirstMoney
        , androidx.constraintlayout.widget.ConstraintLayout clOrderGuard
        , androidx.constraintlayout.widget.ConstraintLayout clOrderMark
        , androidx.constraintlayout.widget.ConstraintLayout clOrderVisitingTime
        , android.widget.ImageView ivInfoMark
        , android.widget.ImageView ivOrderGuard
        , android.widget.LinearLayout llInfoUser
        , android.widget.LinearLayout llServiceInfo
        , android.widget.TextView tvInfoAddress
        , android.widget.TextView tvInfoAddressTitle
        , android.widget.TextView tvInfoMark
        , android.widget.TextView tvInfoMarkTitle
        , android.widget.TextView tvInfoTime
        , android.widget.TextView tvInfoTimeTitle
        , android.widget.TextView tvInfoUser
        , android.widget.TextView tvOrderAddedMoneyTitle
        , android.widget.TextView tvOrderDdedMoney
        , android.widget.TextView tvOrderFirstMoney
        , android.widget.TextView tvOrderFirstMoneyTitle
        , android.widget.TextView tvOrderGuard
        , android.widget.TextView tvOrderGuardTitle
    ) {
        // The local field count is passed up before any view is stored, so the base class can size
        // its observer table first.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored in the field of the same name. Callers must pass views in this
        // exact parameter order, because many share a type and a swap would still compile.
        this.clOrderAddedMoney = clOrderAddedMoney;
        this.clOrderFirstMoney = clOrderFirstMoney;
        this.clOrderGuard = clOrderGuard;
        this.clOrderMark = clOrderMark;
        this.clOrderVisitingTime = clOrderVisitingTime;
        this.ivInfoMark = ivInfoMark;
        this.ivOrderGuard = ivOrderGuard;
        this.llInfoUser = llInfoUser;
        this.llServiceInfo = llServiceInfo;
        this.tvInfoAddress = tvInfoAddress;
        this.tvInfoAddressTitle = tvInfoAddressTitle;
        this.tvInfoMark = tvInfoMark;
        this.tvInfoMarkTitle = tvInfoMarkTitle;
        this.tvInfoTime = tvInfoTime;
        this.tvInfoTimeTitle = tvInfoTimeTitle;
        this.tvInfoUser = tvInfoUser;
        this.tvOrderAddedMoneyTitle = tvOrderAddedMoneyTitle;
        this.tvOrderDdedMoney = tvOrderDdedMoney;
        this.tvOrderFirstMoney = tvOrderFirstMoney;
        this.tvOrderFirstMoneyTitle = tvOrderFirstMoneyTitle;
        this.tvOrderGuard = tvOrderGuard;
        this.tvOrderGuardTitle = tvOrderGuardTitle;
    }

    /**
     * Left abstract; the subclass decides how a new vm is applied to the views.
     */
    public abstract void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM Vm);
    @Nullable
    public com.ralvotro.anxinbang.modules.order.viewmodel.BaseOrderVM getVm() {
        // Returns whatever was last stored in mVm, or null if no vm has been set.
        return mVm;
    }

    @NonNull
    public static LayoutOrderServiceCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderServiceCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the view
        // is not added to it.
        return ViewDataBinding.<LayoutOrderServiceCompletedBinding>inflateInternal(inflater, R.layout.layout_order_service_completed, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderServiceCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderServiceCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view has no parent until the caller adds it.
        return ViewDataBinding.<LayoutOrderServiceCompletedBinding>inflateInternal(inflater, R.layout.layout_order_service_completed, null, false, component);
    }
    @NonNull
    public static LayoutOrderServiceCompletedBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOrderServiceCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding; the cast holds only when the view really comes from
        // layout_order_service_completed.
        return (LayoutOrderServiceCompletedBinding)bind(component, view, R.layout.layout_order_service_completed);
    }
}
