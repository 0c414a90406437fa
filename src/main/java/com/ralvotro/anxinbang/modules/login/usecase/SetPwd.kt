/*
 * Wraps LoginRepository.setPwd as a use case: run forwards the SetPwdReq unchanged and returns
 * UseCase.None on success or an IError on failure.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class SetPwd @Inject constructor(private val repository: LoginRepository)  : UseCase<UseCase.None, LoginApi.SetPwdReq>() {
    override suspend fun run(params: LoginApi.SetPwdReq) = repository.setPwd(params)
}
