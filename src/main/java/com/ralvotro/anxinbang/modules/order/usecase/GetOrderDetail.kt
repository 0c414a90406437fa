/*
 * Use case that fetches the full details of one order through the injected OrderService and
 * returns them as an OrderDetailModel.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel

import javax.inject.Inject

class GetOrderDetail@Inject constructor(private val orderService: OrderService): UseCase<OrderDetailModel, OrderApi.GetOrderDetailReq>() {

    /**
     * The service already returns an OrderDetailModel, so no mapping takes place here; a failed
     * request yields the service's IError unchanged.
     */
    override suspend fun run(params: OrderApi.GetOrderDetailReq): Either<IError, OrderDetailModel> = orderService.getOrderDetail(params)
}
