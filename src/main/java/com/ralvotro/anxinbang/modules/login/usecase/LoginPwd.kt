/*
 * Password login as a use case: run sends the LoginPwdReq to LoginRepository.loginPwd and returns
 * its Either of IError or LoginResponse without change.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class LoginPwd @Inject constructor(private val repository: LoginRepository)  : UseCase<LoginApi.LoginResponse, LoginApi.LoginPwdReq>() {
    override suspend fun run(params: LoginApi.LoginPwdReq) = repository.loginPwd(params)
}
