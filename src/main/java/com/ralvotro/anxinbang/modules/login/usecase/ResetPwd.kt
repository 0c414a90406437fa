/*
 * Password-reset use case: run sends its ResetPwdReq to LoginRepository.modifyPwd, not to
 * forgetPwd. It returns UseCase.None on success or an IError.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class ResetPwd @Inject constructor(private val repository: LoginRepository) : UseCase<UseCase.None, LoginApi.ResetPwdReq>() {
    override suspend fun run(params: LoginApi.ResetPwdReq) = repository.modifyPwd(params)
}
