package com.ralvotro.anxinbang.modules.home.api

import com.ralvotro.anxinbang.base.platform.ApiResponse

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit

class HomeService @Inject constructor(private val retrofit: Retrofit) : HomeApi {
    /**
     * The Retrofit proxy is created on first use and then reused.
     */
    private val homeApi: HomeApi by lazy { retrofit.create(HomeApi::class.java) }
    override fun banners(type: Int, point_id: Int): Call<ApiResponse<HomeApi.BannerResponse>> {
        return homeApi.banners(type, point_id)
    }

    override fun services(id: Int): Call<ApiResponse<HomeApi.ServiceResponse>> {
        return homeApi.services(id)
    }
}
