/*
 * Wraps the Retrofit MessageApi for the message module. Each method takes a request object, passes
 * the fields it needs to the matching API call, and hands that call to request from IRequest,
 * which returns an Either with an IError on failure or the parsed response on success. The API
 * proxy is built once, on first use.
 */
package com.ralvotro.anxinbang.modules.message.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.IRequest
import com.ralvotro.anxinbang.modules.message.model.Message
import javax.inject.Inject
import retrofit2.Retrofit

class MessService  @Inject constructor(private val retrofit: Retrofit) : IRequest {
    /**
     * Retrofit.create runs on first access only, and lazy synchronizes that first access by
     * default.
     */
    private val api: MessageApi by lazy {
        retrofit.create(MessageApi::class.java)
    }

    fun getSessions(req: MessageApi.GetSessionsReq): Either<IError, MessageApi.GetSessionRes> {
        // Only last_session_ts is sent; the rest of the request object is not used.
        return request(this.api.getSessions(req.last_session_ts))
    }

    fun getMessages(req: MessageApi.GetMessReq): Either<IError, MessageApi.GetMessRes> {
        return request(this.api.getMessages(req))
    }

    /**
     * The UseCase.None argument carries no data, and the API call has no parameters.
     */
    fun getSysMsg(req: UseCase.None): Either<IError, MessageApi.GetSysMsgRes> {
        return request(this.api.getSysMsg())
    }

    fun getFeedBack(req: UseCase.None): Either<IError, MessageApi.GetFeedBackRes> {
        return request(this.api.getFeedBack())
    }

    fun getSysMsgList(req: MessageApi.GetSysMsgListReq): Either<IError, MessageApi.GetSysMsgListRes> {
        // Only last_id is sent to the server.
        return request(this.api.getSysMsgList(req.last_id))
    }

    fun getFeedBackList(req: MessageApi.GetFeedBackListReq): Either<IError, MessageApi.GetFeedBackListRes> {
        // Only head_id is sent to the server.
        return request(this.api.getFeedBackList(req.head_id))
    }

    fun sendMessage(req: MessageApi.SendMsgReq): Either<IError, MessageApi.SendMsRes> {
        return request(this.api.sendMessage(req))
    }

    fun sendImage(req: MessageApi.PostImageReq): Either<IError, Message.Content.Image> {
        // On success the upload response is decoded straight into a Message.Content.Image.
        return request(this.api.postImage(req.image, req.name))
    }

    fun readMessage(req: MessageApi.ReadMessageReq): Either<IError, UseCase.None> {
        // The success value is UseCase.None, so callers learn only whether the call succeeded.
        return request(this.api.readMessage(req.last_message_id))
    }
}
