/*
 * Injectable use case that passes a SetDefaultAddrReq to AddressService.setDefaultAddress; its
 * result type is None, so callers learn only whether an error came back.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.interator.UseCase.None
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class SetDefaultAddress @Inject constructor(private val service: AddressService)
    : UseCase<None, AddressApi.SetDefaultAddrReq>() {

    /**
     * Returns the service's Either directly, with no retry and no local state change.
     */
    override suspend fun run(params: AddressApi.SetDefaultAddrReq): Either<IError, None> {
        return service.setDefaultAddress(params)
    }
}
