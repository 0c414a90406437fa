/*
 * Binds a phone number via LoginApi.bindPhone, forwarding the response and IError unchanged; a
 * null callback is skipped.
 */
package com.ralvotro.anxinbang.modules.login.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

/**
 *
 * ClassName:      BindTelViewModel
 *
 *
 */
class BindTelViewModel @Inject constructor() : BaseLoginVM() {

    /**
     * Starts empty; nothing in this class reads or sets it.
     */
    var code: String = ""

    /**
     * 绑定手机号
     */
    fun bindTel(req: LoginApi.BindPhoneReq, complete: ((response: LoginApi.LoginResponse?, exception: IError?) -> Unit)?) =
        LoginApi.bindPhone(req) { r, e ->
            complete?.invoke(r,e)
        }

}
