/*
 * Wraps the phone-binding call as a use case: run passes the BindPhoneReq straight to
 * LoginRepository.bindPhone and returns its Either of IError or LoginResponse unchanged.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class BindTel @Inject constructor(private val repository: LoginRepository) : UseCase<LoginApi.LoginResponse, LoginApi.BindPhoneReq>() {
    override suspend fun run(params: LoginApi.BindPhoneReq) = repository.bindPhone(params)
}
