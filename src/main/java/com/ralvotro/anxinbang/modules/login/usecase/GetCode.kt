/*
 * Requests an SMS code through LoginRepository.smsCode. run forwards the SmsCodeReq unchanged, and
 * the result holds UseCase.None on success or an IError.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class GetCode @Inject constructor(private val repository: LoginRepository) : UseCase<UseCase.None, LoginApi.SmsCodeReq>() {
    override suspend fun run(params: LoginApi.SmsCodeReq) = repository.smsCode(params)
}
