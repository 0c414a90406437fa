/*
 * Logs in with an SMS code via LoginApi.loginSms, passing the response and IError unchanged to the
 * optional callback; the inherited loadCode sends the code.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

/**
 *
 * ClassName:      CodeViewModel
 *
 *
 */
class CodeViewModel @Inject constructor() : BaseLoginVM() {

    /**
     * 验证码登录
     */
    fun loginByCode(
        req: LoginApi.LoginSmsReq,
        complete: ((response: LoginApi.LoginResponse?, exception: IError?) -> Unit)?
    ) = LoginApi.loginSms(req) { r, e ->
        complete?.invoke(r, e)
    }


    /**
     * Begins as a default SmsCodeReq, kept for callers between calls.
     */
    var smsCodeReq: LoginApi.SmsCodeReq = LoginApi.SmsCodeReq()
}
