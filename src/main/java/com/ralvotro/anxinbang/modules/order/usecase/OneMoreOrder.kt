/*
 * Use case that places a repeat of an earlier order by passing a OneMoreOrderReq to the injected
 * OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class OneMoreOrder@Inject constructor(private val orderService: OrderService): UseCase<OrderApi.OneMoreOrderRes, OrderApi.OneMoreOrderReq>() {

    /**
     * The result of oneMoreOrder passes through unchanged: a OneMoreOrderRes on success, or an
     * IError on failure.
     */
    override suspend fun run(params: OrderApi.OneMoreOrderReq): Either<IError, OrderApi.OneMoreOrderRes> = this. orderService.oneMoreOrder(params)
}
