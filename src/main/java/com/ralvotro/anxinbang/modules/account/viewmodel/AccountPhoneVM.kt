/*
 * Wraps three calls behind callbacks: LoginApi.getCode, AccountApi.verifyPhone and
 * AccountApi.updatePhone. Each method passes its request through, drops any response and hands
 * only the IError to complete. When complete is null, the outcome is simply lost.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

class AccountPhoneVM @Inject constructor() : BaseViewModel() {

    fun getCode(req: LoginApi.SmsCodeReq, complete:((IError?)->Unit)? = null) {
        LoginApi.getCode(req){ _, error: IError? ->
            complete?.invoke(error)
        }
    }

    /**
     * Unlike the other two methods, complete has no default here, so callers must pass it, even if
     * only as null.
     */
    fun verifyPhone(req: AccountApi.VerifyPhoneReq, complete:((IError?)->Unit)?) {
        AccountApi.verifyPhone(req){ _, error: IError? ->
            complete?.invoke(error)
        }
    }

    fun updatePhone(req: AccountApi.UpdatePhoneReq, complete:((IError?)->Unit)?=null) {
        AccountApi.updatePhone(req){ _, error: IError? ->
            complete?.invoke(error)
        }
    }
}
