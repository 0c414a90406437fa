/*
 * Shows an order that is waiting for payment, with a countdown to its expiry, and lets the user
 * cancel it, pay it, edit its remark or pick a visiting time. Launch parameters are read from
 * DataCenter.instance.intentMap once, when the activity is constructed, and removed from the map
 * at that point. The passed order goes into vm.model. The order detail, either passed in or
 * fetched, goes into vm.orderDetailL. expectOrderTime then starts the view model's timer. Its
 * counter fills the pay timer text, and its timeFinished flag, like an expired order or a
 * successful cancel, leads to CancelOrderActivity. initializeData reads vm.model, which here is
 * only set in createVM.
 */
package com.ralvotro.anxinbang.modules.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.functional.getRemainingTime
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingPayBinding
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.model.OrderType
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM
import kotlinx.android.synthetic.main.activity_order_waiting_pay.*

class UnPaidOrderActivity: BaseOrderActivity<OrderUnPayVM, ActivityOrderWaitingPayBinding>(R.layout.activity_order_waiting_pay) {

    // Holds the launch parameters. order supplies the order number, and a non-null orderDetail
    // skips the detail request.
    class Intent : BaseIntent() {
        var order: OrderModel? = null
        var orderDetail: OrderDetailModel? = null
    }

    // Parameters handed over by the starting screen through DataCenter
    @get:JvmName("getIntent_2")
    var intent = DataCenter.instance.intentMap.get(Intent::class.toString())
        ?.also { DataCenter.instance.intentMap.remove(Intent::class.toString()) } as Intent?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The remark editor opens only after order details have loaded; before that, a tap does
        // nothing.
        cl_order_mark.setOnClickListener {
            vm.orderDetailL?.value?.also { showRemarkEditBottom(it.remark) }
        }
    }

    override fun injectDI() {
        component.inject(this)
    }
    // Observers are attached before vm is assigned. The passed order is copied into vm.model so
    // that initializeData can request details by its order number.
    override fun createVM()= ViewModelProvider(this, (viewModelFactory as ViewModelProvider.Factory)).get(OrderUnPayVM::class.java).apply {
        observe(counter) {
            tv_pay_timing.text = it
        }
        observe(timeFinished) {
            if(it) goToCancelOrderActivity()
        }
    }.also {
        vm = it
        intent?.also { intent ->
            intent.order?.let { model -> vm.model = model }
        }
    }

    override fun initializeData() {
        val orderDetail : OrderDetailModel? = intent?.orderDetail
        if (orderDetail == null) {
            vm.model?.let{
                showProgress()
                val req = OrderApi.GetOrderDetailReq(it.order_no)
                // The callback hides the progress view and hands its argument to handleFailure. It
                // then starts the countdown from whatever detail the view model holds by then; a
                // null detail starts nothing.
                vm.getOrderDetail(req) {
                    hideProgress()
                    handleFailure(it)
                    expectOrderTime(vm.orderDetailL.value)
                }
            }
        } else {
            vm.orderDetailL.value = orderDetail
            expectOrderTime(orderDetail)
        }
    }

    // An unpaid order expires 15 minutes after it was created
    private fun expectOrderTime(model: OrderDetailModel?) {
        model?.also {
            // Adding 60 * 15 treats created_at as seconds. For example, a remaining 300 is passed
            // to setTimes as 300000 milliseconds.
            val remainingTime = (it.created_at + 60 * 15).getRemainingTime()
            // Zero or less means the order has already expired, so no timer is started.
            if (remainingTime <= 0) goToCancelOrderActivity()
            else {
                vm.setTimes(remainingTime * 1000L)
                vm.startTime()
            }
        }
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)
        ll_order_cancel.setOnClickListener {
            OneDialog(this)
                .setAnimationEnable(true)
                .setTitleText("您确认要取消订单吗？")
                .setNegativeText("取消")
                .setPositiveText("确认")
                .setPositiveListener(object : OneDialog.OnPositiveListener {
                    override fun onClick(dialog: OneDialog) {
                        vm.model?.let { order ->
                            hideFailure()
                            showProgress()
                            val req  = OrderApi.ChangeOrderStatusReq(order.order_no, OrderStatus.CANCEL.value)
                            vm.changeOrderStatue(req) {
                                hideProgress()
                                // A null result counts as success and opens the cancelled screen;
                                // any other value goes to handleFailure.
                                if ( it == null) goToCancelOrderActivity()
                                else handleFailure(it)
                            }
                        }
                    }
                })
                .show()
        }
        ll_order_add_money.setOnClickListener {
            vm.orderDetailL?.value?.also{
                // Only money and order_no are copied to the pay screen. This activity then
                // finishes, so going back does not return here.
                var model = OrderModel()
                model.money = it.money
                model.order_no = it.order_no
                Router.openOrderPayActivity(this, model, OrderType.ORDER)
                finish()
            }
        }
        cl_order_visiting_time.setOnClickListener {
            showCalendarBottom()
        }
    }

    fun goToCancelOrderActivity() {
        val intent = CancelOrderActivity.Intent::class.java.newInstance()
        // The object is stored in intentMap before orderDetail is set. The map holds this same
        // instance, so CancelOrderActivity still sees the detail.
        DataCenter.instance.intentMap.put(CancelOrderActivity.Intent::class.toString(), intent)
        intent.orderDetail = vm.orderDetailL.value
        startActivity(android.content.Intent(this, CancelOrderActivity::class.java))
        finish()
    }

    override fun initializeDB() {
        // Hands the view model to the layout binding.
        db.vm = vm
    }

    // Both order callbacks are left empty here.
    override fun callBack(order: OrderManager.OrderMessage) {
    }

    override fun callBack(order: OrderModel) {
    }

}
