/*
 * Forgotten-password use case: run hands the ForgetPwdReq to LoginRepository.forgetPwd and returns
 * its result, where success is just UseCase.None and failure an IError.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class ForgetPwd @Inject constructor(private val repository: LoginRepository	) : UseCase<UseCase.None, LoginApi.ForgetPwdReq>() {
    override suspend fun run(params: LoginApi.ForgetPwdReq) = repository.forgetPwd(params)
}
