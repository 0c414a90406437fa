/*
 * Wraps AddressService.addAddress as an injectable use case: run hands the AddAddressReq straight
 * to the service and returns its Either of IError or AddAddressRes.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class AddAddress @Inject constructor(private val service: AddressService)
    : UseCase<AddressApi.AddAddressRes, AddressApi.AddAddressReq>() {

    /**
     * Nothing is checked or mapped here, so any error in the result comes from the service.
     */
    override suspend fun run(params: AddressApi.AddAddressReq):
            Either<IError, AddressApi.AddAddressRes> {
        return service.addAddress(params)
    }
}
