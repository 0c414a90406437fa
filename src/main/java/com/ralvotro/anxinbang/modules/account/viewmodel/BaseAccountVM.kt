/*
 * Shares updateUser with its subclasses. It forwards the request to AccountApi.updateUser and
 * reports only the IError to complete, ignoring any response.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.account.api.AccountApi

open class BaseAccountVM:BaseViewModel() {

     fun updateUser(req:AccountApi.UpdateUserReq,complete:((IError?)->Unit)?=null){
         AccountApi.updateUser(req){_,error:IError?->
            complete?.invoke(error)
        }
    }
}
