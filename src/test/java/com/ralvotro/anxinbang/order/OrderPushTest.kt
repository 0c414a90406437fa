package com.ralvotro.anxinbang.order

import android.view.View
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.order.RefundedOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import com.ralvotro.anxinbang.modules.order.ServicingOrderActivity
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Live order pushes show the banner, move an open detail on and refresh the lists. */
class OrderPushTest : OrderAppTest() {

    private fun <T : android.app.Activity> pushed(): T {
        // Main-looper time runs too: the refunded broadcast comes a second after its push.
        waitUntil("the next screen") { idleFor(200); shadowOf(app).peekNextStartedActivity() != null }
        return followNext()
    }

    @Test
    fun pushesShowTheBannerMoveTheOpenDetailAndRefreshTheLists() {
        loginWithAddress()
        val (a, b) = placeOrders(2)
        server.reportPayment(a); server.reportPayment(b)
        var ok = false
        OrderApi.changeOrderStatus(OrderApi.ChangeOrderStatusReq(b, 0)) { _, _ -> ok = true }
        waitUntil("the cancel") { ok }
        val home = home()
        val tabs = ordersTab(home)
        waitUntil("the lists") { tabs[1].rows() == listOf(a) && tabs[4].rows() == listOf(b) }
        // Taken: home's banner, the waiting and in-progress lists refresh; the banner opens the detail.
        server.takeOrder(a)
        waitUntil("the banner") { home.v<View>(R.id.cl_notification).visibility == View.VISIBLE }
        assertEquals("订单更新提醒", home.text(R.id.tv_guard))
        assertEquals(true, home.text(R.id.tv_message).endsWith("已接单，将按时上门服务"))
        waitUntil("the lists") { tabs[1].rows().isEmpty() && tabs[2].rows() == listOf(a) }
        home.v<View>(R.id.cl_notification).performClick()
        val served: UnServedOrderActivity = followNext()
        waitUntil("the detail") { served.vm.orderDetailL.value?.status == 4 }
        // The open detail moves on with each push.
        server.startService(a)
        val servicing: ServicingOrderActivity = pushed()
        assertEquals(true, served.isFinishing)
        server.completeOrder(a)
        pushed<UnEvaluatedOrderActivity>()
        assertEquals(true, servicing.isFinishing)
        waitUntil("the to-evaluate list") { tabs[3].rows() == listOf(a) }
        // Refunded: the refunding detail moves on.
        clickRow(tabs[4].list(), 0)
        val refunding: RefundingOrderActivity = followNext()
        server.finishRefund(b)
        pushed<RefundedOrderActivity>()
        assertEquals(true, refunding.isFinishing)
    }
}
