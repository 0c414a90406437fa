/*
 * Wraps the feedback-list request as an injectable use case; its request, response and service
 * call match GetFbList.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 获取反馈列表
class GetFbActivityVM @Inject constructor(private val service: MessService) :
    UseCase<MessageApi.GetFeedBackListRes, MessageApi.GetFeedBackListReq>() {
    /**
     * Hands the request to MessService.getFeedBackList as is, and any failure comes back as the
     * IError side of the Either.
     */
    override suspend fun run(params: MessageApi.GetFeedBackListReq): Either<IError, MessageApi.GetFeedBackListRes> =
        service.getFeedBackList(params)
}
