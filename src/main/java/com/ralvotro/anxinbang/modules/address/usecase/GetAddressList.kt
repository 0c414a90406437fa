/*
 * Injectable use case that fetches the user address list from AddressService.getUserAddressList,
 * taking None instead of a request object and returning the service's Either unchanged.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.interator.UseCase.None
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class GetAddressList @Inject constructor(private val service: AddressService)
    : UseCase<AddressApi.GetUserAddrListRes, None>() {

    /**
     * The None parameter is passed on to the service as is, so callers invoke this use case with
     * None.
     */
    override suspend fun run(params: None): Either<IError, AddressApi.GetUserAddrListRes> {
        return service.getUserAddressList(params)
    }
}
