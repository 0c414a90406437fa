/*
 * Order screen backed by OrderCompletedVM. Its intent property is filled when the activity object
 * is built, before any initialize method runs. The property is renamed on the JVM to getIntent_2
 * so it doesn't clash with Activity.getIntent(). initializeData then fills orderDetailL either
 * from the supplied detail or through loadOrderDetail. initializeView wires the guard row, which
 * acts on that loaded detail, and the complaint row, which calls goToComplaintActivity.
 */
package com.ralvotro.anxinbang.modules.order

import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityOrderCompletedBinding
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM
import kotlinx.android.synthetic.main.activity_order_completed.*

class CompletedOrderActivity : BaseOrderActivity<OrderCompletedVM, ActivityOrderCompletedBinding>(R.layout.activity_order_completed) {

    //region Intent

    class Intent : BaseIntent() {
        var orderDetail: OrderDetailModel? = null
        var order: OrderModel? = null
    }

    //endregion

    //region variable

    // Take the intent out of the shared map so it is consumed only once
    @get:JvmName("getIntent_2")
    var intent: Intent? = (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)
            ?.let {
                DataCenter.instance.intentMap.remove(Intent::class.toString())
                // let returns the object itself, so intent keeps it after removal; a missing key
                // leaves intent null.
                it
            }


    //endregion

    override fun injectDI() {
        component.inject(this)
    }

    override fun callBack(order: OrderManager.OrderMessage) {

    }

    override fun callBack(order: OrderModel) {

    }

    override fun createVM(): OrderCompletedVM {
        return ViewModelProvider(this, viewModelFactory).get(OrderCompletedVM::class.java)
    }

    override fun initializeData() {
        var orderDetail = intent?.orderDetail

        // Without a detail only the order number is known; if order is null too, no load happens
        // and orderDetailL stays empty.
        if (orderDetail == null) {
            intent?.order?.let {
                loadOrderDetail(it.order_no)
            }
        } else {
            vm.orderDetailL.value = orderDetail
        }
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)

        cl_order_guard.setOnClickListener {
            // Taps before the detail is set do nothing, since orderDetailL is still null.
            vm.orderDetailL.value?.let {
                Router.openSecurityHomeActivity(this, it.guard.guard_id)
            }
        }

        cl_order_complaint.setOnClickListener {
            goToComplaintActivity()
        }
    }

    override fun initializeDB() {
        db.vm = vm
    }


}
