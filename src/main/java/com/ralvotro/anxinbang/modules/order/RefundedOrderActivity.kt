/*
 * Shows a refunded order and does nothing more: it takes the one-shot launch payload that the
 * caller left in DataCenter's intentMap, then either shows the order detail that payload carries
 * or fetches the detail by order number. Both order callbacks are empty, so no live order message
 * changes this screen.
 */
package com.ralvotro.anxinbang.modules.order

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.databinding.ActivityOrderRefundedBinding
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM

class RefundedOrderActivity : BaseOrderActivity<OrderRefundVM, ActivityOrderRefundedBinding>(R.layout.activity_order_refunded) {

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
        // The payload is keyed by the nested Intent class's toString and removed once read, so it
        // serves one launch only; a recreated instance finds no entry and shows nothing.
        val intent: Intent? =
            DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) DataCenter.instance.intentMap.remove(Intent::class.toString())

        val detail: OrderDetailModel? = intent?.orderDetail
        // A ready detail is shown directly; otherwise an order number is enough to fetch it, and
        // with neither nothing happens.
        if (detail == null) {
            intent?.order?.apply {
                loadOrderDetail(this.order_no)
            }
        } else {
            vm.order_no = detail.order_no
            vm.orderDetailL.value = detail
        }
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)
    }

    override fun callBack(order: OrderModel) {

    }

    override fun callBack(order: OrderManager.OrderMessage) {

    }
}
