/*
 * Submits orders from the services on home and checks the submit screen's totals and where
 * submission leads. A paid service with a reward goes to the payment screen and leaves the order
 * unpaid. A first-free service skips payment and lands on the waiting detail. The reward screen
 * caps a typed amount and treats a cleared one as nothing.
 */
package com.ralvotro.anxinbang.order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.order.OrderRewardActivity
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Submit an order from a service on home. */
class SubmitOrderTest : OrderAppTest() {

    @Test
    fun paidServiceWithRewardGoesToPayment() {
        val home = homeWithAddress()
        val submit = submitScreen(home, 2)   // 开门服务, 20 元
        assertEquals("静安花园", submit.text(R.id.tv_order_village_name))
        assertEquals("开门服务", submit.text(R.id.tv_order_service))
        assertTrue(submit.text(R.id.tv_order_time).startsWith("明天 10:30"))
        assertEquals("20.0 元", submit.text(R.id.tv_money))
        submit.v<View>(R.id.ll_order_reward).performClick()
        val reward: OrderRewardActivity = followNext()
        reward.v<View>(R.id.fl_reward_10).performClick()
        reward.v<View>(R.id.tv_menu_completed).performClick()
        idleFor(100)
        // The picked reward of 10 is added to the service price of 20, giving 30.0; idleFor lets
        // the result reach the submit screen.
        assertEquals("30.0 元", submit.text(R.id.tv_money))
        assertEquals("合计：", ((submit.v<View>(R.id.tv_money).parent as ViewGroup).getChildAt(0) as TextView).text)
        // The price line keeps the service price alone; only the total includes the reward.
        assertEquals("20.0 元", submit.text(R.id.tv_order_price))
        submit.v<View>(R.id.bn_order_submit).performClick()
        waitUntil("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        val pay: PayOrderActivity = followNext()
        screenshot(pay, "order-pay")
        // Status 1 is the unpaid status, which the detail test maps to the unpaid screen.
        assertEquals(1, server.orderStatus(server.ordersOf(phone)[0]))
    }

    @Test
    fun firstOrderFreeGoesToWaiting() {
        val submit = submitScreen(homeWithAddress(), 0)   // 代收快递: first order free
        assertEquals("首单免费下单", submit.text(R.id.bn_order_submit_free))
        assertEquals("0 元", submit.text(R.id.tv_money))
        submit.v<View>(R.id.bn_order_submit_free).performClick()
        waitUntil("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        val waiting: UnReceivedOrderActivity = followNext()
        waitUntil("the detail") { waiting.vm.orderDetailL.value != null }
        // Status 2 is the waiting status, reached here with no payment step.
        assertEquals(2, server.orderStatus(server.ordersOf(phone)[0]))
    }

    @Test
    fun rewardOtherAmountIsCappedAt300_aDeletedAmountAddsNothing() {
        val submit = submitScreen(homeWithAddress(), 2)
        submit.v<View>(R.id.ll_order_reward).performClick()
        val reward: OrderRewardActivity = followNext()
        reward.v<EditText>(R.id.et_reward_other).setText("500")
        // Typing 500 leaves 300 in the field before the reward is confirmed.
        assertEquals("300", reward.text(R.id.et_reward_other))
        reward.v<View>(R.id.tv_menu_completed).performClick()
        idleFor(100)
        assertEquals("320.0 元", submit.text(R.id.tv_money))

        submit.v<View>(R.id.ll_order_reward).performClick()
        val again: OrderRewardActivity = followNext()
        again.v<EditText>(R.id.et_reward_other).setText("50")
        again.v<EditText>(R.id.et_reward_other).setText("")
        again.v<View>(R.id.tv_menu_completed).performClick()
        idleFor(100)
        // Typing 50 and then clearing gives 20.0, not 70.0 or 320.0: the new empty amount replaces
        // the earlier 300 and counts as nothing.
        assertEquals("20.0 元", submit.text(R.id.tv_money))
    }
}
