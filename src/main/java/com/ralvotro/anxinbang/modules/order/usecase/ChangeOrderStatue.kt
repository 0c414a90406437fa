/*
 * Use case that changes an order's status by sending a ChangeOrderStatusReq through the injected
 * OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class ChangeOrderStatue@Inject constructor(private val orderService: OrderService): UseCase<UseCase.None, OrderApi.ChangeOrderStatusReq>() {

    /**
     * On success the result is UseCase.None, with no updated order returned; any failure from the
     * service passes through as an IError.
     */
    override suspend fun run(params: OrderApi.ChangeOrderStatusReq): Either<IError, None> = this.orderService.changeOrderStatus(params)
}
