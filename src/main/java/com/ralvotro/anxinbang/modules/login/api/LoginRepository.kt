/*
 * Declares the login operations as calls that each yield either an IError or a typed result, and
 * supplies Network, which fulfils every one of them by passing the matching LoginService call to
 * the request helper inherited from IRequest. A use case calls into this repository. The
 * repository calls LoginService, which in turn calls the Retrofit-built LoginApi, and the outcome
 * comes back wrapped in Either.
 */
package com.ralvotro.anxinbang.modules.login.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.IRequest
import javax.inject.Inject

interface LoginRepository : IRequest {
    fun key(): Either<IError, LoginApi.KeyResponse>
    fun loginPwd(req: LoginApi.LoginPwdReq): Either<IError, LoginApi.LoginResponse>
    fun loginSms(req: LoginApi.LoginSmsReq): Either<IError, LoginApi.LoginResponse>
    fun loginSns(req: LoginApi.LoginSnsReq): Either<IError, LoginApi.LoginResponse>
    fun bindPhone(req: LoginApi.BindPhoneReq): Either<IError, LoginApi.LoginResponse>
    fun user(): Either<IError, LoginApi.UserResponse>
    /**
     * The five calls from here down return UseCase.None on success, so callers learn only whether
     * the call succeeded or failed with an IError.
     */
    fun smsCode(req: LoginApi.SmsCodeReq): Either<IError, UseCase.None>
    fun forgetPwd(req: LoginApi.ForgetPwdReq): Either<IError, UseCase.None>
    fun modifyPwd(req: LoginApi.ResetPwdReq): Either<IError, UseCase.None>
    fun setPwd(req: LoginApi.SetPwdReq): Either<IError, UseCase.None>
    fun checkTel(req: LoginApi.CheckTelReq): Either<IError, UseCase.None>


    class Network
    /**
     * Each override hands the object returned by LoginService to request, which must turn it into
     * the Either type the interface declares. The request argument is passed on unchanged.
     */
    @Inject constructor(private val loginService: LoginService) : LoginRepository {
        override fun key()  = request(loginService.key())
        override fun loginPwd(req: LoginApi.LoginPwdReq)  = request(loginService.loginPwd(req))
        override fun loginSms(req: LoginApi.LoginSmsReq)  = request(loginService.loginSms(req))
        override fun loginSns(req: LoginApi.LoginSnsReq)  = request(loginService.loginSns(req))
        override fun bindPhone(req: LoginApi.BindPhoneReq) = request(loginService.bindPhone(req))
        override fun user() = request(loginService.user())
        override fun smsCode(req: LoginApi.SmsCodeReq) = request(loginService.smsCode(req))
        override fun forgetPwd(req: LoginApi.ForgetPwdReq) = request(loginService.forgetPwd(req))
        // modifyPwd takes a ResetPwdReq, the type the ResetPwd use case passes in, so the two
        // names differ but belong to the same call.
        override fun modifyPwd(req: LoginApi.ResetPwdReq) = request(loginService.modifyPwd(req))
        override fun setPwd(req: LoginApi.SetPwdReq)  = request(loginService.setPwd(req))
        override fun checkTel(req: LoginApi.CheckTelReq) = request(loginService.checkTel(req))
    }
}
