/*
 * Loads sessions through MessService as an injectable use case.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 获取Session
class GetSessions @Inject constructor(private val service: MessService) :
        UseCase<MessageApi.GetSessionRes, MessageApi.GetSessionsReq>() {
    /**
     * The request type is GetSessionsReq while the result is GetSessionRes; the request goes
     * straight to getSessions and its Either is returned unchanged.
     */
    override suspend fun run(params: MessageApi.GetSessionsReq): Either<IError, MessageApi.GetSessionRes> =
            service.getSessions(params)
}
