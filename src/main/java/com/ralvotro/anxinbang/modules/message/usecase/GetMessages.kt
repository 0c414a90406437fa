/*
 * Fetches messages through MessService as an injectable use case that takes a GetMessReq.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 获取消息
class GetMessages @Inject constructor(private val messService: MessService) :
        UseCase<MessageApi.GetMessRes, MessageApi.GetMessReq>() {
    /**
     * Delegates entirely to getMessages; the request is not checked or altered here, and the
     * Either result is returned untouched.
     */
    override suspend fun run(params: MessageApi.GetMessReq): Either<IError, MessageApi.GetMessRes> =
            messService.getMessages(params)
}
