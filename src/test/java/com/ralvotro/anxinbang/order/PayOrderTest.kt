package com.ralvotro.anxinbang.order

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.UnPaidOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import com.ralvotro.anxinbang.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Pay an order; the payment stand-ins answer unpaid, the provider's notice is the server's. */
class PayOrderTest : OrderAppTest() {

    @Test
    fun orderStaysUnpaidUntilTheProviderReportsIt() {
        val pay = payScreen(homeWithAddress())
        val no = server.ordersOf(phone)[0]
        assertEquals(no, pay.text(R.id.tv_order_num))
        // The 15-minute countdown, shown as mm:ss.
        fun left() = pay.text(R.id.tv_pay_timing).split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val before = left()
        assertTrue(before in 890..900)
        idleFor(60_000)
        assertTrue(before - left() in 59..61)
        // WeChat (the default) comes back cancelled.
        pay.v<View>(R.id.bn_pay).performClick()
        waitUntil("WeChat") { shadowOfApp().peekNextStartedActivity() != null }
        followNext<WXPayEntryActivity>()
        assertEquals("已取消支付", pay.text(R.id.tv_failures))
        // Alipay too.
        pay.v<View>(R.id.ll_ali_pay).performClick()
        pay.v<View>(R.id.bn_pay).performClick()
        waitUntil("Alipay") { pay.text(R.id.tv_failures) == "支付已取消" }
        assertEquals(1, server.orderStatus(no))
        // The provider reports the payment; back on the screen, the order shows paid.
        server.reportPayment(no)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay)
        waitUntil("the waiting detail") { shadowOfApp().peekNextStartedActivity() != null }
        val waiting: UnReceivedOrderActivity = followNext()
        waitUntil("the detail") { waiting.vm.orderDetailL.value?.status == 2 }
    }

    @Test
    fun backOrTheCountdownEndOpensTheUnpaidDetail() {
        val pay = payScreen(homeWithAddress())
        pay.onBackPressed()
        val unpaid: UnPaidOrderActivity = followNext()
        waitUntil("the detail") { unpaid.vm.orderDetailL.value != null }
        // Pay again from the detail, and let the 15 minutes run out.
        unpaid.v<View>(R.id.ll_order_add_money).performClick()
        val again: PayOrderActivity = followNext()
        idleFor(15 * 60_000L)
        followNext<UnPaidOrderActivity>()
        assertEquals(true, again.isFinishing)
    }

    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(app)
}
