/*
 * Use case that fetches a list of orders by sending a GetOrderListReq through the injected
 * OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class GetOrderList@Inject constructor(private val orderService: OrderService): UseCase<OrderApi.GetOrderListRes, OrderApi.GetOrderListReq>() {

    /**
     * Returns the service's Either as is: a GetOrderListRes on success, or an IError on failure.
     */
    override suspend fun run(params: OrderApi.GetOrderListReq): Either<IError, OrderApi.GetOrderListRes> = this.orderService.getOrderList(params)

}
