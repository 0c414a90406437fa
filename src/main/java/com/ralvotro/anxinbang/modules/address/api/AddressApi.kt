/*
 * Declares the address module's HTTP endpoints in two parallel forms. The first is Retrofit
 * interface methods that return Call objects wrapping an ApiResponse. The second is companion
 * helpers that build a Request, set a hard-coded absolute URL and call get or post with a nullable
 * completion callback. Request and response shapes are nested data classes shared by both forms.
 * Each annotation path equals the tail of the matching helper URL, so an endpoint change must be
 * made in both places.
 */
package com.ralvotro.anxinbang.modules.address.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.OpenCityModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Relative paths in the annotations are resolved against the base URL of whatever Retrofit
 * instance creates this interface.
 */
interface AddressApi {


    /**
     * Home - 开放的城市列表
     */

    @GET("home/get/open/cities")
    fun loadOpenCities() : Call<ApiResponse<GetCitiesRes>>

    /**
     * The list holds one page of open cities, and hasMore tells whether the server has further
     * entries.
     */
    data class GetCitiesRes(val list : ArrayList<OpenCityModel>, val hasMore: Boolean)




    /**
     * Home - 添加地址
     */

    @POST("account/user/add/address")
    fun addAddress(@Body req: AddAddressReq): Call<ApiResponse<AddAddressRes>>

    /**
     * This is the POST body for both the Retrofit method and the companion helper named
     * addAddress, so its property names are shared by both call styles.
     */
    data class AddAddressReq(
            val village_id: Int,
            val house_no: String,
            val sex: Int,
            val linkman: String,
            val phone: String)

    data class AddAddressRes(val address_id: Int)




    /**
     * Address - 根据经纬度获取小区列表
     */

    @GET("home/list/village")
    fun getVillageList(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("province") province: String, @Query("city") city: String, @Query("query") query: String) : Call<ApiResponse<GetVillageListRes>>


    /**
     * Only the companion helper uses this type, while the Retrofit method takes the same five
     * values as separate query parameters. Unset properties default to 0.0 coordinates and empty
     * strings.
     */
    data class GetVillageListReq(var latitude: Double = 0.0, var longitude: Double = 0.0, var city: String = "", var province: String = "", var query: String = "")

    /**
     * The default empty list lets this type be constructed with no arguments.
     */
    data class GetVillageListRes(var list: List<VillageModel> = emptyList())



    /**
     * Address - 根据地址id获取地址详情
     */

    @GET("account/user/get/address")
    fun getAddressById(@Query("address_id") address_id: Int) : Call<ApiResponse<GetAddrByIdRes>>


    /**
     * This is used only by the companion helper, whereas the Retrofit method passes address_id
     * directly as a query parameter.
     */
    data class GetAddrByIdReq(val address_id: Int)

    /**
     * Every property has a default, so the class can be instantiated with no arguments.
     */
    data class GetAddrByIdRes(var id: Int = 0, var village_id: Int = 0, var village_name: String = "", var house_no: String = "",var linkMan: String = "", var phone: String = "", var sex: Int = 0, var address: String = "")


    /**
     * Address - 设置默认地址
     */

    @POST("account/user/set/defaultAddress")
    fun setDefaultAddress(@Body req: SetDefaultAddrReq): Call<ApiResponse<UseCase.None>>

    /**
     * Setting a default address, deleting an address and fetching one by id all identify the
     * address by the single address_id value.
     */
    data class SetDefaultAddrReq(val address_id: Int)


    /**
     * 获取用户地址列表
     */

    @GET("account/user/list/address")
    fun getUserAddressList() : Call<ApiResponse<GetUserAddrListRes>>

    data class GetUserAddrListRes(val list: ArrayList<AddressModel>)


    /**
     * 更新用户地址信息
     */

    @POST("account/user/update/address")
    fun updateUserAddress(@Body req: UpdateUserAddrReq): Call<ApiResponse<UseCase.None>>

