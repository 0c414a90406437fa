package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

/**
 * Base for the payment screen. It exposes the views in activity_order_pay and holds the OrderPayVM
 * variable.
 */
public abstract class ActivityOrderPayBinding extends ViewDataBinding {

    /**
     * The views arrive in a fixed order that the implementation's casts must follow.
     * ivAliUnchecked and ivWxUnchecked are plain View, not ImageView.
     */
    protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button bnPay, android.widget.FrameLayout flAliCheck, android.widget.FrameLayout flWxCheck, android.widget.ImageView ivAli, android.widget.ImageView ivAliChecked, android.view.View ivAliUnchecked, android.widget.ImageView ivWx, android.widget.ImageView ivWxChecked, android.view.View ivWxUnchecked, androidx.constraintlayout.widget.ConstraintLayout llAliPay, android.widget.LinearLayout llPayInformation, android.widget.LinearLayout llPayWay, androidx.constraintlayout.widget.ConstraintLayout llWxPay, android.widget.TextView tvOrderNum, android.widget.TextView tvPayMoney, android.widget.TextView tvPayTiming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnPay = bnPay;
        this.flAliCheck = flAliCheck;
        this.flWxCheck = flWxCheck;
        this.ivAli = ivAli;
        this.ivAliChecked = ivAliChecked;
        this.ivAliUnchecked = ivAliUnchecked;
        this.ivWx = ivWx;
        this.ivWxChecked = ivWxChecked;
        this.ivWxUnchecked = ivWxUnchecked;
        this.llAliPay = llAliPay;
        this.llPayInformation = llPayInformation;
        this.llPayWay = llPayWay;
        this.llWxPay = llWxPay;
        this.tvOrderNum = tvOrderNum;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTiming = tvPayTiming;
    }
    /**
     * Implementations store the vm and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM vm);
    /**
     * Returns the stored vm cast to OrderPayVM, or null before any is set.
     */
    @Nullable
    public com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM getVm() { return (com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM) mVm; }
    /**
     * Bindable, so assigning it through the setter notifies property observers.
     */
    @Bindable
    protected com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM mVm;

    public final android.widget.Button bnPay;
    public final android.widget.FrameLayout flAliCheck;
    public final android.widget.FrameLayout flWxCheck;
    public final android.widget.ImageView ivAli;
    public final android.widget.ImageView ivAliChecked;
    public final android.view.View ivAliUnchecked;
    public final android.widget.ImageView ivWx;
    public final android.widget.ImageView ivWxChecked;
    public final android.view.View ivWxUnchecked;
    public final androidx.constraintlayout.widget.ConstraintLayout llAliPay;
    public final android.widget.LinearLayout llPayInformation;
    public final android.widget.LinearLayout llPayWay;
    public final androidx.constraintlayout.widget.ConstraintLayout llWxPay;
    public final android.widget.TextView tvOrderNum;
    public final android.widget.TextView tvPayMoney;
    public final android.widget.TextView tvPayTiming;
    
/*

 * Inflates the binding layout with {@code root} as the parent, using the default DataBindingComponent.

 *

 * @param inflater The LayoutInflater used to inflate the binding layout.

 * @param root The parent of the inflated layout.

 * @param attachToRoot Whether the inflated layout is attached to {@code root}.

 * @return The instantiated binding.

 */

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /*

 * Inflates the binding layout with {@code root} as the parent.

 *

 * @param inflater The LayoutInflater used to inflate the binding layout.

 * @param root The parent of the inflated layout.

 * @param attachToRoot Whether the inflated layout is attached to {@code root}.

 * @param bindingComponent The DataBindingComponent used for this binding.

 * @return The instantiated binding.

 */

    @Deprecated
    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, bindingComponent);
    }
    /*

 * Inflates the binding layout without a parent, using the default DataBindingComponent.

 *

 * @param inflater The LayoutInflater used to inflate the binding layout.

 * @return The instantiated binding.

 */

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the XML root are not resolved against a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /*

 * Inflates the binding layout without a parent.

 *

 * @param inflater The LayoutInflater used to inflate the binding layout.

 * @param bindingComponent The DataBindingComponent used for this binding.

 * @return The instantiated binding.

 */

    @Deprecated
    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The caller must attach the returned root view to a parent itself.
        return androidx.databinding.ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, bindingComponent);
    }
    /*

 * Bind an inflated view to a new instance of {@link  ActivityOrderPayBinding} using the default DataBindingComponent.

 */

    @Nullable
    public static ActivityOrderPayBinding bind(@NonNull View view) {
        // Null if the view did not come from activity_order_pay.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /*

 * Bind an inflated view to a new instance of {@link  ActivityOrderPayBinding} using the provided bindingComponent.

 */

    @Deprecated
    @Nullable
    public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects this binding type for the given view.
        return (ActivityOrderPayBinding)bind(bindingComponent, view, R.layout.activity_order_pay);
    }
}
