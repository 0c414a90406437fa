/*
 * Tests the actions on order detail screens, each starting logged in with one address and orders
 * placed and advanced on the test server. openRow clicks a row in one of the orders tab's lists,
 * takes the detail activity it started and waits until that activity has its order detail. Each
 * test then opens a sheet, confirms it and follows the next started screen, checking both the
 * views and the order state the server holds. Which detail activity opens depends on the order's
 * state, so every openRow is typed to the screen that row must start.
 */
package com.ralvotro.anxinbang.order

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.order.AddedRewardActivity
import com.ralvotro.anxinbang.modules.order.CancelOrderActivity
import com.ralvotro.anxinbang.modules.order.CompletedOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.ralvotro.anxinbang.modules.order.UnPaidOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Cancel and urge, add a reward, change time and remark, the guard's contact rows. */
class OrderActionsTest : OrderAppTest() {

    /**
     * T must be the detail activity that this row's order state starts; the list fragment is
     * reached by its fully qualified class.
     */
    private fun <T : BaseOrderActivity<*, *>> openRow(row: Int, list: androidx.fragment.app.Fragment): T {
        clickRow((list as com.ralvotro.anxinbang.modules.order.base.BaseOrderListFragment).list(), row)
        val detail: T = followNext()
        // orderDetailL stays null until the server's detail arrives; the action buttons below need
        // it.
        waitUntil("the detail") { detail.vm.orderDetailL.value != null }
        return detail
    }

    /**
     * Clicks the positive button of the newest dialog, so it must come right after the click that
     * opened that dialog.
     */
    private fun confirm() = sheet().findViewById<View>(R.id.tv_positive).performClick()
    /**
     * Waits only until a start is queued and does not consume it; followNext takes it afterwards.
     */
    private fun next() = waitUntil("the next screen") { shadowOf(app).peekNextStartedActivity() != null }

    @Test
    fun cancelUnpaidAndPaidOrdersAndUrge() {
        loginWithAddress()
        // Two orders, oldest first. Only the second is paid, and the all-orders list shows it at
        // row 0 and the unpaid one at row 1.
        val (unpaid, paid) = placeOrders(2)
        server.reportPayment(paid)
        val all = ordersTab(home())[0]
        waitUntil("the list") { all.rows().size == 2 }
        openRow<UnPaidOrderActivity>(1, all).v<View>(R.id.ll_order_cancel).performClick()
        confirm(); next()
        followNext<CancelOrderActivity>()
        // Status 0 is what the test expects for the unpaid order once it is cancelled.
        assertEquals(0, server.orderStatus(unpaid))
        val waiting = openRow<UnReceivedOrderActivity>(0, all)
        waiting.v<View>(R.id.ll_order_urge).performClick()
        confirm()
        waitUntil("urged") { waiting.v<View>(R.id.ll_order_urged).visibility == View.VISIBLE }
        // Urging leaves the paid order at status 3; cancelling it afterwards is expected to give
        // 8.
        assertEquals(3, server.orderStatus(paid))
        waiting.v<View>(R.id.ll_order_cancel).performClick()
        confirm(); next()
        followNext<RefundingOrderActivity>()
        assertEquals(8, server.orderStatus(paid))
    }

    @Test
    fun addedRewardIsPaidAndTheDetailReloads() {
        loginWithAddress()
        val no = placeOrders(1)[0]
        server.reportPayment(no)
        val all = ordersTab(home())[0]
        waitUntil("the list") { all.rows().size == 1 }
        val waiting = openRow<UnReceivedOrderActivity>(0, all)
        // A lone decimal point closes the sheet and adds nothing.
        waiting.v<View>(R.id.ll_order_add_money).performClick()
        sheet().apply { findViewById<EditText>(R.id.et_reward).setText("."); findViewById<Button>(R.id.btnConfirm).performClick() }
        assertFalse(sheet().isShowing)
        waiting.v<View>(R.id.ll_order_add_money).performClick()
        // 8 added to the order's 20 gives the 28.0 checked after the reload.
        sheet().apply { findViewById<EditText>(R.id.et_reward).setText("8"); findViewById<Button>(R.id.btnConfirm).performClick() }
        next()
        val added: AddedRewardActivity = followNext()
        assertEquals("增加赏金", added.text(R.id.tv_normal))
        // The reward has an order number of its own, paid on the server like any order.
        server.reportPayment(added.vm.model!!.order_no)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(added)
        // Pausing and resuming the reward screen after the payment is expected to finish it and
        // make the waiting detail reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(added)
        waitUntil("the reloaded detail") { waiting.vm.orderDetailL.value?.money == 28.0 }
        assertTrue(added.isFinishing)
    }

