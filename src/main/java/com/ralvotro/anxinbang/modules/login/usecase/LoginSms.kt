/*
 * Login by SMS as a use case: run sends the LoginSmsReq to LoginRepository.loginSms and returns
 * its Either of IError or LoginResponse unchanged.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class LoginSms @Inject constructor(private val repository: LoginRepository) : UseCase<LoginApi.LoginResponse, LoginApi.LoginSmsReq>() {
    override suspend fun run(params: LoginApi.LoginSmsReq) = repository.loginSms(params)
}
