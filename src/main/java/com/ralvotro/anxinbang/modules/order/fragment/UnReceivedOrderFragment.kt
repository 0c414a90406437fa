/*
 * Order list with index 1 that reloads on received or refunded order messages, or on an OrderModel
 * whose status is UNRECEIVED.
 */
package com.ralvotro.anxinbang.modules.order.fragment

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.modules.order.base.BaseOrderListFragment
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class UnReceivedOrderFragment : BaseOrderListFragment() {

    override fun getFragmentIndex(): Int = 1


    override fun injectDP() {
        (activity as BaseActivity).component.inject(this)
    }

    override fun callBack(order: OrderManager.OrderMessage) {
        when (order.type) {
            // The when has no else branch, so every other message type is silently skipped.
            WSType.ORDER_RECEIVED_WS.value, WSType.ORDER_REFUNDED_WS.value -> {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 0, 1.0f, false)
            }
        }
    }

    override fun callBack(order: OrderModel) {
        // OrderStatus.UNRECEIVED.value is 2, so only an OrderModel with status 2 triggers the
        // refresh; a COMPLETED order, 7, does not.
        if (order.status == OrderStatus.UNRECEIVED.value){
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 0, 1.0f, false)
        }
    }
}
