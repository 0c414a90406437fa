/*
 * Declares the order endpoints in two forms. The first is a Retrofit interface whose annotated
 * methods return Call objects wrapping ApiResponse payloads. The second is a companion object
 * whose functions pair a request data class with its response class in a Request, set an absolute
 * URL built from host, and send it by get or post, passing the decoded result or an IError to an
 * optional callback. Nested data classes carry the bodies, two responses implement Parcelable by
 * hand, and two enums give names to integer codes in promotion and payment-status replies.
 */
package com.ralvotro.anxinbang.modules.order.api

import android.os.Parcel
import android.os.Parcelable

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.ApiResponse
import com.ralvotro.anxinbang.base.platform.Request
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.PayInfoModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {
    /**
     * Both query values have Kotlin defaults, so callers may omit them; Retrofit still sends them,
     * and an empty last_order_no goes out as an empty parameter, since Retrofit skips only null
     * query values.
     */
    @GET("order/user/list/order")
    fun getOrderList(@Query("type") type:Int = 0 ,
                     @Query("last_order_no") last_order_no:String = ""
    ): Call<ApiResponse<GetOrderListRes>>

    /**
     * The leading slash makes Retrofit resolve this path against the root of the base URL's host,
     * dropping any path the base URL carries; the other paths here are appended to it.
     */
    @GET("/x/api/im/get/sessionId")
    fun getSessionId(@Query("order_no") no:String): Call<ApiResponse<GetSessionIdRes>>

    /**
     * Although named getOrderDetail, this posts a SubmitOrderReq to the submit endpoint and
     * returns SubmitOrderRes. Kotlin tells it apart from the GET overload below only by the
     * argument type.
     */
    @POST("order/user/submit")
    fun getOrderDetail(@Body req: SubmitOrderReq?): Call<ApiResponse<SubmitOrderRes>>

    /**
     * The payload type is UseCase.None, so callers learn only success or failure, from the
     * ApiResponse wrapper.
     */
    @POST("order/user/update/order")
    fun changeOrderMsg(@Body req: ChangeOrderMsgReq?): Call<ApiResponse<UseCase.None>>

    @POST("order/user/update/status")
    fun changeOrderStatus(@Body req: ChangeOrderStatusReq?): Call<ApiResponse<UseCase.None>>

    @POST("order/user/submit/addRewardOrder")
    fun addReward(@Body req: AddRewardReq?): Call<ApiResponse<AddRewardRes>>


    /**
     * The fields of WXPayRes mirror those of a WeChat app payment request, so the reply can be
     * handed to that SDK field by field.
     */
    @POST("order/user/prepare/wxPay")
    fun wxPay(@Body req: WXPayReq?): Call<ApiResponse<WXPayRes>>

    @POST("order/user/prepare/aliPay")
    fun alipayReq(@Body req: AlipayReq?): Call<ApiResponse<AlipayRes>>

    @GET("order/user/getDetailOrder")
    fun getOrderDetail(@Query("order_no") id:String): Call<ApiResponse<OrderDetailModel>>

    @GET("order/user/get/againOrder")
    fun oneMoreOrder(@Query("order_no") order_no:String):Call<ApiResponse<OneMoreOrderRes>>

    // GetOrderList 获取订单列表
    data class GetOrderListReq(
            var type : Int = 0 ,
            var last_order_no : String = ""
    )
    /**
     * has_more tells the caller whether another page can be requested.
     */
    data class GetOrderListRes(
            val list : ArrayList<OrderModel> ,
            val has_more:Boolean
    )

    // 获取订单详情
    data class GetOrderDetailReq(val order_no : String = "")

    // 提交订单
    data class SubmitOrderRes(
            val order_no : String,
            val money : Double
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        // The field order written here must match the read order in Creator.createFromParcel:
        // order_no first, then money.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(order_no)
            parcel.writeDouble(money)

        }

        // Creator is an ordinary nested class rather than an object, so a single instance is made
        // and held in CREATOR.
        class Creator : Parcelable.Creator<SubmitOrderRes> {
            override fun createFromParcel(parcel: Parcel): SubmitOrderRes {
                return SubmitOrderRes(parcel.readString(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<SubmitOrderRes?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubmitOrderRes> = Creator()
        }

    }
    /**
     * is_free defaults to false, so it need not be given when the order is not free.
     */
    data class SubmitOrderReq(
            val address_id : Int,
            val task_id : Int,
            val visiting_at : Long,
            val price : Double,
            val reward : Double,
            val remark : String ,
            var is_free: Boolean = false
    )

    // ChangeOrderMsg 修改订单信息
    data class ChangeOrderMsgReq(
            var order_no: String,
            var visiting_at: Long?,
            var remark: String?
    )

    // ChangeOrderStatus 修改订单状态
    data class ChangeOrderStatusReq(
            val order_no: String,
            val status : Int
    )
    // AddReward 添加赏金
    data class AddRewardReq(
            val order_no: String,
            val add_reward_amount : Double
    )
    data class AddRewardRes(
            val id: Int,
            val order_no: String
    )

    // 获取虚拟电话
    data class GetTelPhoneReq(val order_no: String)
    data class GetTelPhoneRes(val virtual_phone: String)

    // GetPaymentMethod 获取支付方式
    data class GetPaymentMethodReq(val order_no: String)
    /**
     * The default empty list lets the class be built with no arguments when a reply has no list.
     */
    data class GetPaymentMethodRes(
            var list: ArrayList<PayInfoModel> = ArrayList<PayInfoModel>()
    )



    data class AlipayReq(
            var order_type: Int,
            var order_no: String
    )
    data class AlipayRes(
            val order_str: String
    )

    // wxpay
    data class WXPayReq(
            var order_type: Int,
            var order_no: String
    )
    /**
     * package is a Kotlin keyword, so the backticks are needed to use it as the property name that
     * matches the JSON field.
     */
    data class WXPayRes(
            val `package`: String,
            val appid: String,
            val sign: String,
            val trade_type:String,
            val partnerid:String,
            val prepayid:String,
            val noncestr:String,
            val timestamp:String
    )

    // 获取会话ID
    data class GetSessionIdReq(var order_no : String = "")
    data class GetSessionIdRes(var session_id : String = "")

    // 获取优惠类型
    enum class PromotionType(val value:Int){
        // GetPromotionRes.type holds the raw Int, so compare it with these values; for example, a
        // type of 2 matches FIRSTFREE.value.
        UNFREE(0),//收费
        ACTIVEFREE(1),//活动期免费
        FIRSTFREE(2)//首单免费
    }

    data class GetPromotionReq(var task_id : Int = 0 , var point_id:Int = 0 , var village_id:Int = 0)
    /**
     * Defaults to UNFREE.value, so a reply without a type reads as 0, the paid case.
     */
    data class GetPromotionRes(var type : Int = PromotionType.UNFREE.value)

    // 获取订单支付状态
    enum class PayStatus(val status:Int){
        /**
         * GetPayStatusRes.status stores the raw Int; its default of 0 equals UNPAID.status.
         */
        UNPAID(0),//未支付
        PAID(1),//已支付
        REFUNDED(2)//已退款
    }

    data class GetPayStatusReq(var order_no : String = "")
    data class GetPayStatusRes(var status : Int = 0)

    data class OneMoreOrderReq(val order_no:String)
    data class OneMoreOrderRes(
            var address_id: Int,
            var village_name: String,
            var house_no: String,
            var linkman:String,
            var sex: Int,
            var phone: String,
            var task_id:Int,
            var task_name:String,
            var visiting_at:Long,
            var reward:Double,
            var remark:String
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Eleven values are written in declaration order, and Creator reads them back with
         * matching types in the same order; adding a field means updating both places in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(address_id)
            parcel.writeString(village_name)
            parcel.writeString(house_no)
            parcel.writeString(linkman)
            parcel.writeInt(sex)
            parcel.writeString(phone)
            parcel.writeInt(task_id)
            parcel.writeString(task_name)
            parcel.writeLong(visiting_at)
            parcel.writeDouble(reward)
            parcel.writeString(remark)
        }

        class Creator : Parcelable.Creator<OneMoreOrderRes> {
            override fun createFromParcel(parcel: Parcel): OneMoreOrderRes {
                return OneMoreOrderRes(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readDouble(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<OneMoreOrderRes?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OneMoreOrderRes> = Creator()
        }
    }

    companion object {
        /**
         * host is mutable and each companion function reads it when called, so changing it
         * redirects later calls. The Retrofit methods above ignore it and use the base URL of
         * their Retrofit instance.
         */
        var host = "https://api.service.example/x/api/order"

        /**
         * The request object and the response class both go to Request, and get sends it. complete
         * is nullable, so a caller may fire the request without a callback.
         */
        fun getOrderList(req: GetOrderListReq, complete: ((GetOrderListRes?, IError?) -> Unit)?) {
            val request = Request(req,GetOrderListRes::class.java)
            request.setUrl("$host/user/list/order")
            request.get(complete)
        }

        fun getOrderDetail(req: GetOrderDetailReq, complete: ((OrderDetailModel?, IError?) -> Unit)?) {
            val request = Request(req,OrderDetailModel::class.java)
            request.setUrl("$host/user/getDetailOrder")
            request.get(complete)
        }

        /**
         * Uses the same submit path that the POST form of getOrderDetail in the interface uses.
         */
        fun submitOrder(req: SubmitOrderReq, complete: ((SubmitOrderRes?, IError?) -> Unit)?) {
            val request = Request(req,SubmitOrderRes::class.java)
            request.setUrl("$host/user/submit")
            request.post(complete)
        }

        fun changeOrderMsg(req: ChangeOrderMsgReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request = Request(req,UseCase.None::class.java)
            request.setUrl("$host/user/update/order")
            request.post(complete)
        }

        fun changeOrderStatus(req: ChangeOrderStatusReq, complete: ((UseCase.None?, IError?) -> Unit)?) {
            val request = Request(req,UseCase.None::class.java)
            request.setUrl("$host/user/update/status")
            request.post(complete)
        }

        // AddReward 添加赏金
        fun addReward(req: AddRewardReq, complete: ((AddRewardRes?, IError?) -> Unit)?) {
            val request = Request(req,AddRewardRes::class.java)
            request.setUrl("$host/user/submit/addRewardOrder")
            request.post(complete)
        }

        /**
         * Unlike most functions here, complete is not nullable, so a callback must be supplied.
         * This endpoint has no counterpart in the interface above.
         */
        fun getTelPhone(req: GetTelPhoneReq, complete: (GetTelPhoneRes?, IError?) -> Unit) {
            val request = Request(req,GetTelPhoneRes::class.java)
            request.setUrl("$host/user/get/virtual/phone")
            request.get(complete)
        }

        /**
         * Returns the payment options as PayInfoModel entries; like getTelPhone, it requires a
         * callback.
         */
        fun getPaymentMethod(req: GetPaymentMethodReq, complete: (GetPaymentMethodRes?, IError?) -> Unit) {
            val request = Request(req,GetPaymentMethodRes::class.java)
            request.setUrl("$host/user/list/payInfo")
            request.get(complete)
        }

        fun aliPayReq(req: AlipayReq, complete: ((AlipayRes?, IError?) -> Unit)?) {
            val request = Request(req,AlipayRes::class.java)
            request.setUrl("$host/user/prepare/aliPay")
            request.post(complete)
        }

        fun wxPay(req: WXPayReq, complete: ((WXPayRes?, IError?) -> Unit)?) {
            val request = Request(req,WXPayRes::class.java)
            request.setUrl("$host/user/prepare/wxPay")
            request.post(complete)
        }

        /**
         * Sends task_id, point_id and village_id, all defaulting to 0, and the reply's type maps
         * to a PromotionType value.
         */
        fun getPromotion(req: GetPromotionReq, complete: (GetPromotionRes?, IError?) -> Unit) {
            val request = Request(req,GetPromotionRes::class.java)
            request.setUrl("$host/user/get/service/promotion/free")
            request.get(complete)
        }

        /**
         * The reply's status maps to a PayStatus value; both this and getPromotion are reachable
         * only through the companion.
         */
        fun getPayStatus(req: GetPayStatusReq, complete: ((GetPayStatusRes?, IError?) -> Unit)?) {
            val request = Request(req,GetPayStatusRes::class.java)
            request.setUrl("$host/user/get/pay/status")
            request.get(complete)
        }
    }
}
