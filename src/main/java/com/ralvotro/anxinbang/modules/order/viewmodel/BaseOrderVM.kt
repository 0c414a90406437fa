/*
 * Wraps HomeApi, MessageApi and OrderApi calls for the order screens and hands each result to an
 * optional completion lambda. Most methods pass the response through as it is, though some reduce
 * it to one field such as the order number or the payment list. Only getOrderDetail keeps state.
 * It first stores order_no and sets orderDetailL, and only then calls complete, so observers
 * already see the new detail when the caller's callback runs.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.PayInfoModel

abstract class BaseOrderVM : BaseViewModel() {
    var model: OrderModel? = null
    /**
     * Written only by getOrderDetail, so it stays null until a detail has been loaded.
     */
    var order_no: String? = null
    /**
     * Holds the latest loaded detail. Setting value directly needs the getOrderDetail callback to
     * run on the main thread.
     */
    var orderDetailL = MutableLiveData<OrderDetailModel>()

    fun loadServices(req: HomeApi.ServiceReq, complete: ((HomeApi.ServiceResponse?, IError?) -> Unit)?) {
        HomeApi.loadServices(req) { response, error ->
            complete?.invoke(response, error)
        }
    }

    fun getSessionId(req: OrderApi.GetSessionIdReq, complete: ((OrderApi.GetSessionIdRes?, IError?) -> Unit)? = null) {
        MessageApi.getSessionId(req) { res, error ->
            complete?.invoke(res, error)
        }
    }

    /**
     * 修改订单信息
     */
    fun changeOrderMsg(req: OrderApi.ChangeOrderMsgReq, complete: ((IError?) -> Unit)? = null) {
        OrderApi.changeOrderMsg(req) { _, error ->
            complete?.invoke(error)
        }
    }

    /**
     * 状态修改
     */
    fun changeOrderStatue(req: OrderApi.ChangeOrderStatusReq, complete: ((IError?) -> Unit)? = null) {
        OrderApi.changeOrderStatus(req) { _, error ->
            complete?.invoke(error)
        }
    }

    fun getOrderDetail(req: OrderApi.GetOrderDetailReq, complete: ((IError?) -> Unit)? = null) {
        OrderApi.getOrderDetail(req) { model, error ->
            if (model != null) {
                order_no = model.order_no
                // The state is updated before complete runs, so callers can read order_no inside
                // their callback.
                orderDetailL.value = model
            }
            // Runs even when no model came back, so callers must check the error themselves.
            complete?.invoke(error)
        }
    }

    fun addReward(req: OrderApi.AddRewardReq,complete: ((String?, IError?) -> Unit)?) {
        // Callers get only the order number of the reward response, or null when there is no
        // response.
        OrderApi.addReward(req) { res,error ->
            complete?.invoke(res?.order_no, error)
        }
    }

    fun getTelPhone(req: OrderApi.GetTelPhoneReq,complete: ((OrderApi.GetTelPhoneRes?, IError?) -> Unit)?) {
        OrderApi.getTelPhone(req) { res,error ->
            complete?.invoke(res, error)
        }
    }

    /**
     * 获取支付方式
     */
    fun getPayInfo(req: OrderApi.GetPaymentMethodReq, complete: ((ArrayList<PayInfoModel>?, IError?) -> Unit)?) {
        // Only the method list is passed on; it is null when the response is null.
        OrderApi.getPaymentMethod(req) { res,error ->
            complete?.invoke(res?.list, error)
        }
    }

}
