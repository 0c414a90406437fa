/*
 * Exposes the order endpoints as calls that each return Either an IError or a typed result. These
 * cover lists, details, submission, edits, status changes, repeat orders, rewards, WeChat and
 * Alipay payment, and session IDs. Each method turns its request object into a call on the
 * Retrofit-generated OrderApi and passes that call to request from IRequest, which yields the
 * Either. Some methods forward only single fields such as order_no, while others send the whole
 * request object.
 */
package com.ralvotro.anxinbang.modules.order.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.IRequest
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import javax.inject.Inject
import retrofit2.Retrofit

class OrderService @Inject constructor(private val retrofit: Retrofit) : IRequest {

    /**
     * Created on first use, so the Retrofit proxy is built once per service instance and not
     * during injection.
     */
    private val orderApi: OrderApi by lazy {
        retrofit.create(OrderApi::class.java)
    }

    /**
     *  订单列表
     *  @params OrderApi.GetOrderListReq 入参
     */
    fun getOrderList(req: OrderApi.GetOrderListReq): Either<IError, OrderApi.GetOrderListRes> {
        // Only the type and last_order_no fields of the request are sent to the list endpoint.
        return request(orderApi.getOrderList(req.type, req.last_order_no))
    }

    /**
     *  订单详情
     */
    fun getOrderDetail(req: OrderApi.GetOrderDetailReq): Either<IError, OrderDetailModel> {
        return request(orderApi.getOrderDetail(req.order_no))
    }

    /**
     *  提交订单
     */
    fun getOrderDetail(req: OrderApi.SubmitOrderReq): Either<IError, OrderApi.SubmitOrderRes> {
        // Overload of getOrderDetail that is chosen when the argument is a SubmitOrderReq. The
        // whole request object goes to OrderApi.getOrderDetail, unlike the detail lookup above,
        // which sends only order_no.
        return request(orderApi.getOrderDetail(req))
    }

    /**
     *  修改订单信息
     */
    fun changeOrderMsg(req: OrderApi.ChangeOrderMsgReq): Either<IError, UseCase.None> {
        // Success carries UseCase.None, so the caller learns only whether the change went through.
        return request(orderApi.changeOrderMsg(req))
    }

    /**
     *  修改订单状态
     */
    fun changeOrderStatus(req: OrderApi.ChangeOrderStatusReq): Either<IError, UseCase.None> {
        return request(orderApi.changeOrderStatus(req))
    }

    /**
     *  再来一单
     */
    fun oneMoreOrder(req: OrderApi.OneMoreOrderReq): Either<IError, OrderApi.OneMoreOrderRes> {
        // Only order_no is forwarded to the endpoint, not the whole request object.
        return request(orderApi.oneMoreOrder(req.order_no))
    }

    /**
     *  添加打赏
     */
    fun addReward(req: OrderApi.AddRewardReq): Either<IError, OrderApi.AddRewardRes> {
        return request(orderApi.addReward(req))
    }

    /**
     *  微信支付
     */
    fun wxPay(req: OrderApi.WXPayReq): Either<IError, OrderApi.WXPayRes> {
        return request(orderApi.wxPay(req))
    }

    /**
     *  支付宝支付
     */
    fun alipayReq(req: OrderApi.AlipayReq): Either<IError, OrderApi.AlipayRes> {
        return request(orderApi.alipayReq(req))
    }

    /**
     *  获取会话ID
     */
    fun getSessionId(req: OrderApi.GetSessionIdReq): Either<IError, OrderApi.GetSessionIdRes> {
        // As with oneMoreOrder, only order_no reaches the API.
        return request(orderApi.getSessionId(req.order_no))
    }
}
