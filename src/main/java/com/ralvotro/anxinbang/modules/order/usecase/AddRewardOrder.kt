/*
 * Use case that adds a reward to an order by sending an AddRewardReq through the injected
 * OrderService.
 */
package com.ralvotro.anxinbang.modules.order.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.api.OrderService

import javax.inject.Inject

class AddRewardOrder@Inject constructor(private val orderService: OrderService): UseCase<OrderApi.AddRewardRes, OrderApi.AddRewardReq>() {

    /**
     * Returns the service's Either unchanged: an IError on the left, or the AddRewardRes on the
     * right.
     */
    override suspend fun run(params: OrderApi.AddRewardReq): Either<IError, OrderApi.AddRewardRes> = orderService.addReward(params)
}
