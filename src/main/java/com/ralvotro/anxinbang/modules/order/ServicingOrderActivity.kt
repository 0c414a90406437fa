/*
 * Shows an order while it is being serviced and lets the user act on it: add a reward, open the
 * guard's page, file a complaint or contact the guard. Launch data comes from the one-shot payload
 * in DataCenter's intentMap, and after that the new-order and did-order broadcasts are registered.
 * A completion message for this order replaces the screen with the order detail marked
 * UNCOMMENTED. onDestroy releases both receivers.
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
import com.ralvotro.anxinbang.databinding.ActivityOrderServicingBinding
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM

class ServicingOrderActivity : BaseOrderActivity<OrderServiceVM, ActivityOrderServicingBinding>(R.layout.activity_order_servicing) {

    class Intent : BaseIntent() {

        var order: OrderModel? = null
        var orderDetail: OrderDetailModel? = null
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderServiceVM {
        return ViewModelProvider(this, viewModelFactory).get(OrderServiceVM::class.java)
    }

    override fun initializeData() {
        initIntent()
        registerNewOrderBroadcast()
        registerDidOrderBroadcast()
    }

    fun initIntent() {
        // The payload is read and removed in one step, so only this launch consumes it; without a
        // detail or an order the method returns early and nothing is fetched.
        val intent: Intent? =
            DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) DataCenter.instance.intentMap.remove(Intent::class.toString())
        val detail: OrderDetailModel? = intent?.orderDetail
        val model: OrderModel? = intent?.order
        if (detail == null) {
            model ?: return
            // Storing order_no first lets callBack recognise completion messages for this order
            // while the detail is still loading.
            vm.order_no = model.order_no
            loadOrderDetail(model.order_no)
        } else {
            vm.order_no = detail.order_no;
            vm.orderDetailL.value = detail
        }
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)
        findViewById<LinearLayout>(R.id.ll_order_add_money).setOnClickListener {
            showRewardBottom()
        }
        findViewById<ConstraintLayout>(R.id.cl_order_guard).setOnClickListener {
            // Before the detail has loaded the value is null, so the tap does nothing.
            vm.orderDetailL.value?.let {
                Router.openSecurityHomeActivity(this, it.guard.guard_id)
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_order_complaint).setOnClickListener {
            goToComplaintActivity()
        }
        findViewById<LinearLayout>(R.id.ll_order_mess_guard).setOnClickListener { it ->
            it.isEnabled = false
            contactGuard(it)
        }
    }

    override fun initializeDB() {
        db.vm = vm
    }

    override fun callBack(order: OrderModel) {

    }

    override fun callBack(order: OrderManager.OrderMessage) {
        val type = order.type
        val orderNo = order.order_no
        // Only a completion for the order on screen triggers the hand-off; messages for other
        // orders or of other types are ignored.
        if (type == WSType.ORDER_COMPLETED_WS.value && orderNo == vm.order_no) {
            Router.openOrderDetailActivityWithModel(this, OrderModel().apply {
                order_no = order.order_no
                status = OrderStatus.UNCOMMENTED.value
            })
            finish()
        }
    }

    override fun onDestroy() {
        // Android's unregisterReceiver throws IllegalArgumentException if a receiver is not
        // registered at this point.
        unregisterReceiver(newReceiver)
        unregisterReceiver(didReceiver)
        super.onDestroy()
    }
}
