/*
 * Fetches the key response as a use case. run ignores its UseCase.None argument and returns
 * LoginRepository.key's Either of IError or KeyResponse.
 */
package com.ralvotro.anxinbang.modules.login.usecase

import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.api.LoginRepository
import javax.inject.Inject

class GetKey @Inject constructor(private val repository: LoginRepository) : UseCase<LoginApi.KeyResponse, UseCase.None>(){
    override suspend fun run(params: UseCase.None) = repository.key()
}
