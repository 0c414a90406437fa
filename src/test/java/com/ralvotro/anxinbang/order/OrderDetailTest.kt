/*
 * Brings ten orders to ten statuses through the test server and the order and comment APIs. It
 * then opens each row of the all-orders tab and checks the detail activity, order number, service
 * name, price and pay timer. Each setup step touches a narrower slice of the orders, so o[i] ends
 * at status i + 1 and o[9] at 0, and row r is expected to show o[9 - r].
 */
package com.ralvotro.anxinbang.order

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.CommentModel
import com.ralvotro.anxinbang.modules.order.CancelOrderActivity
import com.ralvotro.anxinbang.modules.order.CompletedOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundedOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import com.ralvotro.anxinbang.modules.order.ServicingOrderActivity
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnPaidOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The detail screen of each status, opened from a row of the all-orders list. */
class OrderDetailTest : OrderAppTest() {

    /**
     * Starts an asynchronous API call with a callback that only sets a flag, then waits until the
     * flag is set so the next step sees the changed server state; the call's result is ignored,
     * and only the status assertion catches a failure.
     */
    private fun call(done: (() -> Unit) -> Unit) { var ok = false; done { ok = true }; waitUntil("the call") { ok } }

    @Test
    fun eachStatusOpensItsDetailScreen() {
        loginWithAddress()
        val o = placeOrders(10)
        o.subList(1, 9).forEach { server.reportPayment(it) }
        call { d -> OrderApi.changeOrderStatus(OrderApi.ChangeOrderStatusReq(o[2], 3)) { _, _ -> d() } }
        o.drop(3).take(4).forEach { server.takeOrder(it) }
        o.drop(4).take(3).forEach { server.startService(it) }
        o.drop(5).take(2).forEach { server.completeOrder(it) }
        call { d -> CommentApi.submitComment(CommentApi.SubmitCommentReq(1, o[6], 5, 5, CommentModel())) { _, _ -> d() } }
        // The expected statuses show that status 0 moves the paid o[7] and o[8] to 8 and the
        // unpaid o[9] to 0.
        listOf(o[7], o[8], o[9]).forEach { no -> call { d -> OrderApi.changeOrderStatus(OrderApi.ChangeOrderStatusReq(no, 0)) { _, _ -> d() } } }
        server.finishRefund(o[8])
        // o[1] and o[2], at statuses 2 and 3, share the waiting screen.
        val screens = listOf(UnPaidOrderActivity::class, UnReceivedOrderActivity::class, UnReceivedOrderActivity::class,
            UnServedOrderActivity::class, ServicingOrderActivity::class, UnEvaluatedOrderActivity::class, CompletedOrderActivity::class,
            RefundingOrderActivity::class, RefundedOrderActivity::class, CancelOrderActivity::class)
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0), o.map { server.orderStatus(it) })
        val all = ordersTab(home())[0]
        waitUntil("the list") { all.rows().size == 10 }
        (0 until 10).forEach { row ->
            clickRow(all.list(), row)
            val detail: BaseOrderActivity<*, *> = followNext()
            // Row 0 is the cancelled o[9], and row 9 is the unpaid o[0].
            assertEquals(screens[9 - row], detail::class)
            waitUntil("the detail") { detail.vm.orderDetailL.value != null }
            assertEquals(o[9 - row], detail.text(R.id.tv_order_num))
            waitUntil("the header") { detail.text(R.id.tv_order_type) == "开门服务" }
            assertTrue(detail.text(R.id.tv_order_money).endsWith("20.0"))
            if (detail is UnPaidOrderActivity || detail is UnReceivedOrderActivity) assertTrue(detail.text(R.id.tv_pay_timing).matches(Regex("\\d\\d:\\d\\d")))
            detail.finish()
        }
    }
}
