/*
 * Exposes the feedback fetch as an injectable use case that needs no input.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 获取反馈
class GetFb @Inject constructor(private val service: MessService) :
        UseCase<MessageApi.GetFeedBackRes, UseCase.None>() {
    /**
     * Forwards the None marker to MessService.getFeedBack and returns its Either unchanged, with
     * no mapping, retry or caching here.
     */
    override suspend fun run(params: UseCase.None): Either<IError, MessageApi.GetFeedBackRes> =
            service.getFeedBack(params)
}
