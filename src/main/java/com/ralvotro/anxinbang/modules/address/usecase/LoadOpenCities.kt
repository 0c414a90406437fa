/*
 * Injectable use case that loads open cities from AddressService.loadOpenCities and returns its
 * Either of IError or GetCitiesRes without change.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.interator.UseCase.None
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class LoadOpenCities @Inject constructor(private val service: AddressService)
    : UseCase<AddressApi.GetCitiesRes, None>() {

    /**
     * The None parameter is ignored because the service call takes no arguments, so every run
     * sends the same request.
     */
    override suspend fun run(params: None):
            Either<IError, AddressApi.GetCitiesRes> {

        return service.loadOpenCities()
    }
}
