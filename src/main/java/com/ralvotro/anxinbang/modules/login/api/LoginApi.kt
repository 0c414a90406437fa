/*
 * Defines the request and response shapes for account login, SMS codes, password management, phone
 * binding and the user profile, plus two ways to send them. The companion object builds a Request
 * from a body and an expected response class, sets its url to the mutable host plus a path, and
 * sends it as GET or POST. The completion callback receives a nullable result and a nullable
 * IError. The Retrofit declarations at the end map the same endpoints, under an "account/" prefix,
 * to Call objects wrapping ApiResponse.
 */
package com.ralvotro.anxinbang.modules.login.api

import android.os.Parcel
import android.os.Parcelable

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.address.model.AddressModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    /**
     * Only the Int is sent, since LoginSnsReq.plat is typed Int; callers pass for example
     * QQ.value, which is 2.
     */
    enum class LoginPlat(val value: Int) {
        WX(1),QQ(2),SINAI(3)
    }
    data class KeyResponse(val key: String, val hash: String)
    data class LoginResponse(val access_token: String, val refresh_token: String)
    /**
     * Mutable fields with defaults give this class a no-argument constructor; loadUserInfo passes
     * it as the class token to Request.
     */
    class UserResponse {
        var uid = 0
        var cid = ""
        var phone = ""
        var nickname = ""
        var avatar = ""
        var is_set_password = 0
        var is_bind_wechat = false
        var invite_code = ""
        var invite_url = "https://www.app.example/invite"
        var address_list = arrayListOf<AddressModel>()
    }

    /**
     * Phone-based requests default cid to "86" unless the caller supplies another value.
     */
    data class LoginPwdReq(val phone: String, val password: String, val cid: String = "86")
    data class LoginSmsReq(val phone: String, val sms_code: String, val cid: String = "86") : Parcelable {
        override fun describeContents() = 0
        /**
         * Fields are written in declaration order and must be read back in the same order by
         * CREATOR; the flags argument p1 is not used.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(phone)
            p0.writeString(sms_code)
            p0.writeString(cid)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LoginSmsReq> {
                // The three strings are read in the order writeToParcel wrote them; each !! throws
                // if the parcel yields null.
                override fun createFromParcel(p0: Parcel) = LoginSmsReq(p0.readString()!!, p0.readString()!!, p0.readString()!!)
                override fun newArray(p0: Int) = arrayOfNulls<LoginSmsReq>(p0)
            }
        }
    }
    data class LoginSnsReq(val code: String, val plat: Int)
    data class ResetPwdReq(val old_pwd: String, val new_pwd: String)
    data class CheckTelReq(val phone: String, val cid: String = "86")
    data class ForgetPwdReq(val phone: String, val sms_code: String, val password: String, val cid: String = "86")
    data class SetPwdReq(val password: String)
    /**
     * Parcelable like LoginSmsReq, with four strings in the order sns_code, phone, sms_code, cid.
     */
    data class BindPhoneReq(val sns_code: String, val phone: String, val sms_code: String, val cid: String = "86") : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(sns_code)
            p0.writeString(phone)
            p0.writeString(sms_code)
            p0.writeString(cid)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BindPhoneReq> {
                // Constructor arguments follow the write order, so reordering either side silently
                // swaps values such as phone and sms_code.
                override fun createFromParcel(p0: Parcel) = BindPhoneReq(p0.readString()!!, p0.readString()!!, p0.readString()!!, p0.readString()!!)
                override fun newArray(p0: Int) = arrayOfNulls<BindPhoneReq>(p0)
            }
        }
    }
    data class SendInvitedCodeReq(var invite_code: String)
    /**
     * Each value is sent as SmsCodeReq.type to tell the server why the code is requested.
     */
    enum class CodeType(val value: Int) {
        login(1),forgetPwd(2),bindPhone(3),oldPhone(4),newPhone(5)
    }
    /**
     * Every field has a default, so SmsCodeReq() asks for a login code with type 1 and cid "86".
     */
    data class SmsCodeReq(val phone: String = "", val type: Int = CodeType.login.value, val cid: String = "86") : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(phone)
            // type is written as an Int between two strings; createFromParcel must call readInt at
            // the same position.
            p0.writeInt(type)
            p0.writeString(cid)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SmsCodeReq> {
                override fun createFromParcel(p0: Parcel) = SmsCodeReq(p0.readString()!!, p0.readInt(), p0.readString()!!)
                override fun newArray(p0: Int) = arrayOfNulls<SmsCodeReq>(p0)
            }
        }
    }
    companion object {
        /**
         * Each companion call reads host when it runs, so reassigning it redirects every later
         * call; loadUserInfo targets host + "/user/member".
         */
        var host = "https://api.app.example/x/api/account"
        fun loadUserInfo(complete: (UserResponse?, IError?) -> Unit) {
            // UseCase.None() stands in as the body when the call carries no parameters.
            val request = Request(UseCase.None(), UserResponse::class.java)
            request.url = host + "/user/member"
            request.get(complete)
        }
        /**
         * The server returns no payload, so success is reported as a UseCase.None result.
         */
        fun sendInvitedCode(req: SendInvitedCodeReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.url = host + "/set/leaderId"
            request.post(complete)
        }
        fun logOut(complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(UseCase.None(), UseCase.None::class.java)
            request.url = host + "/logout"
            request.post(complete)
        }

        /**
         * Sent as GET and returns a KeyResponse holding key and hash.
         */
        fun loadKey(complete: (KeyResponse?, IError?) -> Unit) {
            val request = Request(UseCase.None(), KeyResponse::class.java)
            request.url = host + "/login/key"
            request.get(complete)
        }

        /**
         * Each login method sends its own body to its own path, and all three return a
         * LoginResponse with access and refresh tokens.
         */
        fun loginPwd(req: LoginPwdReq, complete: (LoginResponse?, IError?) -> Unit) {
            val request = Request(req, LoginResponse::class.java)
            request.url = host + "/login/password"
            request.post(complete)
        }

        fun loginSms(req: LoginSmsReq, complete: (LoginResponse?, IError?) -> Unit) {
            val request = Request(req, LoginResponse::class.java)
            request.url = host + "/login/sms"
            request.post(complete)
        }

        fun loginSns(req: LoginSnsReq, complete: (LoginResponse?, IError?) -> Unit) {
            val request = Request(req, LoginResponse::class.java)
            request.url = host + "/login/sns"
            request.post(complete)
        }

        /**
         * Returns the same LoginResponse as the login calls, so a successful bind yields tokens.
         */
        fun bindPhone(req: BindPhoneReq, complete: (LoginResponse?, IError?) -> Unit) {
            val request = Request(req, LoginResponse::class.java)
            request.url = host + "/login/bindPhone"
            request.post(complete)
        }

        /**
         * The purpose of the code comes from req.type, using a CodeType value; the path is the
         * same for every type.
         */
        fun getCode(req: SmsCodeReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.url = host + "/login/send/smsCode"
            request.post(complete)
        }

        fun forgetPwd(req: ForgetPwdReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.url = host + "/user/forget/password"
            request.post(complete)
        }

        /**
         * Sends a ResetPwdReq, which carries the old and new password, to the update path.
         */
        fun modifyPwd(req: ResetPwdReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.url = host + "/user/update/password"
            request.post(complete)
        }

        fun setPwd(req: SetPwdReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.url = host + "/user/set/password"
            request.post(complete)
        }

        /**
         * Only the phone and cid are posted; the result is UseCase.None, and any failure arrives
         * through the IError argument.
         */
        fun checkTel(req: CheckTelReq, complete: (UseCase.None?, IError?) -> Unit) {
            val request = Request(req, UseCase.None::class.java)
            request.url = host + "/user/check"
            request.post(complete)
        }
    }

    /**
     * These paths have no leading slash, so Retrofit resolves them against its own base URL, not
     * against host.
     */
    @GET("account/user/member")
    fun user(): Call<ApiResponse<UserResponse>>
    @GET("account/login/key")
    fun key(): Call<ApiResponse<KeyResponse>>
    @POST("account/login/password")
    fun loginPwd(@Body reqParam: LoginPwdReq): Call<ApiResponse<LoginResponse>>
    @POST("account/login/sms")
    fun loginSms(@Body reqParam: LoginSmsReq): Call<ApiResponse<LoginResponse>>
    @POST("account/login/sns")
    fun loginSns(@Body reqParam: LoginSnsReq): Call<ApiResponse<LoginResponse>>
    @POST("account/login/bindPhone")
    fun bindPhone(@Body reqParam: BindPhoneReq): Call<ApiResponse<LoginResponse>>
    /**
     * Same endpoint as the companion's getCode, declared here under the name smsCode.
     */
    @POST("account/login/send/smsCode")
    fun smsCode(@Body reqParam: SmsCodeReq): Call<ApiResponse<UseCase.None>>
    @POST("account/user/forget/password")
    fun forgetPwd(@Body reqParam: ForgetPwdReq): Call<ApiResponse<UseCase.None>>
    @POST("account/user/update/password")
    fun modifyPwd(@Body reqParam: ResetPwdReq): Call<ApiResponse<UseCase.None>>
    @POST("account/user/set/password")
    fun setPwd(@Body reqParam: SetPwdReq): Call<ApiResponse<UseCase.None>>
    @POST("account/user/check")
    fun checkTel(@Body reqParam: CheckTelReq): Call<ApiResponse<UseCase.None>>
}
