/*
 * Checks home's orders tab against the test server. One test places twelve orders and expects the
 * all-orders list to show the newest ten, then the last two after scrolling to the end. After one
 * more order and a pull, it expects only a fresh first page of ten. The other test spreads five
 * orders over every status, checks each tab's rows, then presses each row's button in turn and
 * follows the activity it starts.
 */
package com.ralvotro.anxinbang.order

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.comment.EvaluateActivity
import com.ralvotro.anxinbang.modules.order.AddedRewardActivity
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home's orders tab, five lists paged by the last order number, refreshed by pulling; each row's action. */
class OrderListTest : OrderAppTest() {

    @Test
    fun listPagesByLastOrderNumberAndRefreshesByPulling() {
        loginWithAddress()
        val nos = placeOrders(12).reversed()
        val home = home()
        val all = ordersTab(home)[0]
        waitUntil("the first page") { all.rows() == nos.take(10) }
        all.list().scrollBy(0, 100_000)
        waitUntil("the next page") { all.rows() == nos }
        val newer = placeOrders(1)
        pull(all.requireView().findViewById<ViewGroup>(R.id.refresh).getChildAt(0) as SwipeRefreshLayout)
        // Thirteen orders now exist, but the refreshed page holds ten: the new one and the nine
        // newest before it, so the refresh replaced the list instead of appending to it.
        waitUntil("the refreshed first page") { all.rows() == newer + nos.take(9) }
    }

    @Test
    fun eachTabShowsItsOrdersAndEachRowActionOpensItsScreen() {
        loginWithAddress()
        val (unpaid, paid, taken, done, cancelled) = placeOrders(5)
        listOf(paid, taken, done).forEach { server.reportPayment(it) }
        server.takeOrder(taken); server.takeOrder(done); server.startService(done); server.completeOrder(done)
        var ok = false
        OrderApi.changeOrderStatus(OrderApi.ChangeOrderStatusReq(cancelled, 0)) { _, _ -> ok = true }
        waitUntil("the cancel") { ok }
        val home = home()
        val tabs = ordersTab(home)
        waitUntil("the lists") { tabs.all { it.rows().isNotEmpty() } }
        // The tabs in order are all, unpaid and waiting, taken, finished and waiting for a
        // comment, and cancelled, each newest first.
        assertEquals(listOf(listOf(cancelled, done, taken, paid, unpaid), listOf(paid, unpaid), listOf(taken), listOf(done), listOf(cancelled)),
            tabs.map { it.rows() })
        val all = tabs[0]
        clickRow(all.list(), 4, R.id.bn_pay)
        followNext<PayOrderActivity>().apply { onBackPressed(); assertEquals(true, isFinishing) }
        clickRow(all.list(), 3)
        followNext<UnReceivedOrderActivity>()
        // Row 3 is the paid order. Its reward button opens a sheet, and the reward order starts
        // its screen only after an asynchronous step, so the test waits for the next activity.
        clickRow(all.list(), 3, R.id.bn_add_pay)
        sheet().apply { findViewById<EditText>(R.id.et_reward).setText("8"); findViewById<Button>(R.id.btnConfirm).performClick() }
        waitUntil("the reward order") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        followNext<AddedRewardActivity>()
        clickRow(all.list(), 2, R.id.bn_contact)
        waitUntil("the session") { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null }
        followNext<ChatActivity>()
        clickRow(all.list(), 1, R.id.bn_comment)
        followNext<EvaluateActivity>()
        clickRow(all.list(), 0, R.id.bn_again)
        followNext<SubmitOrderActivity>()
    }
}
