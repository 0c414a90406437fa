/*
 * Shows an order that has been taken but whose service has not started. initializeData reads the
 * hand-over intent from DataCenter: a full detail is published straight to orderDetailL, while a
 * bare order only triggers loadOrderDetail by its number. vm.order_no is set from whichever one
 * was used. The view wires cancel, reward, guard page, complaint and contact-guard actions. A
 * servicing socket message for this order opens the detail screen with status SERVICING and
 * finishes this activity.
 */
package com.ralvotro.anxinbang.modules.order

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingServiceBinding
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM

class UnServedOrderActivity : BaseOrderActivity<OrderServiceVM, ActivityOrderWaitingServiceBinding>(R.layout.activity_order_waiting_service) {

    class Intent : BaseIntent() {
        var order: OrderModel? = null
        var orderDetail: OrderDetailModel? = null
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderServiceVM {
        return ViewModelProvider(this, viewModelFactory)[OrderServiceVM::class.java]
    }

    override fun initializeData() {
        initIntent()
        registerNewOrderBroadcast()
        registerDidOrderBroadcast()
    }

    /**
     * The intent is removed once read, so a second call finds nothing. orderDetail takes
     * precedence over order. With neither, vm.order_no stays unset and no detail is loaded.
     */
    fun initIntent() {
        // The intent is handed over through DataCenter and consumed once
        val intent = DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) DataCenter.instance.intentMap.remove(Intent::class.toString())
        val orderDetail: OrderDetailModel? = intent?.orderDetail
        val model: OrderModel? = intent?.order
        if (orderDetail == null) {
            if (model == null) return
            vm.order_no = model.order_no
            loadOrderDetail(model.order_no)
        } else {
            vm.order_no = orderDetail.order_no
            // Setting the value directly skips a network load because the caller already supplied
            // the detail.
            vm.orderDetailL.value = orderDetail
        }
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)
        findViewById<LinearLayout>(R.id.ll_order_cancel)?.setOnClickListener {
            // Does nothing until an order number is known. The number is captured when the dialog
            // opens, not when the user confirms.
            val order_no = vm.order_no ?: return@setOnClickListener
            OneDialog(this).setAnimationEnable(true)
                    .setTitleText("您确认要取消服务吗?")
                    .setNegativeText("先等等")
                    .setPositiveText("取消服务")
                    .setPositiveListener {
                        cancelOrder(order_no, OrderStatus.UNSERVICED.value)
                    }.show()
        }
        findViewById<LinearLayout>(R.id.ll_order_add_money)?.setOnClickListener { showRewardBottom() }
        findViewById<ConstraintLayout>(R.id.cl_order_guard)?.setOnClickListener {
            // Ignored until a detail has been loaded or supplied.
            vm.orderDetailL.value?.let {
                Router.openSecurityHomeActivity(this, it.guard.guard_id)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_order_complaint)?.setOnClickListener { goToComplaintActivity() }
        findViewById<LinearLayout>(R.id.ll_order_mess_guard)?.setOnClickListener {
            // The button is disabled before contactGuard so repeated taps do not start another
            // contact. Nothing in this method enables it again.
            it.isEnabled = false
            contactGuard(it)
        }
    }

    override fun callBack(order: OrderManager.OrderMessage) {
        val type = order.type
        val order_no = order.order_no
        when (type) {
            // The order-number check sits inside the servicing branch, so every other message type
            // is ignored whatever its order number.
            WSType.ORDER_SERVICING_WS.value -> if (order_no == vm.order_no) {
                val model = OrderModel()
                model.order_no = order_no
                model.status = OrderStatus.SERVICING.value
                Router.openOrderDetailActivityWithModel(this, model)
                finish()
            }
        }
    }

    override fun initializeDB() {
        db.vm = vm
    }

    override fun callBack(order: OrderModel) {}

    /**
     * Unregisters the receivers that initializeData registered, before the base teardown runs.
     */
    override fun onDestroy() {
        unregisterReceiver(newReceiver)
        unregisterReceiver(didReceiver)
        super.onDestroy()
    }
}
