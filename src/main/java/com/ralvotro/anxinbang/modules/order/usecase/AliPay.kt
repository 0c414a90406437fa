/*
 * Use case that requests an Alipay payment by passing an AlipayReq to the injected OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class AliPay@Inject constructor(private val orderService: OrderService): UseCase<OrderApi.AlipayRes, OrderApi.AlipayReq>() {

    /**
     * The Either from alipayReq is returned as is, so an IError from the service becomes this use
     * case's failure.
     */
    override suspend fun run(params: OrderApi.AlipayReq): Either<IError, OrderApi.AlipayRes> = orderService.alipayReq(params)
}
