/*
 * Keeps a UserResponse in accountL and wraps WeChat binding, unbinding and user reloading. The
 * WeChat methods report only the IError. getUserInfo copies a loaded user into accountL's object
 * and DataCenter, then calls complete.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

class AccountVM @Inject constructor():BaseAccountVM(){
    val accountL: MutableLiveData<LoginApi.UserResponse> = MutableLiveData()

    fun bindWeChat(req: AccountApi.BindWeChatReq, complete:((IError?)->Unit)?=null) {
        AccountApi.bindWeChat(req){ _, error: IError? ->
            complete?.invoke(error)
        }
    }

    fun unbindWeChat(complete:((IError?)->Unit)?=null) {
        AccountApi.unbindWeChat{ _, error: IError? ->
            complete?.invoke(error)
        }
    }

    fun getUserInfo(complete:((LoginApi.UserResponse?, IError?) -> Unit)?=null) {
        LoginApi.loadUserInfo {response, error ->
            accountL.value?.apply {
                // the response may be missing when loading failed
                if (response != null) {
                    // Fields are copied into the object accountL already holds. If accountL is
                    // empty, the whole block is skipped and no observer is notified, though
                    // DataCenter is still updated.
                    avatar = response.avatar
                    cid = response.cid
                    uid = response.uid
                    nickname = response.nickname
                    phone = response.phone
                    is_bind_wechat = response.is_bind_wechat
                    is_set_password = response.is_set_password
                }
                // Setting the same instance again notifies accountL's observers; this happens even
                // when response is null.
                accountL.value = this
            }
            // Only a loaded response replaces the user kept in DataCenter.
            if (response != null) DataCenter.instance.user = response
            complete?.invoke(response,error)
        }
    }
}
