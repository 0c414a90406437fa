/*
 * Use case that asks the injected OrderService for a session id, described by a GetSessionIdReq.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class GetSessionId@Inject constructor(private val service: OrderService): UseCase<OrderApi.GetSessionIdRes, OrderApi.GetSessionIdReq>() {

    /**
     * Returns the GetSessionIdRes from the service unchanged on success, or the service's IError
     * on failure.
     */
    override suspend fun run(params: OrderApi.GetSessionIdReq): Either<IError, OrderApi.GetSessionIdRes> = this.service.getSessionId(params)

}
