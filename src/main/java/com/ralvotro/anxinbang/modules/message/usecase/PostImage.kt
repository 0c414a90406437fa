/*
 * Uploads an image through MessService as an injectable use case.
 */
package com.ralvotro.anxinbang.modules.message.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.message.api.MessService
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.Message
import javax.inject.Inject

// 发送图片
class PostImage @Inject constructor(private val service: MessService) :
        UseCase<Message.Content.Image, MessageApi.PostImageReq>() {
    /**
     * The success value is the Message.Content.Image that sendImage returns, not a MessageApi
     * response type, and the request is passed on unchanged.
     */
    override suspend fun run(params: MessageApi.PostImageReq): Either<IError, Message.Content.Image> =
            service.sendImage(params)
}
