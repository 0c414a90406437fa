/*
 * Use case that requests a WeChat payment by passing a WXPayReq to the injected OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class WxPay@Inject constructor(private val orderService: OrderService): UseCase<OrderApi.WXPayRes, OrderApi.WXPayReq>() {

    /**
     * The Either from wxPay is returned as is, holding a WXPayRes on success or an IError on
     * failure.
     */
    override suspend fun run(params: OrderApi.WXPayReq): Either<IError, OrderApi.WXPayRes> = orderService.wxPay(params)
}
