/*
 * Describes the messaging backend in two forms: a Retrofit interface whose methods return
 * Call<ApiResponse<T>> for the caller to run, and companion helpers that send the same request and
 * reply classes through Request and hand the parsed body or an IError to a callback. Each helper
 * builds its URL by appending a path to host at call time, then calls get or post, so each helper
 * always uses the same verb. The data classes serve both forms. Their snake_case field names are
 * written as the JSON keys, and list payloads stay raw JsonObject for callers to map.
 */
package com.ralvotro.anxinbang.modules.message.api

import com.google.gson.JsonObject
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.order.api.OrderApi

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MessageApi {

    data class GetSessionsReq(
            var last_session_ts: Long = 0L
    )

    data class GetSessionRes(
            var list: List<JsonObject>,
            var has_more: Boolean
    )

    /**
     * Sent by loadHistoryMessages and getMessages. head_message_id is the message to page back
     * from, while GetMessNewReq uses last_message_id for the forward load.
     */
    data class GetMessReq(
            var session_id: String? = null,
            var head_message_id: Long? = null
    )
    data class GetMessRes(
            var list: ArrayList<JsonObject>,
            var has_more: Boolean
    )
    data class GetMessNewReq(
            var session_id: String? = null,
            var last_message_id: Long? = null
    )
    data class GetMessNewRes(
            var list: ArrayList<JsonObject>,
            var has_more: Boolean
    )

    /**
     * Every field has a default, so the class also has a no-argument constructor. An instance
     * built that way starts with has_unread true and is_display false. GetFeedBackRes follows the
     * same pattern.
     */
    data class GetSysMsgRes(
            var last_msg_at: Int = 0,
            var last_msg_title: String = "",
            var has_unread: Boolean = true,
            var is_display: Boolean = false
    )

    data class GetFeedBackRes(
            var last_msg_at: Int = 0,
            var last_msg_title: String = "",
            var has_unread: Boolean = true,
            var is_display: Boolean = false
    )

    data class GetSysMsgListReq(
            var last_id: Int = 0
    )

    data class GetSysMsgListRes(
            var has_more: Boolean,
            var list: List<JsonObject>
    )


    data class GetFeedBackListReq(
            var head_id: Int = 0
    )

    data class GetFeedBackListRes(
            var has_more: Boolean,
            var list: List<JsonObject>
    )

    data class SendMsgReq(
            var receiver_id: Int = 0,
            var type:Int = 0,
            var content: Message.Content = Message.Content()
    )

    data class SendMsRes(
            val message_id: Long,
            val created_at: Int
    )

    /**
     * Bundles the same two parts that postImage takes as separate arguments; no method here
     * accepts this class.
     */
    data class PostImageReq(
            var image: MultipartBody.Part,
            var name: RequestBody
    )

    data class ReadMessageReq(
            var last_message_id: Long = 0
    )

    /**
     * Sends image as a file part and name as the part called path, and parses the reply as
     * Message.Content.Image. This upload has no companion helper.
     */
    @Multipart
    @POST("oss/image/upload")
    fun postImage(@Part image: MultipartBody.Part, @Part("path") name: RequestBody): Call<ApiResponse<Message.Content.Image>>

    @GET("im/user/get/sessions")
    fun getSessions(@Query("last_session_ts") ts: Long): Call<ApiResponse<GetSessionRes>>

    @POST("im/user/get/messages")
    fun getMessages(@Body req: GetMessReq): Call<ApiResponse<GetMessRes>>

    /**
     * Parses the reply as GetMessRes, whereas loadNewMessages parses GetMessNewRes; both classes
     * carry list and has_more.
     */
    @POST("im/user/get/messages/new")
    fun getMessagesNew(@Body req: GetMessNewReq): Call<ApiResponse<GetMessRes>>

    @GET("im/user/session/sysMsg")
    fun getSysMsg(): Call<ApiResponse<GetSysMsgRes>>

    @GET("im/user/session/reportFeedback")
    fun getFeedBack(): Call<ApiResponse<GetFeedBackRes>>

    @POST("im/user/send/message")
    fun sendMessage(@Body req: SendMsgReq): Call<ApiResponse<SendMsRes>>

    @GET("im/user/sysMsgs")
    fun getSysMsgList(@Query("last_id") id: Int): Call<ApiResponse<GetSysMsgListRes>>

    @GET("im/user/report/feedbacks")
    fun getFeedBackList(@Query("head_id") id: Int): Call<ApiResponse<GetFeedBackListRes>>

    /**
     * A GET that reports the read position through last_message_id. The reply carries no data, so
     * it is typed as UseCase.None.
     */
    @GET("im/user/read/message")
    fun readMessage(@Query("last_message_id") last_message_id: Long): Call<ApiResponse<UseCase.None>>

    companion object {
        /**
         * Read each time a helper runs, so reassigning it redirects every later helper call. The
         * Retrofit paths above do not use it.
         */
        var host = "https://api.service.example/x/api/im"

        fun loadHistoryMessages(req: GetMessReq, complete: (GetMessRes?, IError?) -> Unit): Unit =
                Request(req, GetMessRes::class.java).apply{ setUrl("$host/user/get/messages")}.post(complete)

        fun loadNewMessages(req: GetMessNewReq, complete: (GetMessNewRes?, IError?) -> Unit): Unit =
                Request(req, GetMessNewRes::class.java).apply{ setUrl("$host/user/get/messages/new")}.post(complete)


        /**
         * Sent with get. GetSessionsReq's only field has the same name as the last_session_ts
         * query parameter of getSessions.
         */
        fun loadHistorySessions(req: GetSessionsReq, complete: (GetSessionRes?, IError?) -> Unit): Unit =
                Request(req, GetSessionRes::class.java).apply{ setUrl("$host/user/get/sessions")}.get(complete)


        /**
         * complete may be null here, as in getFeedBack and getSessionId, and is passed to
         * Request.get unchanged. UseCase.None is passed as the request because the call takes no
         * parameters.
         */
        fun getSysMsg(complete: ((GetSysMsgRes?, IError?) -> Unit)?): Unit =
                Request(UseCase.None(), GetSysMsgRes::class.java).apply{ setUrl("$host/user/session/sysMsg")}.get(complete)

        fun getFeedBack(complete: ((GetFeedBackRes?, IError?) -> Unit)?): Unit =
                Request(UseCase.None(), GetFeedBackRes::class.java).apply{ setUrl("$host/user/session/reportFeedback")}.get(complete)

        fun sendMessage(req: SendMsgReq, complete: (SendMsRes?, IError?) -> Unit): Unit =
                Request(req, SendMsRes::class.java).apply{ setUrl("$host/user/send/message")}.post(complete)

        fun getSysMsgList(req: GetSysMsgListReq, complete: (GetSysMsgListRes?, IError?) -> Unit): Unit =
                Request(req, GetSysMsgListRes::class.java).apply{ setUrl("$host/user/sysMsgs")}.get(complete)

        fun getFeedBackList(req: GetFeedBackListReq, complete: (GetFeedBackListRes?, IError?) -> Unit): Unit =
                Request(req, GetFeedBackListRes::class.java).apply{ setUrl("$host/user/report/feedbacks")}.get(complete)

        /**
         * Success yields only a UseCase.None, so the error argument is the only meaningful outcome
         * for callers.
         */
        fun readMessage(req: ReadMessageReq, complete: (UseCase.None?, IError?) -> Unit): Unit =
                Request(req, UseCase.None::class.java).apply{ setUrl("$host/user/read/message")}.get(complete)

        /**
         * Takes its request and reply types from OrderApi, and unlike the other helpers its path
         * has no user segment.
         */
        fun getSessionId(req: OrderApi.GetSessionIdReq, complete: ((OrderApi.GetSessionIdRes?, IError?) -> Unit)?): Unit =
                Request(req, OrderApi.GetSessionIdRes::class.java).apply{ setUrl("$host/get/sessionId")}.get(complete)
    }
}
