/*
 * Use case that submits an order by passing a SubmitOrderReq to the injected OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class SubmitOrder@Inject constructor(private val orderService: OrderService): UseCase<OrderApi.SubmitOrderRes, OrderApi.SubmitOrderReq>() {

    /**
     * The request goes to orderService.getOrderDetail with the SubmitOrderReq; its Either, holding
     * a SubmitOrderRes or an IError, is returned unchanged.
     */
    override suspend fun run(params: OrderApi.SubmitOrderReq) : Either<IError, OrderApi.SubmitOrderRes> = orderService.getOrderDetail(params)

}
