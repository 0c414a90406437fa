/*
 * Wraps the read-marking call of MessService as an injectable use case.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 设置已读
class ReadMessage @Inject constructor(private val service: MessService) :
        UseCase<UseCase.None, MessageApi.ReadMessageReq>() {
    /**
     * Success carries only the None marker, so callers learn no more than whether readMessage
     * failed; the request is forwarded unchanged.
     */
    override suspend fun run(params: MessageApi.ReadMessageReq): Either<IError, UseCase.None> =
            service.readMessage(params)
}
