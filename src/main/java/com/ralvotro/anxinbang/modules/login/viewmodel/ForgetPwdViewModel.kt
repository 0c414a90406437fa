package com.ralvotro.anxinbang.modules.login.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

/**
 *
 * ClassName:      ForgetPwdViewModel
 *
 *
 */
class ForgetPwdViewModel @Inject constructor() : BaseLoginVM() {


    /**
     * 发送忘记密码验证码验证手机号
     */
    fun sendCheck(req: LoginApi.CheckTelReq, complete: ((exception: IError?) -> Unit)?) = LoginApi.checkTel(req) { r, e ->
        complete?.invoke(e)
    }

    /**
     * 忘记密码
     */
    fun forgetPwd(req: LoginApi.ForgetPwdReq, complete: ((exception: IError?) -> Unit)?) = LoginApi.forgetPwd(req) { r, e ->
        complete?.invoke(e)
    }


}
