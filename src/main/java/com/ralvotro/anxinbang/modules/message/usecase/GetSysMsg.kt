/*
 * Fetches system messages as an injectable use case that takes no parameters.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 获取系统消息
class GetSysMsg @Inject constructor(private val service: MessService) :
    UseCase<MessageApi.GetSysMsgRes, UseCase.None>() {
    /**
     * The None marker is passed on to getSysMsg, and that call's Either is returned with no
     * further handling.
     */
    override suspend fun run(params: UseCase.None): Either<IError, MessageApi.GetSysMsgRes> = service.getSysMsg(params)
}
