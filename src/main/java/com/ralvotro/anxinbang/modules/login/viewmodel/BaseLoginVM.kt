package com.ralvotro.anxinbang.modules.login.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.login.api.LoginApi

/**
 *
 * ClassName:      BaseLoginVM
 *
 */
open class BaseLoginVM : BaseViewModel() {

    /**
     * 设置请求key
     */
    fun loadKey(complete: ((response: LoginApi.KeyResponse?, exception: IError?) -> Unit)?) =
        LoginApi.loadKey { r, e -> complete?.invoke(r, e) }

    /**
     * 发送验证码
     */
    fun loadCode(req: LoginApi.SmsCodeReq, complete: ((exception: IError?) -> Unit)?) =
        LoginApi.getCode(req) { r, e ->
            complete?.invoke(e)
        }

    /**
     * 请求用户信息
     */
    fun loadUsers(complete: ((response: LoginApi.UserResponse?, exception: IError?) -> Unit)? = null) =
        DataCenter.getInstance().login { r, e -> complete?.invoke(r, e) }


}
