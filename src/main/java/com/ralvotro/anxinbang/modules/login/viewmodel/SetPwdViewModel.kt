package com.ralvotro.anxinbang.modules.login.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

/**
 *
 * ClassName:      SetPwdViewModel
 *
 *
 */
class SetPwdViewModel @Inject constructor() : BaseLoginVM() {

    /**
     * 设置密码
     */
    fun sendPwd(req: LoginApi.SetPwdReq, complete: ((exception: IError?) -> Unit)?) =
        LoginApi.setPwd(req) { r, e ->
            complete?.invoke(e)
        }
}
