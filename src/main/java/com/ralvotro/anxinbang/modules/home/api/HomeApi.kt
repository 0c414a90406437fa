package com.ralvotro.anxinbang.modules.home.api

import android.os.Parcelable

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.home.model.AdvertiseModel
import com.ralvotro.anxinbang.modules.home.model.BannerModel
import com.ralvotro.anxinbang.modules.home.model.TaskModel

import kotlinx.android.parcel.Parcelize

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {

    /**
     * Pass value (1 or 2) as BannerReq.type, which is a plain Int.
     */
    enum class Banner(val value: Int) {
        Top(1), Bottom(2);
    }

    class BannerReq(val type: Int = 0, val point_id: Int = 0)
    class ServiceReq(var point_id: Int = 0)

    @GET("home/getBanner")
    fun banners(@Query("type") type: Int, @Query("point_id") point_id: Int): Call<ApiResponse<BannerResponse>>


    @GET("home/getService")
    fun services(@Query("point_id") id: Int): Call<ApiResponse<ServiceResponse>>


    companion object {
        /**
         * Mutable, and read on each call, so a change affects only requests built afterwards.
         */
        var host = "https://api.app.example/x/api/home"
        /**
         * These loaders go through Request rather than the Retrofit methods above. Each URL is
         * host plus a suffix.
         */
        fun loadBanners(req: BannerReq, complete: (BannerResponse?, IError?) -> Unit) {
            val request = Request(req, BannerResponse::class.java)
            request.url = "$host/getBanner"
            request.get(complete)
        }

        fun loadServices(req: ServiceReq, complete: (ServiceResponse?, IError?) -> Unit) {
            val request = Request(req, ServiceResponse::class.java)
            request.url = "$host/getService"
            request.get(complete)
        }

        fun loadAdvertises(complete: (AdvertiseRes?, IError?) -> Unit) {
            // This endpoint takes no parameters, so UseCase.None() is the request object.
            val request = Request(UseCase.None(), AdvertiseRes::class.java)
            request.url = "$host/get/advertise/alert"
            request.get(complete)
        }
    }

    data class BannerResponse(val list: List<BannerModel>)

    /**
     * Parcelable so the service list can travel in a Bundle. Defaults to an empty list.
     */
    @Parcelize
    data class ServiceResponse(val list: ArrayList<TaskModel> = ArrayList()) : Parcelable

    class AdvertiseRes {
        var list: ArrayList<AdvertiseModel> = ArrayList()
    }
}
