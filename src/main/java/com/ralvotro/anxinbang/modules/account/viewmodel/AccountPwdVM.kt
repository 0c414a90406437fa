/*
 * Wraps two callback calls. updatePwd reports only the IError from AccountApi.updatePwd, and
 * getKey forwards both the KeyResponse and the IError from LoginApi.loadKey unchanged.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

class AccountPwdVM @Inject constructor() : BaseViewModel() {

    fun updatePwd(req: AccountApi.UpdatePwdReq,complete:((IError?)->Unit)?=null) {
        AccountApi.updatePwd(req){_, error: IError? ->
            complete?.invoke(error)
        }
    }

    /**
     * complete has no default here, so callers must pass it, even if only as null.
     */
    fun getKey(complete: ((LoginApi.KeyResponse?, IError?) -> Unit)?) {
        LoginApi.loadKey { response, error ->
            complete?.invoke(response, error)
        }
    }
}