    /**
     * The body matches AddAddressReq plus address_id, which selects the existing address to
     * overwrite.
     */
    data class UpdateUserAddrReq(
            val address_id: Int,
            val village_id: Int,
            val house_no: String,
            val sex: Int,
            val linkman: String,
            val phone: String
    )


    /**
     * 删除用户地址
     */

    @POST("account/user/delete/address")
    fun delUserAddress(@Body req: DelUserAddrReq): Call<ApiResponse<UseCase.None>>

    data class DelUserAddrReq(val address_id: Int)


    /**
     * These helpers reach the same endpoints without a Retrofit instance. Each creates a Request
     * from the body object and the expected response class, then calls get or post according to
     * the HTTP verb annotated above.
     */
    companion object {

        /**
         * Home - 添加地址
         */

        fun addAddress(req: AddAddressReq,complete: ((AddAddressRes?, error: IError?) -> Unit)?) {
            val request = Request(req, AddAddressRes::class.java)
            // The absolute URL is the fixed prefix ending in /x/api/ followed by the same path as
            // the @POST annotation on addAddress.
            request.url = "https://api.backend.example/x/api/account/user/add/address"
            request.post(complete)
        }


        /**
         * Address - 根据经纬度获取小区列表
         */

        fun getVillageList(req: GetVillageListReq,complete: ((GetVillageListRes?, error: IError?) -> Unit)?) {
            val request = Request(req, GetVillageListRes::class.java)
            request.url = "https://api.backend.example/x/api/home/list/village"
            request.get(complete)
        }


        /**
         * Address - 根据地址id获取地址
         */

        fun getAddressById(req: GetAddrByIdReq,complete: ((GetAddrByIdRes?, error: IError?) -> Unit)?) {
            val request = Request(req, GetAddrByIdRes::class.java)
            request.url = "https://api.backend.example/x/api/account/user/get/address"
            request.get(complete)
        }


        /**
         * Address - 设置默认地址
         */

        fun setDefaultAddress(req: SetDefaultAddrReq,complete: ((UseCase.None?, error: IError?) -> Unit)?) {
            // UseCase.None is the response class here because this endpoint is typed as returning
            // no payload, just like its Retrofit counterpart.
            val request = Request(req, UseCase.None::class.java)
            request.url = "https://api.backend.example/x/api/account/user/set/defaultAddress"
            request.post(complete)
        }


        /**
         * 获取用户地址列表
         */

        fun getUserAddressList(complete: ((GetUserAddrListRes?, error: IError?) -> Unit)?) {
            // The type arguments are spelled out because there is no caller body. The first
            // argument is the response type, matching the class passed, and the second is
            // UseCase.None, the type of the placeholder body.
            val request = Request<GetUserAddrListRes, UseCase.None>(UseCase.None(), GetUserAddrListRes::class.java)
            request.url = "https://api.backend.example/x/api/account/user/list/address"
            request.get(complete)
        }


        /**
         * 更新用户地址信息
         */

        fun updateUserAddress(req: UpdateUserAddrReq,complete: ((UseCase.None?, error: IError?) -> Unit)?) {
            val request = Request(req, UseCase.None::class.java)
            request.url = "https://api.backend.example/x/api/account/user/update/address"
            request.post(complete)
        }


        /**
         * 删除用户地址
         */

        fun delUserAddress(req: DelUserAddrReq,complete: ((UseCase.None?, error: IError?) -> Unit)?) {
            val request = Request(req, UseCase.None::class.java)
            request.url = "https://api.backend.example/x/api/account/user/delete/address"
            request.post(complete)
        }


        /**
         * Home - 开放的城市列表
         */

        fun loadOpenCities(complete: ((GetCitiesRes?, error: IError?) -> Unit)?) {
            // This follows the same pattern as getUserAddressList, using a UseCase.None
            // placeholder as the request body for a GET that needs no input.
            val request = Request<GetCitiesRes, UseCase.None>(UseCase.None(), GetCitiesRes::class.java)
            request.url = "https://api.backend.example/x/api/home/get/open/cities"
            request.get(complete)
        }


    }

}
