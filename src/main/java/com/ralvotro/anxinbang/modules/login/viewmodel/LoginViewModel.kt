/*
 * Offers third-party and password login, each a direct call to LoginApi.loginSns or loginPwd that
 * forwards the response and IError unchanged to an optional callback; neither method reads the
 * fields below.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

/**
 *
 * ClassName:      LoginViewModel
 *
 *
 */
class LoginViewModel @Inject constructor() : BaseLoginVM() {

    /**
     * 三方登录
     *  bindPhone 是否需要绑定手机号
     */
    fun loadLoginSns(req: LoginApi.LoginSnsReq, complete: ((response: LoginApi.LoginResponse?, exception: IError?) -> Unit)?) =
        LoginApi.loginSns(req) { r, e -> complete?.invoke(r,e) }

    /**
     * 密码登录
     */
    fun loadLoginPwd(req: LoginApi.LoginPwdReq, complete: ((response: LoginApi.LoginResponse?, exception: IError?) -> Unit)?) =
        LoginApi.loginPwd(req) { r, e -> complete?.invoke(r,e) }


    /**
     * Starts true; this class never changes it.
     */
    var bindPhone = true
    var phone: String = ""
}
