/*
 * Injectable use case that sends an UpdateUserAddrReq to AddressService.updateUserAddress; the
 * result type is None, so only an error carries information back.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.interator.UseCase.None
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class UpdateUserAddress @Inject constructor(private val service: AddressService)
    : UseCase<None, AddressApi.UpdateUserAddrReq>() {

    /**
     * The whole request goes to the service unchanged; which fields get updated is decided there.
     */
    override suspend fun run(params: AddressApi.UpdateUserAddrReq): Either<IError, None> {
        return service.updateUserAddress(params)
    }
}
