/*
 * Holds the views of the activity_security_home layout, including a SmartRefreshLayout and an
 * EmptyRecyclerView, together with a bindable SecurityVM. It also provides static factories that
 * inflate that layout or bind a view already inflated from it. The concrete binding chosen for the
 * layout passes the views into the protected constructor and implements setVm; getVm returns the
 * last stored model.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;
import com.ralvotro.anxinbang.base.view.EmptyRecyclerView;
import com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySecurityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGuard;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvVillages;

    /**
     * Read by getVm; only the concrete setVm writes it.
     */
    @Bindable
    protected SecurityVM mVm;

    /**
     * Each view argument goes into the final field of the same name; _localFieldCount tells the
     * base class how many observables the subclass will register.
     */
    protected ActivitySecurityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuard, EmptyRecyclerView recyclerView, SmartRefreshLayout refresh, TextView textView10, TextView textView11, TextView textView8, TextView textView9, TextView tvVillages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuard = ivGuard;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvVillages = tvVillages;
    }

    public abstract void setVm(@Nullable SecurityVM vm);

    @Nullable
    public SecurityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySecurityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete binding type is chosen from the activity_security_home layout resource.
        return ViewDataBinding.<ActivitySecurityHomeBinding>inflateInternal(inflater, R.layout.activity_security_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySecurityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySecurityHomeBinding>inflateInternal(inflater, R.layout.activity_security_home, null, false, component);
    }
    @NonNull
    public static ActivitySecurityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySecurityHomeBinding)bind(component, view, R.layout.activity_security_home);
    }
}
