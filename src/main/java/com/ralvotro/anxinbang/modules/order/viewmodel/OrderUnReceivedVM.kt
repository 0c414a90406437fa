/*
 * Adds urgeOrder to BaseOrderVM, which sends a status-change request through OrderApi.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.order.api.OrderApi

import javax.inject.Inject

class OrderUnReceivedVM @Inject constructor(): BaseOrderVM() {
    /**
     * The response body is dropped, and the optional callback receives only the error, which may
     * be null.
     */
    fun urgeOrder(req: OrderApi.ChangeOrderStatusReq, complete: ((IError?) -> Unit)?) = OrderApi.changeOrderStatus(req) { res, e -> complete?.let { it(e) } }
}
