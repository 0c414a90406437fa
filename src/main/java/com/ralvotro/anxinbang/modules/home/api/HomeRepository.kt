package com.ralvotro.anxinbang.modules.home.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.platform.IRequest

import javax.inject.Inject

interface HomeRepository : IRequest {
    fun banners(req: HomeApi.BannerReq): Either<IError, HomeApi.BannerResponse>
    fun service(req: HomeApi.ServiceReq): Either<IError, HomeApi.ServiceResponse>

    /**
     * Each call hands HomeService's Retrofit Call to IRequest.request, which returns either an
     * IError or the response body.
     */
    class Network @Inject constructor(private val service: HomeService) : HomeRepository {
        override fun banners(req: HomeApi.BannerReq): Either<IError, HomeApi.BannerResponse> {
            return request(service.banners(req.type, req.point_id))
        }

        override fun service(req: HomeApi.ServiceReq): Either<IError, HomeApi.ServiceResponse> {
            return request(service.services(req.point_id))
        }
    }
}
