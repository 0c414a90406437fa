/*
 * Holds the state of the order-submission screen as LiveData: address, task, order, free flag,
 * reward, and whether the user can go on to the next step. Setting address, task or model also
 * sets sureL to true, so any one of them enables the next step. Nothing here sets sureL back to
 * false. The submit, promotion and service calls forward directly to OrderApi or HomeApi. Each one
 * invokes its callback only when one is given.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.address.model.VillageModel
import com.ralvotro.anxinbang.modules.home.api.HomeApi
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.home.usecase.GetServices
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.usecase.SubmitOrder

import javax.inject.Inject

class OrderSubmitVM @Inject constructor(
    private val _submitOrder: SubmitOrder,
    private val _getServices: GetServices
) : BaseViewModel() {
    var village: VillageModel? = null
    var isFreeL : MutableLiveData<Int?> = MutableLiveData(null)
        /**
         * Backed entirely by isFreeL, which starts as null, so setting it notifies isFreeL's
         * observers.
         */
        var isFree : Int?
            get() = isFreeL.value;
            set(value) { isFreeL.value = value;  }
    var rewardL : MutableLiveData<Double> = MutableLiveData(0.0)
        /**
         * Reads give 0.0 if rewardL ever holds null.
         */
        var reward : Double
            get() = rewardL.value ?: 0.0
            set(value) { rewardL.value = value  }
    //用户地址
        var addressL : MutableLiveData<AddressModel?> = MutableLiveData(null)
        /**
         * Like task and model, this setter writes LiveData.value, so it must be called on the main
         * thread.
         */
        var address : AddressModel?
            get() = addressL.value
            set(value){ addressL.value = value ; sureL.value = true}
    //选中的listener
        val taskL = MutableLiveData<TaskModel?>(null)
        var task : TaskModel?
            get() = taskL.value
            set(value) {taskL.value = value ; sureL.value = true}
        var orderL = MutableLiveData<OrderModel?>(null)
        var model : OrderModel?
            get() = orderL.value
            set(value) {orderL.value = value ; sureL.value = true}
    //是否可以进行下一步了
        var sureL = MutableLiveData(false)
    //task 列表
        private var taskNamesField = arrayListOf<String>()
        var taskList : ArrayList<TaskModel> = DataCenter.getInstance().taskList
        /**
         * Built anew from taskList's names on every read, so the setter only fills taskNamesField
         * and never changes what is read back.
         */
        var taskNames : ArrayList<String>
            get() {
                val list = ArrayList<String>()
                for (model in taskList) list.add(model.name)
                return list
            }
            set(value) { this.taskNamesField = value }
    //完成下单
    val orderRes = MutableLiveData<OrderApi.SubmitOrderRes>()
    var orderResF = MutableLiveData<IError?>()

    //下单
    fun submitOrder(req: OrderApi.SubmitOrderReq, complete: ((OrderApi.SubmitOrderRes?, IError?) -> Unit)?) = OrderApi.submitOrder(req) { res, e -> complete?.let { it(res, e) } }
    fun getPromotion(req : OrderApi.GetPromotionReq, complete: ((OrderApi.GetPromotionRes?, IError?) -> Unit)?) = OrderApi.getPromotion(req) { res, e -> complete?.let { it(res, e) } }
    /**
     * complete defaults to null, and in that case the response and error are dropped.
     */
    fun loadServices(req: HomeApi.ServiceReq, complete: ((HomeApi.ServiceResponse?, IError?) -> Unit)?=null) { return  HomeApi.loadServices(req) { response, e -> complete?.let { it(response, e)  } } }
}
