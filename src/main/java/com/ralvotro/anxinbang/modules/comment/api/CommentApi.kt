/*
 * Declares the comment-module HTTP endpoints twice: as a Retrofit interface returning Call
 * objects, and as companion functions that report results through a callback. Each companion
 * function builds a Request from a request data class plus the expected result class, assigns the
 * full endpoint URL, and then calls get or post with the caller's callback. The request classes
 * mirror the query or body fields of the matching Retrofit methods. The completion callback takes
 * a nullable result and a nullable IError.
 */
package com.ralvotro.anxinbang.modules.comment.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.comment.model.CommentModel
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommentApi {

    data class GetGuardDetailReq(
            var guard_id: Int
    )

    /**
     * Every field has a default, so this class can be built with no arguments.
     */
    data class GetGuardDetailRes(
            val name: String = "",
            val avatar: String = "",
            val server_times: Int = 0,
            val satisfaction: Double = 0.0,
            val village_names: ArrayList<String> = arrayListOf(),
            val comment_count: Int = 0
    )

    @GET("account/get/guardServerInfo")
    fun getGuardDetail(@Query("guard_id") id: Int = 0): Call<ApiResponse<GetGuardDetailRes>>

    data class GetGuardCommentReq(
            var guard_id: Int = 0,
            var last_comment_id: Int = 0,
            var type: Int = 1
    )

    /**
     * The has_more flag comes with the page of comments in the same response.
     */
    data class GetGuardCommentRes(
            val has_more: Boolean,
            val list: List<CommentModel>
    )

    /**
     * Paging is driven by last_comment_id. The defaults are 0 for guard_id and last_comment_id and
     * 1 for type, so a call with no arguments still sends all three query parameters.
     */
    @GET("account/list/guardComment")
    fun getGuardComment(@Query("guard_id")guard_id: Int = 0,
                        @Query("last_comment_id") last_comment_id: Int = 0,
                        @Query("type") type: Int = 1): Call<ApiResponse<GetGuardCommentRes>>

    data class SubmitCommentReq(
            var type: Int,
            var order_no: String,
            var service_rate: Int,
            var attitude_rate: Int,
            var comment: CommentModel
    )

    /**
     * The whole SubmitCommentReq, including the nested CommentModel, goes as the request body. The
     * response body is typed as UseCase.None.
     */
    @POST("order/user/save/comment")
    fun submitComment(@Body req: SubmitCommentReq): Call<ApiResponse<UseCase.None>>

    data class ComplainOrderReq(
            var type: Int,
            var report_id: String,
            var description: String,
            val images: List<ImageModel>
    )

    @POST("asset/feedback/save/report")
    fun submitComplaint(@Body req: ComplainOrderReq): Call<ApiResponse<UseCase.None>>

    /**
     * This class only groups the two multipart parts. postImage takes them as separate parameters,
     * and no companion function uses this class.
     */
    data class PostImageReq(
            var image: MultipartBody.Part,
            var name: RequestBody
    )

    @Multipart
    @POST("oss/image/upload")
    fun postImage(@Part image: MultipartBody.Part, @Part("path") name: RequestBody): Call<ApiResponse<ImageModel>>


    data class SubmitSuggestReq(
            var description: String = "",
            var images: ArrayList<ImageModel> = arrayListOf()
    )

    @POST("asset/feedback/save/suggest")
    fun submitSuggest(@Body req: SubmitSuggestReq): Call<ApiResponse<UseCase.None>>

    companion object {

        // The URL is assigned after the Request is built and before get is called.
        fun getGuardDetail(req: GetGuardDetailReq, complete: ((GetGuardDetailRes?, IError?) -> Unit)?) {
            val request = Request(req, GetGuardDetailRes::class.java)
            request.url = "https://api.service.example/x/api/account/get/guardServerInfo"
            request.get(complete)
        }

        fun getGuardComment(req: GetGuardCommentReq, complete: ((GetGuardCommentRes?, IError?) -> Unit)?) {
            val request = Request(req, GetGuardCommentRes::class.java)
            request.url = "https://api.service.example/x/api/account/list/guardComment"
            request.get(complete)
        }

        // This follows the same pattern as the getters but calls post, so req goes through
        // Request's post path rather than get.
        fun submitComment(req: SubmitCommentReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request = Request(req, UseCase.None::class.java)
            request.url = "https://api.service.example/x/api/order/user/save/comment"
            request.post(complete)
        }

        fun submitComplaint(req: ComplainOrderReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request = Request(req, UseCase.None::class.java)
            request.url = "https://api.service.example/x/api/asset/feedback/save/report"
            request.post(complete)
        }

        // The result class UseCase.None is passed so the callback is typed even though no payload
        // is expected.
        fun submitSuggest(req: SubmitSuggestReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request = Request(req, UseCase.None::class.java)
            request.url = "https://api.service.example/x/api/asset/feedback/save/suggest"
            request.post(complete)
        }

    }
}
