/*
 * Use case that changes an order's message through the injected OrderService and yields no data on
 * success.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class ChangeOrderMsg@Inject constructor(private val service: OrderService): UseCase<UseCase.None, OrderApi.ChangeOrderMsgReq>() {

    /**
     * Success carries only UseCase.None, so callers learn just that the change went through; any
     * failure arrives as an IError.
     */
    override suspend fun run(params: OrderApi.ChangeOrderMsgReq): Either<IError, None> = service.changeOrderMsg(params)
}
