/*
 * Forwards session-id, service, reward and order-list requests to MessageApi, HomeApi and
 * OrderApi, and hands each result to an optional callback. Unlike BaseOrderVM, it holds no state
 * or LiveData, so list data reaches the screen only through these callbacks.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import javax.inject.Inject

class OrderListVM @Inject constructor() : BaseViewModel() {

    fun getSessionId(req: OrderApi.GetSessionIdReq, complete: ((OrderApi.GetSessionIdRes?, IError?) -> Unit)? = null) {
        MessageApi.getSessionId(req) { res, error ->
            complete?.invoke(res, error)
        }
    }

    fun loadServices(req: HomeApi.ServiceReq, complete: ((HomeApi.ServiceResponse?, IError?) -> Unit)?) {
        HomeApi.loadServices(req) { response, error ->
            complete?.invoke(response, error)
        }
    }

    fun addReward(req: OrderApi.AddRewardReq, complete: ((String?, IError?) -> Unit)?) {
        OrderApi.addReward(req) { res,error ->
            complete?.invoke(res?.order_no, error)
        }
    }

    /**
     * The callback receives the error first and the response second, the reverse of the other
     * methods here.
     */
    fun getOrderList(req: OrderApi.GetOrderListReq, complete: ((IError?, OrderApi.GetOrderListRes?) -> Unit)? = null) {
        OrderApi.getOrderList(req) { res,error ->
            complete?.invoke(error, res)
        }
    }
}
