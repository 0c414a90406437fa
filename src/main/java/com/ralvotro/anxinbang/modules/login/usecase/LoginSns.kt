/*
 * Runs the loginSns call as a use case: run forwards the LoginSnsReq to LoginRepository.loginSns
 * and returns its Either of IError or LoginResponse as is.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class LoginSns @Inject constructor(private val repository: LoginRepository) : UseCase<LoginApi.LoginResponse, LoginApi.LoginSnsReq>() {
    override suspend fun run(params: LoginApi.LoginSnsReq) = repository.loginSns(params)
}
