/*
 * Order screen backed by OrderCancelVM. initIntent pulls a CancelOrderActivity.Intent from the
 * shared DataCenter map and copies the order number into the view model. It then either puts a
 * supplied OrderDetailModel straight into orderDetailL or asks loadOrderDetail to fetch it from an
 * OrderModel. initializeDB hands the view model to the data-binding layout, and both order
 * callbacks are left empty.
 */
package com.ralvotro.anxinbang.modules.order

import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.databinding.ActivityOrderCancelBinding
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM

class CancelOrderActivity : BaseOrderActivity<OrderCancelVM, ActivityOrderCancelBinding>(R.layout.activity_order_cancel) {

    override fun injectDI() {
        component.inject(this)
    }

    override fun callBack(order: OrderManager.OrderMessage) {

    }

    override fun callBack(order: OrderModel) {

    }

    override fun createVM(): OrderCancelVM {
        // ViewModelProvider keys the instance to this activity, so a later call on the same
        // activity gets the same OrderCancelVM.
        return ViewModelProvider(this, viewModelFactory).get(OrderCancelVM::class.java)
    }

    override fun initializeDB() {
        db.vm = vm
    }

    override fun initializeData() {
        initIntent()
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)


    }

    //region init Intent

    class Intent : BaseIntent() {
        var orderDetail: OrderDetailModel? = null
        var order: OrderModel? = null

    }

    private fun initIntent() {
        // Take the intent out of the shared map so it is consumed only once
        val intent = (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)
                ?.let {
                    DataCenter.instance.intentMap.remove(Intent::class.toString())
                    it
                }

        // The lookup key is the text of Intent::class, so the sender must store its object under
        // that same string.
        var orderDetail = intent?.orderDetail
        var order = intent?.order

        // A supplied detail wins over a plain order; with neither, order_no is left unset and
        // nothing is loaded.
        if (orderDetail != null) {
            vm.order_no = orderDetail.order_no
            vm.orderDetailL.value = orderDetail
        } else if (order != null) {
            vm.order_no = order.order_no
            loadOrderDetail(order.order_no)
        } else {
            return
        }
    }

    //endregion

}