    @Test
    fun visitingTimeAndRemarkOfAnUnpaidOrderChange() {
        loginWithAddress()
        val no = placeOrders(1)[0]
        val all = ordersTab(home())[0]
        waitUntil("the list") { all.rows().size == 1 }
        val unpaid = openRow<UnPaidOrderActivity>(0, all)
        // The binding holds the views it maps by id alone.
        assertEquals(listOf(R.id.cl_order_mark, R.id.cl_order_visiting_time, R.id.ll_order_add_money, R.id.ll_order_cancel, R.id.tv_pay_timing),
            unpaid.db.run { listOf(clOrderMark, clOrderVisitingTime, llOrderAddMoney, llOrderCancel, tvPayTiming) }.map { it?.id })
        unpaid.v<View>(R.id.cl_order_visiting_time).performClick()
        pickTomorrow(11, 15)
        // The app's detail, the server's order and the label must all agree on the new time, with
        // the label showing 11:15.
        waitUntil("the new time") { unpaid.vm.orderDetailL.value?.visiting_at == server.store.orders[no]!!.visitingAt && unpaid.text(R.id.tv_info_time).contains("11:15") }
        unpaid.v<View>(R.id.cl_order_mark).performClick()
        sheet().apply { findViewById<EditText>(R.id.et_remark).setText("放在门口"); findViewById<Button>(R.id.btnConfirm).performClick() }
        waitUntil("the new remark") { unpaid.text(R.id.tv_info_mark) == "放在门口" }
        assertEquals("放在门口", server.store.orders[no]!!.remark)
    }

    @Test
    fun payRecordsCallChatSafetyAndOneMore() {
        loginWithAddress()
        val (taken, done) = placeOrders(2)
        server.reportPayment(taken); server.reportPayment(done)
        // The first order stays taken; the second goes through service and completion, so the list
        // shows the completed one at row 0 and the taken one at row 1.
        server.takeOrder(taken); server.takeOrder(done); server.startService(done); server.completeOrder(done)
        var ok = false
        // The completed order is rated through the app's CommentApi before the screens open.
        com.ralvotro.anxinbang.modules.comment.api.CommentApi.submitComment(com.ralvotro.anxinbang.modules.comment.api.CommentApi.SubmitCommentReq(
            1, done, 5, 5, com.ralvotro.anxinbang.modules.comment.model.CommentModel())) { _, _ -> ok = true }
        waitUntil("the evaluation") { ok }
        // With CALL_PHONE granted, the call button's confirm starts ACTION_CALL directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val all = ordersTab(home())[0]
        waitUntil("the list") { all.rows().size == 2 }
        val detail = openRow<UnServedOrderActivity>(1, all)
        // For a taken order, the binding still maps these two ids.
        assertEquals(listOf(R.id.ll_order_add_money, R.id.ll_order_cancel), detail.db.run { listOf(llOrderAddMoney, llOrderCancel) }.map { it?.id })
        detail.v<View>(R.id.cl_order_pay_way).performClick()
        // One pay record for the single payment reported.
        waitUntil("the pay records") { (sheet().findViewById<RecyclerView>(R.id.rv_payInfo).adapter?.itemCount ?: 0) == 1 }
        detail.v<View>(R.id.ll_order_call_guard).performClick()
        sheet().findViewById<View>(R.id.bn_ok).performClick()
        next()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The expected guard number from the test server begins with 170.
        assertTrue(call.data.toString().startsWith("tel:170"))
        detail.v<View>(R.id.ll_order_mess_guard).performClick()
        next()
        followNext<ChatActivity>()
        detail.v<View>(R.id.cl_guard_safety).performClick()
        assertEquals("服务安心", sheet().findViewById<TextView>(R.id.tv_title_normal).text.toString())
        detail.v<View>(R.id.cl_phone_safety).performClick()
        assertEquals("号码保护", sheet().findViewById<TextView>(R.id.tv_title_normal).text.toString())
        val completed = openRow<CompletedOrderActivity>(0, all)
        completed.v<View>(R.id.ll_order_one_more).performClick()
        next()
        val again: SubmitOrderActivity = followNext()
        // The task loads asynchronously; the service name is only checked once it is set.
        waitUntil("the task") { again.vm.task != null }
        assertEquals("开门服务", again.text(R.id.tv_order_service))
    }
}
