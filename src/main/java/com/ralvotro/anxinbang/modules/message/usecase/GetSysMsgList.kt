/*
 * Requests the system-message list through MessService, packaged as an injectable use case.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import javax.inject.Inject

// 获取系统消息列表
class GetSysMsgList @Inject constructor(private val service: MessService) :
    UseCase<MessageApi.GetSysMsgListRes, MessageApi.GetSysMsgListReq>() {
    /**
     * Forwards GetSysMsgListReq untouched to getSysMsgList, so both success and IError failure
     * come straight from the service.
     */
    override suspend fun run(params: MessageApi.GetSysMsgListReq): Either<IError, MessageApi.GetSysMsgListRes> =
        service.getSysMsgList(params)
}
