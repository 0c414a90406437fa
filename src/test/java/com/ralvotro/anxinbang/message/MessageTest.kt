package com.ralvotro.anxinbang.message

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.message.SessionActivity
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Message center, chat, system and feedback messages, live pushes: each job from home, logged in. */
class MessageTest : AppTest() {
    private val phone = "13800000001"

    @Before
    fun forgetChats() = MessageManager.instance.clear()

    /** An order of the user in [villageId], paid and taken by that village's guard: the chat with the guard exists. */
    private fun orderWithGuard(villageId: Int = 1001): String {
        var addressId = 0
        AddressApi.addAddress(AddressApi.AddAddressReq(villageId, "1号101", 1, "张三", phone)) { r, _ -> addressId = r?.address_id ?: -1 }
        waitUntil("the address") { addressId != 0 }
        var no: String? = null
        OrderApi.submitOrder(OrderApi.SubmitOrderReq(addressId, 102, server.store.now() + 3600, 3.0, 0.0, "")) { r, _ -> no = r?.order_no }
        waitUntil("the order") { no != null }
        server.reportPayment(no!!)
        server.takeOrder(no!!)
        return no!!
    }

    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openSessions(): SessionActivity {
        val home = launchToHome()
        home.findViewById<FrameLayout>(R.id.fl_message).performClick()
        return followNext()
    }

    @Test
    fun sessionsListShowsSystemFeedbackAndChatsNewestFirstAndOpensTheChat() {
        loginAs(phone)
        val older = orderWithGuard(1001)
        server.guardReply(older, "快递已放门口")
        val newer = orderWithGuard(1003)
        server.guardReply(newer, "您好，我是李志强")
        server.replyFeedback(phone, "已处理")
        val sessions = openSessions()
        val rv = sessions.findViewById<RecyclerView>(R.id.rv_mess)
        waitUntil("two chat rows") { rv.childCount == 2 }
        assertEquals(listOf("李志强", "王建国"), rows(rv).map { it.text(R.id.tv_sys) })
        assertEquals("快递已放门口", rows(rv)[1].text(R.id.tv_detail))
        assertEquals(View.VISIBLE, rows(rv)[0].findViewById<View>(R.id.iv_red).visibility)
        assertEquals(View.VISIBLE, sessions.findViewById<View>(R.id.cl_sys).visibility)
        assertEquals(View.VISIBLE, sessions.findViewById<View>(R.id.iv_fb_red).visibility)
        screenshot(sessions, "message-sessions")
        rows(rv)[0].performClick()
        val chat: ChatActivity = followNext()
        assertEquals("保安-李志强", chat.findViewById<TextView>(R.id.tv_normal).text.toString())
    }
}
