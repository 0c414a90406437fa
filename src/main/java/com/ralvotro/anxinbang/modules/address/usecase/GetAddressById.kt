/*
 * Injectable use case that looks up one address through AddressService.getAddressById and returns
 * the service's Either of IError or GetAddrByIdRes unchanged.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class GetAddressById @Inject constructor(private val service: AddressService)
    : UseCase<AddressApi.GetAddrByIdRes, AddressApi.GetAddrByIdReq>() {

    override
    /**
     * Only address_id is taken from the request, so that id is all the service receives.
     */
    suspend fun run(params: AddressApi.GetAddrByIdReq):
            Either<IError, AddressApi.GetAddrByIdRes> {

        return service.getAddressById(params.address_id)
    }
}
