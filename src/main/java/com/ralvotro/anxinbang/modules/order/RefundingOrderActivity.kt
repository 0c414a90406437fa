/*
 * Shows an order whose refund is in progress and waits for the refund to finish. initializeData
 * first restores the order from the one-shot launch payload in DataCenter's intentMap, then
 * registers for new-order and did-order broadcasts. When an incoming order message reports this
 * order as refunded, the screen hands off to the order detail screen marked REFUNDED and closes.
 * onDestroy releases both receivers.
 */
package com.ralvotro.anxinbang.modules.order

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityOrderRefundingBinding
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM

class RefundingOrderActivity : BaseOrderActivity<OrderRefundVM, ActivityOrderRefundingBinding>(R.layout.activity_order_refunding) {

    class Intent : BaseIntent() {

        var order: OrderModel? = null
        var orderDetail: OrderDetailModel? = null
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderRefundVM {
        return ViewModelProvider(this, viewModelFactory).get(OrderRefundVM::class.java)
    }

    override fun initializeDB() {
        db.vm = vm
    }

    override fun initializeData() {

        initIntent()
        super.registerNewOrderBroadcast()
        super.registerDidOrderBroadcast()
    }

    fun initIntent() {
        // Removing the entry after reading means the payload serves one launch only.
        val intent: Intent? =
            DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) DataCenter.instance.intentMap.remove(Intent::class.toString())

        val detail: OrderDetailModel? = intent?.orderDetail
        val model: OrderModel? = intent?.order
        if (detail == null) {
            model ?: return
            // order_no is set before fetching so that callBack can match incoming messages against
            // it even before the detail arrives.
            vm.order_no = model.order_no
            loadOrderDetail(model.order_no)
        } else {
            vm.order_no = detail.order_no
            vm.orderDetailL.value = detail
        }
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)
    }


    override fun callBack(order: OrderManager.OrderMessage) {
        val type = order.type
        val orderNo = order.order_no
        // Both checks must pass: a refund message for another order, or any other message type for
        // this order, is ignored.
        if (type == WSType.ORDER_REFUNDED_WS.value && orderNo == vm.order_no) {
            Router.openOrderDetailActivityWithModel(this, OrderModel().apply {
                order_no = orderNo
                status = OrderStatus.REFUNDED.value
            })
            finish()
        }
    }

    override fun callBack(order: OrderModel) {


    }


    override fun onDestroy() {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered at this point.
        unregisterReceiver(newReceiver)
        unregisterReceiver(didReceiver)
        super.onDestroy()
    }
}
