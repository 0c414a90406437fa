/*
 * Injectable use case that forwards a DelUserAddrReq to AddressService.delUserAddress and returns
 * its Either; the result type is None, so only the error side carries information.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.interator.UseCase.None
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class DelUserAddress @Inject constructor(private val service: AddressService)
    : UseCase<None, AddressApi.DelUserAddrReq>() {

    /**
     * The request goes to the service unchanged; what counts as a failure is decided by the
     * service.
     */
    override suspend fun run(params: AddressApi.DelUserAddrReq): Either<IError, None> {
        return service.delUserAddress(params)
    }
}
