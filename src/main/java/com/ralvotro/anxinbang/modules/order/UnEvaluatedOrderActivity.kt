/*
 * Shows a finished order that awaits the user's evaluation and offers reward, guard page,
 * complaint and evaluation actions. Unlike the sibling screens, it takes its one-shot launch
 * payload from DataCenter's intentMap when the object is constructed. initializeData later shows
 * the carried detail or fetches it by order number. Evaluation hands a fresh payload to
 * EvaluateActivity through the same map, and when that screen reports a result, this one
 * broadcasts the order, opens its detail as COMPLETED and closes.
 */
package com.ralvotro.anxinbang.modules.order

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import android.widget.LinearLayout

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingCommentBinding
import com.ralvotro.anxinbang.modules.comment.EvaluateActivity
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.model.OrderStatus
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCommentVM

/*
    待评价
 */
class UnEvaluatedOrderActivity : BaseOrderActivity<OrderCommentVM, ActivityOrderWaitingCommentBinding>(R.layout.activity_order_waiting_comment) {

    class Intent : BaseIntent() {

        var order: OrderModel? = null
        var orderDetail: OrderDetailModel? = null
    }

    /**
     * The JVM name avoids a clash with Activity's getIntent(), which has the same signature but
     * returns android.content.Intent.
     */
    @get:JvmName("getIntent_2")
    var intent: Intent?

    init {
        // This runs at construction, before any lifecycle callback, so the entry is removed even
        // if initializeData never runs; a recreated instance finds nothing and keeps null.
        val intent: Intent? =
            DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) DataCenter.instance.intentMap.remove(Intent::class.toString())
        this.intent = intent
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): OrderCommentVM {
        return ViewModelProvider(this, viewModelFactory).get(OrderCommentVM::class.java)
    }

    override fun initializeData() {
        val detail: OrderDetailModel? = intent?.orderDetail
        if (detail == null) {
            intent?.order?.apply {
                loadOrderDetail(this.order_no)
            }
        } else {
            vm.orderDetailL.value = detail
        }

    }

    override fun initializeView() {
        findViewById<ConstraintLayout>(R.id.cl_order_guard).setOnClickListener {
            vm.orderDetailL.value?.let {
                Router.openSecurityHomeActivity(this, it.guard.guard_id)
            }
        }
        setHeaderColor(R.color.colorBack)
        findViewById<LinearLayout>(R.id.ll_order_add_money).setOnClickListener {
            showRewardBottom()
        }
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener {
            goToEvaluateActivity()
        }
        findViewById<ConstraintLayout>(R.id.cl_order_complaint).setOnClickListener {
            goToComplaintActivity()
        }
    }

    private fun goToEvaluateActivity() {
        val intent = EvaluateActivity._Intent()
        // The payload is stored before the detail check, so with no loaded detail it stays in the
        // map and no screen opens; the map holds this same object, so fields set below still land
        // in the stored entry.
        DataCenter.instance.intentMap[EvaluateActivity._Intent::class.toString()] = intent

        vm.orderDetailL.value?.let {
            // The model passed on carries only the order number and the task name.
            val model = OrderModel().apply {
                order_no = it.order_no
                task.name = it.task.name
            }
            intent.model = model
            intent.complete = { result ->
                result?.let {
                    it.status = OrderStatus.COMPLETED.value

                    sendBroadcast(model)
                    Router.openOrderDetailActivityWithModel(this, it)
                    finish()
                }
            }
            startActivity(android.content.Intent(this, EvaluateActivity::class.java))
        }
    }

    override fun initializeDB() {
        db.vm = vm
    }

    override fun callBack(order: OrderModel) {

    }

    override fun callBack(order: OrderManager.OrderMessage) {

    }

}
