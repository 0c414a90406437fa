/*
 * Binds the views of an order-detail screen to an OrderUnPayVM. setVm or setVariable stores the
 * view model, and executeBindings reads its orderDetailL LiveData value and writes the money,
 * order number, dates, remark, task name and image, address and contact into the views. Each
 * refresh request is recorded as a bit in mDirtyFlags under the object's lock: 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for a full invalidation. executeBindings clears these
 * bits when it takes its snapshot. The LiveData is registered again as local field 0 on every
 * binding pass, so its changes come back through onFieldChange.
 */
package com.ralvotro.anxinbang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.anxinbang.R;

public class ActivityOrderWaitingPayBindingImpl extends ActivityOrderWaitingPayBinding  {

    /**
     * No included layouts, so mapBindings receives null here and finds every view in the layout
     * itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to fixed slots 13 to 33 of the bindings array, leaving slots 0 to
        // 12 for the other views; the constructor reads each slot back by these same numbers, so
        // they must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay_timing, 13);
        sViewsWithIds.put(R.id.tv_pay_timing, 14);
        sViewsWithIds.put(R.id.ll_order_header, 15);
        sViewsWithIds.put(R.id.ll_order_cancel, 16);
        sViewsWithIds.put(R.id.iv_cancel, 17);
        sViewsWithIds.put(R.id.ll_order_add_money, 18);
        sViewsWithIds.put(R.id.iv_add_money, 19);
        sViewsWithIds.put(R.id.ll_service_info, 20);
        sViewsWithIds.put(R.id.cl_order_visiting_time, 21);
        sViewsWithIds.put(R.id.tv_info_time_title, 22);
        sViewsWithIds.put(R.id.iv_info_time, 23);
        sViewsWithIds.put(R.id.tv_info_address_title, 24);
        sViewsWithIds.put(R.id.ll_info_user, 25);
        sViewsWithIds.put(R.id.cl_order_mark, 26);
        sViewsWithIds.put(R.id.tv_info_mark_title, 27);
        sViewsWithIds.put(R.id.iv_info_mark, 28);
        sViewsWithIds.put(R.id.ll_order_info, 29);
        sViewsWithIds.put(R.id.tv_order_num_title, 30);
        sViewsWithIds.put(R.id.tv_order_time_title, 31);
        sViewsWithIds.put(R.id.tv_order_pay_title, 32);
        sViewsWithIds.put(R.id.tv_order_pay, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views in slots 0, 1, 8 and 9 are kept in this class rather than in the base class; only the
     * constructor assigns them, and only mboundView8 and mboundView9 receive values in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns a 34-element array (slots 0 to 33), which the private
     * constructor then unpacks by slot number.
     */
    public ActivityOrderWaitingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWaitingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one local observable, the orderDetailL LiveData that
        // executeBindings registers as field 0; the view arguments follow the base constructor's
        // parameter order, so each slot number here must match sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Views that receive bound values are located by tag; once each is stored, its tag is
        // reset to null.
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInfoAddress.setTag(null);
        this.tvInfoMark.setTag(null);
        this.tvInfoTime.setTag(null);
        this.tvInfoUser.setTag(null);
        this.tvOrderMoney.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderType.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone already passes the 0x7
        // test in executeBindings and forces every view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings clears all bits under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false and changes nothing, and a value of the wrong type for id 2 fails
        // the cast with ClassCastException.
        if (2 == variableId) {
            setVm((com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call sets bit 0x2, notifies property 2 and requests a rebind, even when the same model
     * is passed again; with null, the next pass writes null, 0 or "0.0" into the bound views.
     */
    public void setVm(@Nullable com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailL((androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetailL(androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> VmOrderDetailL, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.ralvotro.anxinbang.modules.order.model.OrderDetailModel> javaLangObjectVmOrderDetailL = null;
        java.lang.String vmOrderDetailLGetValueTaskImageUrl = null;
        com.ralvotro.anxinbang.modules.address.model.VillageModel vmOrderDetailLGetValueAddressGetVillage = null;
        com.ralvotro.anxinbang.modules.order.model.OrderDetailModel vmOrderDetailLGetValue = null;
        com.ralvotro.anxinbang.modules.address.model.AddressModel vmOrderDetailLGetValueAddress = null;
        double vmOrderDetailLGetValueMoney = 0.0;
        java.lang.String vmOrderDetailLGetValueAddressGetVillageName = null;
        com.ralvotro.anxinbang.modules.home.model.TaskModel vmOrderDetailLGetValueTask = null;
        java.lang.String vmOrderDetailLGetValueAddressGetHouseNo = null;
        int vmOrderDetailLGetValueAddressContactSex = 0;
        java.lang.String vmOrderDetailLGetValueOrderNo = null;
        java.lang.String vmOrderDetailLGetValueAddressContactName = null;
        long vmOrderDetailLGetValueVisiting_at = 0;
        com.ralvotro.anxinbang.modules.address.model.Contact vmOrderDetailLGetValueAddressContact = null;
        java.lang.String stringOfVmOrderDetailLGetValueMoney = null;
        java.lang.String vmOrderDetailLGetValueTaskName = null;
        long vmOrderDetailLGetValueCreated_at = 0;
        java.lang.String vmOrderDetailLGetValueRemark = null;
        java.lang.String vmOrderDetailLGetValueAddressContactPhone = null;
        com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM vm = mVm;

        // 0x7 is 0x1 | 0x2 | 0x4, so any recorded change (a new value, a new view model or a full
        // invalidation) re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.orderDetailL
                    javaLangObjectVmOrderDetailL = vm.getOrderDetailL();
                }
                // Registering on every pass moves observation to the current LiveData, or drops it
                // when the view model or its LiveData is null; the LiveData is only observed once
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, javaLangObjectVmOrderDetailL);


                if (javaLangObjectVmOrderDetailL != null) {
                    // read vm.orderDetailL.getValue()
                    vmOrderDetailLGetValue = javaLangObjectVmOrderDetailL.getValue();
                }


                // Each level of the chain is read only when the object above it is non-null;
                // otherwise the locals keep their defaults of null, 0 or 0.0, and those defaults
                // are what reach the views.
                if (vmOrderDetailLGetValue != null) {
                    // read vm.orderDetailL.getValue().money
                    vmOrderDetailLGetValueMoney = vmOrderDetailLGetValue.getMoney();
                    // read vm.orderDetailL.getValue().address
                    vmOrderDetailLGetValueAddress = vmOrderDetailLGetValue.getAddress();
                    // read vm.orderDetailL.getValue().created_at
                    vmOrderDetailLGetValueCreated_at = vmOrderDetailLGetValue.getCreated_at();
                    // read vm.orderDetailL.getValue().task
                    vmOrderDetailLGetValueTask = vmOrderDetailLGetValue.getTask();
                    // read vm.orderDetailL.getValue().order_no
                    vmOrderDetailLGetValueOrderNo = vmOrderDetailLGetValue.getOrder_no();
                    // read vm.orderDetailL.getValue().remark
                    vmOrderDetailLGetValueRemark = vmOrderDetailLGetValue.getRemark();
                    // read vm.orderDetailL.getValue().visiting_at
                    vmOrderDetailLGetValueVisiting_at = vmOrderDetailLGetValue.getVisiting_at();
                }


                // read String.valueOf(vm.orderDetailL.getValue().money)
                stringOfVmOrderDetailLGetValueMoney = java.lang.String.valueOf(vmOrderDetailLGetValueMoney);


                // Address, task and contact are read independently, so a missing task still leaves
                // the address fields filled, while a missing address leaves contact and village
                // null as well.
                if (vmOrderDetailLGetValueAddress != null) {
                    // read vm.orderDetailL.getValue().address.contact
                    vmOrderDetailLGetValueAddressContact = vmOrderDetailLGetValueAddress.getContact();
                    // read vm.orderDetailL.getValue().address.house_no
                    vmOrderDetailLGetValueAddressGetHouseNo = vmOrderDetailLGetValueAddress.getHouse_no();
                    // read vm.orderDetailL.getValue().address.village
                    vmOrderDetailLGetValueAddressGetVillage = vmOrderDetailLGetValueAddress.getVillage();
                }
                if (vmOrderDetailLGetValueTask != null) {
                    // read vm.orderDetailL.getValue().task.image_url
                    vmOrderDetailLGetValueTaskImageUrl = vmOrderDetailLGetValueTask.getImage_url();
                    // read vm.orderDetailL.getValue().task.name
                    vmOrderDetailLGetValueTaskName = vmOrderDetailLGetValueTask.getName();
                }
                // Without a contact, the name and phone stay null and the sex value stays 0.
                if (vmOrderDetailLGetValueAddressContact != null) {
                    // read vm.orderDetailL.getValue().address.contact.phone
                    vmOrderDetailLGetValueAddressContactPhone = vmOrderDetailLGetValueAddressContact.getPhone();
                    // read vm.orderDetailL.getValue().address.contact.name
                    vmOrderDetailLGetValueAddressContactName = vmOrderDetailLGetValueAddressContact.getName();
                    // read vm.orderDetailL.getValue().address.contact.sex
                    vmOrderDetailLGetValueAddressContactSex = vmOrderDetailLGetValueAddressContact.getSex();
                }
                if (vmOrderDetailLGetValueAddressGetVillage != null) {
                    // read vm.orderDetailL.getValue().address.village.name
                    vmOrderDetailLGetValueAddressGetVillageName = vmOrderDetailLGetValueAddressGetVillage.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view is rewritten together whenever any dirty bit is set; no single view is
            // skipped according to which bit changed.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.bindImageFromUrl(this.ivOrderType, vmOrderDetailLGetValueTaskImageUrl);
            // The same adapter name is called with the contact's int sex value for mboundView8,
            // and with the contact's phone string for mboundView9 on the next line.
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView8, vmOrderDetailLGetValueAddressContactSex);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.sex(this.mboundView9, vmOrderDetailLGetValueAddressContactPhone);
            // The address text is the village name followed by the house number in parentheses;
            // for example, village "Elm Court" and house "3-201" give "Elm Court(3-201)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoAddress, vmOrderDetailLGetValueAddressGetVillageName + "(" + vmOrderDetailLGetValueAddressGetHouseNo + ")");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMark, vmOrderDetailLGetValueRemark);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateM(this.tvInfoTime, vmOrderDetailLGetValueVisiting_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoUser, vmOrderDetailLGetValueAddressContactName);
            // Money text comes from String.valueOf(double): 25.5 gives "25.5", 30 gives "30.0",
            // and with no order value the default 0.0 gives "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, stringOfVmOrderDetailLGetValueMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, vmOrderDetailLGetValueOrderNo);
            com.ralvotro.anxinbang.base.functional.BindingAdaptersKt.convertDateY(this.tvOrderTime, vmOrderDetailLGetValueCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, vmOrderDetailLGetValueTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
