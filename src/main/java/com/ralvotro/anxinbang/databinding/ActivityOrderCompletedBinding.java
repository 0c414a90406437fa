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
 * Base for the order-completed screen. It exposes the views in activity_order_completed by field
 * and holds the vm variable that the implementation binds.
 */
public abstract class ActivityOrderCompletedBinding extends ViewDataBinding {

    /**
     * The view parameters arrive in the order the implementation casts its bindings array. Adding
     * a view means changing both places together.
     */
    protected ActivityOrderCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCancel, android.widget.ImageView ivOrderType, android.widget.LinearLayout llOrderHeader, android.widget.LinearLayout llOrderOneMore, android.widget.LinearLayout llPayTiming, android.widget.TextView tvOrderMoney, android.widget.TextView tvOrderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivOrderType = ivOrderType;
        this.llOrderHeader = llOrderHeader;
        this.llOrderOneMore = llOrderOneMore;
        this.llPayTiming = llPayTiming;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderType = tvOrderType;
    }
    /**
     * Implementations store the vm, mark it dirty and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM vm);
    @Nullable
    public com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM getVm() { return (com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM) mVm; }
    /**
     * Marked bindable, so setting it raises property-change id 2 for observers of this binding.
     */
    @Bindable
    protected com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM mVm;

    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivOrderType;
    public final android.widget.LinearLayout llOrderHeader;
    public final android.widget.LinearLayout llOrderOneMore;
    public final android.widget.LinearLayout llPayTiming;
    public final android.widget.TextView tvOrderMoney;
    public final android.widget.TextView tvOrderType;
    
/*

 * Inflates the binding layout with {@code root} as the parent, using the default DataBindingComponent.

 *

 * @param inflater The LayoutInflater used to inflate the binding layout.

 * @param root The parent of the inflated layout.

 * @param attachToRoot Whether the inflated layout is attached to {@code root}.

 * @return The instantiated binding.

 */

    @NonNull
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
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
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ActivityOrderCompletedBinding>inflateInternal(inflater, R.layout.activity_order_completed, root, attachToRoot, bindingComponent);
    }
    /*

 * Inflates the binding layout without a parent, using the default DataBindingComponent.

 *

 * @param inflater The LayoutInflater used to inflate the binding layout.

 * @return The instantiated binding.

 */

    @NonNull
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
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
    public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attachToRoot mean the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityOrderCompletedBinding>inflateInternal(inflater, R.layout.activity_order_completed, null, false, bindingComponent);
    }
    /*

 * Bind an inflated view to a new instance of {@link  ActivityOrderCompletedBinding} using the default DataBindingComponent.

 */

    @Nullable
    public static ActivityOrderCompletedBinding bind(@NonNull View view) {
        // Returns null if the view was not inflated from activity_order_completed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /*

 * Bind an inflated view to a new instance of {@link  ActivityOrderCompletedBinding} using the provided bindingComponent.

 */

    @Deprecated
    @Nullable
    public static ActivityOrderCompletedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id ties the view to this binding type.
        return (ActivityOrderCompletedBinding)bind(bindingComponent, view, R.layout.activity_order_completed);
    }
}
