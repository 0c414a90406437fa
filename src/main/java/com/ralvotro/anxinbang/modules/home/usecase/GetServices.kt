/*
 * Wraps HomeRepository.service as an injectable UseCase. run forwards the service request and
 * returns the repository's Either as is.
 */
package com.ralvotro.anxinbang.modules.home.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.api.HomeRepository

import javax.inject.Inject

class GetServices @Inject constructor(private val repository: HomeRepository) : UseCase<HomeApi.ServiceResponse, HomeApi.ServiceReq>() {

    /**
     * The result is not cached or transformed, so each call reaches the repository again.
     */
    override suspend fun run(params: HomeApi.ServiceReq): Either<IError, HomeApi.ServiceResponse> {
        return repository.service(params)
    }
}
