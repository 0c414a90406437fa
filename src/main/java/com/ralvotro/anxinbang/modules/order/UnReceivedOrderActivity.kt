/*
 * Shows an order that is still waiting to be taken and reacts while it waits. createVM takes the
 * hand-over intent out of DataCenter, attaches observers for the countdown text and the order
 * detail, and seeds the view model with the intent's order. initializeData loads the detail by
 * that order number and registers the two order broadcasts, which onDestroy unregisters. Each
 * detail that arrives restarts the take-order countdown and switches between the urge button and
 * the urged marker. A received-order socket message for this order number opens the detail screen
 * with status UNSERVICED and closes this one.
 */
package com.ralvotro.anxinbang.modules.order

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.getRemainingTime
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingBinding
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnReceivedVM

class UnReceivedOrderActivity : BaseOrderActivity<OrderUnReceivedVM, ActivityOrderWaitingBinding>(R.layout.activity_order_waiting) {

    class Intent : BaseIntent() {
        var order: OrderModel? = null
    }

    /**
     * Holds the intent removed from DataCenter in createVM; stays null when none was stored.
     */
    var orderIntent: Intent? = null

    override fun injectDI() {
        component.inject(this)
    }

    /**
     * The observers are attached before vm.model is set, so the detail loaded later in
     * initializeData reaches them.
     */
    override fun createVM(): OrderUnReceivedVM {
        // The intent is handed over through DataCenter and consumed once
        val intent = DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) DataCenter.instance.intentMap.remove(Intent::class.toString())
        this.orderIntent = intent
        vm = ViewModelProvider(this, viewModelFactory)[OrderUnReceivedVM::class.java]
        observe(vm.counter) {
            findViewById<TextView>(R.id.tv_pay_timing)?.text = it
        }
        vm.orderDetailL.observe(this, Observer {
            // Runs on every detail emission, so a reloaded detail resets the countdown to its new
            // expected take time.
            expectOrderTime(it)
            // Only UNRECEIVED and URGE_ORDER change visibility; any other status leaves both
            // layouts as they were.
            when(it.status) {
                OrderStatus.UNRECEIVED.value -> {
                    findViewById<LinearLayout>(R.id.ll_order_urged)?.invisible()
                    findViewById<LinearLayout>(R.id.ll_order_urge)?.visible()
                }
                OrderStatus.URGE_ORDER.value -> {
                    findViewById<LinearLayout>(R.id.ll_order_urged)?.visible()
                    findViewById<LinearLayout>(R.id.ll_order_urge)?.invisible()
                }
            }
        })
        // Without an order in the intent, vm.order_no and vm.model keep whatever the view model
        // holds, and initializeData loads nothing.
        orderIntent?.order?.let {
            vm.order_no = it.order_no
            vm.model = it
        }
        return vm
    }

    override fun initializeDB() {
        db.vm = vm
    }

    private fun expectOrderTime(model: OrderDetailModel?) {
        if (model == null) return
        // A remaining value of zero or less starts no countdown. Otherwise it is multiplied by
        // 1000 before setTimes, e.g. 90 becomes 90000.
        val d = model.expect_take_order_at.getRemainingTime()
        if (d <= 0) return
        vm.setTimes(d * 1000)
        vm.startTime()
    }

    override fun initializeData() {
        // Only loads when createVM found an order in the intent.
        vm?.model?.let {
            loadOrderDetail(it.order_no)
        }
        registerNewOrderBroadcast()
        registerDidOrderBroadcast()
    }

    override fun initializeView() {
        setHeaderColor(R.color.colorBack)
        findViewById<LinearLayout>(R.id.ll_order_cancel)?.setOnClickListener {
            OneDialog(this).setAnimationEnable(true)
                    .setTitleText("您确认要取消订单吗？")
                    .setNegativeText("取消")
                    .setPositiveText("确认")
                    .setPositiveListener {
                        // Clears any earlier failure and shows progress before the cancel request.
                        // The order number is read when the user confirms, not when the dialog
                        // opens.
                        hideFailure()
                        showProgress()
                        vm?.model?.let {
                            cancelOrder(it.order_no, OrderStatus.UNRECEIVED.value)
                        }
                    }
                    .show()
        }

        findViewById<LinearLayout>(R.id.ll_order_urge)?.setOnClickListener {
            OneDialog(this).setAnimationEnable(true)
                    .setTitleText("每单仅有一次紧急催单的机会，确定要紧急催单吗？？")
                    .setNegativeText("先等等")
                    .setPositiveText("紧急催单")
                    .setPositiveListener {
                        hideFailure()
                        showProgress()
                        vm?.model?.let {
                            urgingOrder(it.order_no)
                        }
                    }.show()
        }
        findViewById<LinearLayout>(R.id.ll_order_add_money)?.setOnClickListener { showRewardBottom() }
    }

    override fun callBack(order: OrderManager.OrderMessage) {
        val type = order.type
        val order_no = order.order_no
        // Messages for any other order number are dropped.
        if (order_no != vm.order_no) return

        when(type) {
            // Only the received type is handled. The new OrderModel carries just the number and
            // UNSERVICED status for the router.
            WSType.ORDER_RECEIVED_WS.value -> {
                val model = OrderModel()
                model.order_no = order_no
                model.status = OrderStatus.UNSERVICED.value
                Router.openOrderDetailActivityWithModel(this, model)
                finish()
            }
        }
    }

    override fun callBack(order: OrderModel) {}

    /**
     * The callback receives null on success, which swaps the urge button for the urged marker, the
     * same state an URGE_ORDER detail produces. A non-null value goes to handleFailure. Progress
     * is hidden in both cases.
     */
    fun urgingOrder(no: String) {
        vm.urgeOrder(OrderApi.ChangeOrderStatusReq(no, OrderStatus.URGE_ORDER.value)) {
            hideProgress()
            if (it == null) {
                findViewById<LinearLayout>(R.id.ll_order_urge)?.invisible()
                findViewById<LinearLayout>(R.id.ll_order_urged)?.visible()
            } else {
                handleFailure(it)
            }
        }
    }

    /**
     * Unregisters the receivers that initializeData registered, before the base teardown runs.
     */
    override fun onDestroy() {
        unregisterReceiver(newReceiver)
        unregisterReceiver(didReceiver)
        super.onDestroy()
    }
}
