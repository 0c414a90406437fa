/*
 * Extends BaseAccountVM with a nullable UserResponse slot, model, that stays null until it is set.
 */
package com.ralvotro.anxinbang.modules.account.viewmodel

import com.ralvotro.anxinbang.modules.login.api.LoginApi
import javax.inject.Inject

class AccountNameVM @Inject constructor():BaseAccountVM(){
    var model:LoginApi.UserResponse?=null
}
