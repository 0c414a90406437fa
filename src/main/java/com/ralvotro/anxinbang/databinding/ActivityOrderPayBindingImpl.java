/*
 * Fills the order-payment screen from an OrderPayVM by writing the model's order number and money
 * into two text views. The constructor maps 17 views into an array, passes them to the parent,
 * clears the tags on the views it writes, and marks everything dirty. setVm and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under
 * the object's lock and pushes the values to the views. No observable field is watched, so changes
 * inside the model appear only after setVm or invalidateAll.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.R;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are filled from
        // binding tags in the layout, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_information, 3);
        sViewsWithIds.put(R.id.tv_pay_timing, 4);
        sViewsWithIds.put(R.id.ll_pay_way, 5);
        sViewsWithIds.put(R.id.ll_wx_pay, 6);
        sViewsWithIds.put(R.id.iv_wx, 7);
        sViewsWithIds.put(R.id.fl_wx_check, 8);
        sViewsWithIds.put(R.id.iv_wx_checked, 9);
        sViewsWithIds.put(R.id.iv_wx_unchecked, 10);
        sViewsWithIds.put(R.id.ll_ali_pay, 11);
        sViewsWithIds.put(R.id.iv_ali, 12);
        sViewsWithIds.put(R.id.fl_ali_check, 13);
        sViewsWithIds.put(R.id.iv_ali_checked, 14);
        sViewsWithIds.put(R.id.iv_ali_unchecked, 15);
        sViewsWithIds.put(R.id.bn_pay, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the highest slot used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvPayMoney.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the "null" bit from the flag mapping. executeBindings tests
                // mask 0x3, so this bit alone causes a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether vm or full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "vm" variable
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // that nothing was applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR rather than assignment keeps a pending full-invalidation bit alive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setVm that runs during the pass then sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM vm = mVm;

        java.lang.String orderModelOrderNo = null;
        com.ralvotro.anxinbang.modules.order.model.OrderModel orderModel = null;
        java.lang.String orderModelMoneyJavaLangString = null;
        // Defaults for a null vm or model: the order number becomes null and the money becomes
        // "0.0". A money of 12.5 gives "12.5", and 100 gives "100.0".
        double orderModelMoney = 0.0;

        // Mask 0x3 covers both the vm bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.model
                    orderModel = vm.getModel();
                }


                if (orderModel != null) {
                    // read model.money
                    orderModelMoney = orderModel.getMoney();
                    // read model.order_no
                    orderModelOrderNo = orderModel.getOrder_no();
                }


                // read String.valueOf(model.money)
                orderModelMoneyJavaLangString = java.lang.String.valueOf(orderModelMoney);
        }
        // Views are written only when one of the same bits was set, so a pass with no dirty bits
        // leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderModelOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, orderModelMoneyJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
