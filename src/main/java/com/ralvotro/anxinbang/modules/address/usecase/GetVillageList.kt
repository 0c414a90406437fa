/*
 * Injectable use case for village lookup: run unpacks a GetVillageListReq into separate arguments
 * for AddressService.getVillageList and returns the service's Either without change.
 */
package com.ralvotro.anxinbang.modules.address.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.address.api.AddressService
import javax.inject.Inject

class GetVillageList @Inject constructor(private val service: AddressService)
    : UseCase<AddressApi.GetVillageListRes, AddressApi.GetVillageListReq>() {
    override suspend fun run(params: AddressApi.GetVillageListReq):
            Either<IError, AddressApi.GetVillageListRes> {

        // Argument order is latitude, longitude, city, province, query; reordering here would hand
        // the request fields to the wrong service parameters.
        return service.getVillageList(params.latitude, params.longitude, params.city, params.province, params.query)
    }
}
