/*
 * Keeps the order being paid and its order type, and passes wxPay and aliPay requests to OrderApi.
 * The response or error from OrderApi goes straight to the caller's callback.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderType

import javax.inject.Inject

class OrderPayVM @Inject constructor(): BaseViewModel() {
    var model: OrderModel? = null
    /**
     * Defaults to ORDER until a caller sets it.
     */
    var orderType : OrderType = OrderType.ORDER

    fun wxPay(req: OrderApi.WXPayReq, completed: (OrderApi.WXPayRes?, IError?) -> Unit) = OrderApi.wxPay(req) { res, e -> completed(res, e) }
    fun aliPay(req: OrderApi.AlipayReq, completed: (OrderApi.AlipayRes?, IError?) -> Unit) = OrderApi.aliPayReq(req) { res, e -> completed(res, e) }
}
