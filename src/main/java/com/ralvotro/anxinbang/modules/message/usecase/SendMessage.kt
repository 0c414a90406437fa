/*
 * Sends a chat message through MessService as an injectable use case.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

class SendMessage @Inject constructor(private val service: MessService) :
        UseCase<MessageApi.SendMsRes, MessageApi.SendMsgReq>() {
    /**
     * The SendMsgReq goes to sendMessage unchanged, and the resulting Either, with SendMsRes on
     * success, is returned directly.
     */
    override suspend fun run(params: MessageApi.SendMsgReq): Either<IError, MessageApi.SendMsRes> =
            service.sendMessage(params)
}
