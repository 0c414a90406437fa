/*
 * Wraps the Retrofit-generated AddressApi so that each address operation returns Either<IError, T>
 * instead of a raw Call. Every public method builds the matching Call from addressApi and hands it
 * to request. That method maps a Call of ApiResponse<T> to Either<IError, T>, so callers handle
 * only an error or the payload type.
 */
package com.ralvotro.anxinbang.modules.address.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.IRequest
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit

class AddressService @Inject constructor(private val retrofit: Retrofit) :
    IRequest {


    /**
     * Built on first access, so retrofit.create runs at most once per service instance and only
     * when an endpoint is first used.
     */
    private val addressApi by lazy {
        retrofit.create(AddressApi::class.java)
    }

    /**
     * Overrides only to delegate to the IRequest default, so all endpoints below share one path
     * from Call to result.
     */
    override fun <T> request(call: Call<ApiResponse<T>>): Either<IError, T> {
        return super.request(call)
    }

    // 添加地址
    fun addAddress(req: AddressApi.AddAddressReq): Either<IError, AddressApi.AddAddressRes> {
        return request(addressApi.addAddress(req))
    }

    // 获取地址
    fun getVillageList(
        latitude: Double,
        longitude: Double,
        province: String,
        city: String,
        query: String
    ): Either<IError, AddressApi.GetVillageListRes> {
        return request(
            addressApi.getVillageList(
                latitude,
                longitude,
                city,
                province,
                query
            )
        )
    }

    // 通过地址id获取地址信息
    fun getAddressById(address_id: Int): Either<IError, AddressApi.GetAddrByIdRes> {
        return request(addressApi.getAddressById(address_id))
    }

    // 设置地址为默认地址
    fun setDefaultAddress(req: AddressApi.SetDefaultAddrReq): Either<IError, UseCase.None> {
        return request(addressApi.setDefaultAddress(req))
    }

    // 获取用户地址列表
    fun getUserAddressList(req: UseCase.None): Either<IError, AddressApi.GetUserAddrListRes> {
        return request(addressApi.getUserAddressList())
    }

    // 更新用户地址
    fun updateUserAddress(req: AddressApi.UpdateUserAddrReq): Either<IError, UseCase.None> {
        return request(addressApi.updateUserAddress(req))
    }

    // 删除用户地址
    fun delUserAddress(req: AddressApi.DelUserAddrReq): Either<IError, UseCase.None> {
        return request(addressApi.delUserAddress(req))
    }

    // 加载当前的开放城市
    fun loadOpenCities(): Either<IError, AddressApi.GetCitiesRes> {
        return request(addressApi.loadOpenCities())
    }


}
