/*
 * Declares the account endpoints in two ways. The first is a Retrofit interface whose relative
 * paths resolve against the base URL of whichever Retrofit instance creates it. The second is
 * companion functions that build a Request with an absolute URL made from host and hand their
 * callback to Request.post. The interface side returns Call objects for the caller to execute. The
 * companion side returns nothing and reports only through complete.
 */
package com.ralvotro.anxinbang.modules.account.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {

    data class UpdateUserReq(val avatar: String? = null, val nickname: String? = null)
    @POST("account/member/update")
    fun updateUser(@Body req: UpdateUserReq): Call<ApiResponse<UseCase.None>>

    data class UpdatePwdReq(val old_pwd: String = "", val new_pwd: String = "")
    @POST("account/user/update/password")
    fun updatePwd(@Body req: UpdatePwdReq): Call<ApiResponse<UseCase.None>>

    data class VerifyPhoneReq(val cid: String = "", val phone: String = "", val sms_code: String = "")
    @POST("account/change/verify/phone")
    fun verifyPhone(@Body req: VerifyPhoneReq): Call<ApiResponse<UseCase.None>>

    data class UpdatePhoneReq(val cid: String = "", val phone: String = "", val sms_code: String = "")
    @POST("account/change/new/phone")
    fun updatePhone(@Body req: UpdatePhoneReq): Call<ApiResponse<UseCase.None>>

    /**
     * Takes no body; the companion version below still passes a fresh UseCase.None() because a
     * Request is always built from a request object.
     */
    @POST("account/unbind/wechat")
    fun unbindWeChat(): Call<ApiResponse<UseCase.None>>

    /**
     * plat in BindWeChatReq is a plain Int, so a Plat must be passed as its value; for example,
     * Plat.qq.value gives 1.
     */
    enum class Plat(val value: Int) {wechat(0), qq(1), weibo(2)}
    data class BindWeChatReq(val code: String = "", val plat: Int = 0)
    @POST("account/bind/wechat")
    fun bindWeChat(@Body req: BindWeChatReq): Call<ApiResponse<UseCase.None>>

    companion object {
        /**
         * Mutable and read at call time: each companion function appends its own suffix to it, so
         * reassigning host changes the target of every later companion request.
         */
        var host: String = "https://api.service.example/x/api/account"

        /**
         * Every companion function follows this pattern. The second Request argument is the class
         * the reply is decoded into, and complete is nullable.
         */
        fun updateUser(req: UpdateUserReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request: Request<UseCase.None, UpdateUserReq> = Request(req, UseCase.None::class.java)
            request.url = host + "/member/update"
            request.post(complete)
        }

        /**
         * Unlike the interface method, which types the reply as UseCase.None, this one asks
         * Request to decode the reply into LoginApi.UserResponse.
         */
        fun updatePwd(req: UpdatePwdReq, complete: ((LoginApi.UserResponse?, IError?) -> Unit)?) {
            val request: Request<LoginApi.UserResponse, UpdatePwdReq> = Request(req, LoginApi.UserResponse::class.java)
            request.url = host + "/user/update/password"
            request.post(complete)
        }

        fun verifyPhone(req: VerifyPhoneReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request: Request<UseCase.None, VerifyPhoneReq> = Request(req, UseCase.None::class.java)
            request.url = host + "/change/verify/phone"
            request.post(complete)
        }

        fun updatePhone(req: UpdatePhoneReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request: Request<UseCase.None, UpdatePhoneReq> = Request(req, UseCase.None::class.java)
            request.url = host + "/change/new/phone"
            request.post(complete)
        }

        fun unbindWeChat(complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request: Request<UseCase.None, UseCase.None> = Request(UseCase.None(), UseCase.None::class.java)
            request.url = host + "/unbind/wechat"
            request.post(complete)
        }

        fun bindWeChat(req: BindWeChatReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request: Request<UseCase.None, BindWeChatReq> = Request(req, UseCase.None::class.java)
            request.url = host + "/bind/wechat"
            request.post(complete)
        }
    }
}
