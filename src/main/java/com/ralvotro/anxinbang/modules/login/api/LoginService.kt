/*
 * Adapts Retrofit to LoginApi: every method forwards its argument unchanged to a proxy that
 * Retrofit generates from the LoginApi interface. LoginRepository.Network can therefore depend on
 * this injectable class instead of building the proxy itself.
 */
package com.ralvotro.anxinbang.modules.login.api

import javax.inject.Inject
import retrofit2.Retrofit

class LoginService @Inject constructor(private val retrofit: Retrofit) : LoginApi {

    /**
     * Built on first use rather than at injection. Kotlin's default lazy is synchronized, so
     * concurrent first calls still create only one proxy.
     */
    private val loginApi: LoginApi by lazy { retrofit.create(LoginApi::class.java) }


    override fun key() = loginApi.key()
    override fun loginPwd(req: LoginApi.LoginPwdReq) = loginApi.loginPwd(req)
    override fun loginSms(req: LoginApi.LoginSmsReq) = loginApi.loginSms(req)
    override fun loginSns(req: LoginApi.LoginSnsReq) = loginApi.loginSns(req)
    override fun bindPhone(req: LoginApi.BindPhoneReq) = loginApi.bindPhone(req)
    override fun user() = loginApi.user()
    override fun smsCode(req: LoginApi.SmsCodeReq) = loginApi.smsCode(req)
    override fun forgetPwd(req: LoginApi.ForgetPwdReq) = loginApi.forgetPwd(req)
    override fun modifyPwd(req: LoginApi.ResetPwdReq) = loginApi.modifyPwd(req)
    override fun setPwd(req: LoginApi.SetPwdReq) = loginApi.setPwd(req)
    override fun checkTel(req: LoginApi.CheckTelReq) = loginApi.checkTel(req)

}
