/*
 * Drives the app's message features end to end against the test server. Each test logs in, creates
 * the chats it needs through the app's AddressApi and OrderApi plus server helpers, then opens
 * screens from home and waits on their views. The @Before step resets the shared MessageManager
 * singleton so that chats and LiveData observers cannot carry over between tests. Small helpers
 * walk the path from home through the message icon and the sessions list to a chat, and read
 * texts, rows and unread counts back for the assertions. Several tests clear MessageManager after
 * pushes arrive, so the screens must load history from the server instead of reusing what is held.
 */
package com.ralvotro.anxinbang.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.base.platform.SessionDao
import com.ralvotro.anxinbang.modules.address.api.AddressApi
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.message.FbMsgActivity
import com.ralvotro.anxinbang.modules.message.SessionActivity
import com.ralvotro.anxinbang.modules.message.SysMsgActivity
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.TextMessage
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity
import com.ralvotro.anxinbang.modules.order.api.OrderApi
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.ChatSession
import standin.Guard
import java.io.File

/** Message center, chat, system and feedback messages, live pushes: each job from home, logged in. */
class MessageTest : AppTest() {
    /**
     * One phone for the whole class: loginAs, uid and replyFeedback all find the user by it.
     */
    private val phone = "13800000001"

    @Before
    fun forgetChats() = MessageManager.instance.run {
        // A fresh process: no chats held, and no observers left by the activities of earlier tests.
        clear()
        // These are new instances, not cleared values, so observers registered on the old objects
        // never hear this test's pushes; the session observable starts with an empty list rather
        // than null.
        newMessagesObservable = MutableLiveData()
        sessionObservable = MutableLiveData(arrayListOf())
    }

    /** An order of the user in [villageId], paid and taken by that village's guard: the chat with the guard exists. */
    private fun orderWithGuard(villageId: Int = 1001): String {
        // Zero means no reply yet; a reply without a body stores -1, so the wait below still ends.
        var addressId = 0
        AddressApi.addAddress(AddressApi.AddAddressReq(villageId, "1号101", 1, "张三", phone)) { r, _ -> addressId = r?.address_id ?: -1 }
        waitUntil("the address") { addressId != 0 }
        var no: String? = null
        // Service 102 for one hour after the server's clock. The order number only arrives in the
        // callback, so the wait below polls for it.
        OrderApi.submitOrder(OrderApi.SubmitOrderReq(addressId, 102, server.store.now() + 3600, 3.0, 0.0, "")) { r, _ -> no = r?.order_no }
        waitUntil("the order") { no != null }
        server.reportPayment(no!!)
        server.takeOrder(no!!)
        return no!!
    }

    /**
     * Only rows currently attached as children are returned; rows scrolled away or not yet laid
     * out are missing, so waits on childCount depend on layout having run.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    /**
     * Throws if the row has no view with this id, because findViewById then returns null.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The click on home's message frame starts SessionActivity, which followNext returns to the
     * caller.
     */
    private fun openSessions(home: HomeActivity = launchToHome()): SessionActivity {
        home.findViewById<FrameLayout>(R.id.fl_message).performClick()
        return followNext()
    }

    /** Home, its message icon, the first chat row: the open chat. */
    private fun openChat(): ChatActivity {
        // Rows load asynchronously, so the wait must come before the click; row 0 is the newest
        // chat, as the sessions test asserts.
        val rv = openSessions().findViewById<RecyclerView>(R.id.rv_mess)
        waitUntil("a chat row") { rv.childCount > 0 }
        rv.getChildAt(0).performClick()
        return followNext()
    }

    /**
     * Every model that is not a TextMessage reads as the image placeholder, so images and any
     * other type look alike in these lists.
     */
    private fun texts(chat: ChatActivity) = chat.vm.messageVMs.map { (it.model as? TextMessage)?.content?.text ?: "[图片]" }
    /**
     * autoRefresh starts the header refresh as a finger's pull would; in the chat this loads the
     * older page.
     */
    private fun pull(a: Activity) = a.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    /**
     * One large vertical scroll reaches the list's end, the point at which the paging tests expect
     * the next page to load.
     */
    private fun scrollToEnd(rv: RecyclerView) = rv.scrollBy(0, 100000)
    /**
     * Throws until the login has created the user on the server, so call it only after loginAs.
     */
    private fun uid() = server.store.userByPhone(phone)!!.uid
    /**
     * nanoTime gives each call its own file name, so two photos in one test never overwrite each
     * other; the 40 by 30 PNG is fully written when the stream closes.
     */
    private fun png(): File = File(app.cacheDir, "photo-${System.nanoTime()}.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun sessionsListShowsSystemFeedbackAndChatsNewestFirstAndOpensTheChat() {
        loginAs(phone)
        // Village 1001, then village 1003: two orders with different guards, and so two separate
        // chats.
        val older = orderWithGuard(1001)
        server.guardReply(older, "快递已放门口")
        val newer = orderWithGuard(1003)
        // The second chat gets its reply last, so it must head the list even though its order came
        // second.
        server.guardReply(newer, "您好，我是李志强")
        server.replyFeedback(phone, "已处理")
        val sessions = openSessions()
        val rv = sessions.findViewById<RecyclerView>(R.id.rv_mess)
        // Exactly two rows: system and feedback messages have their own fixed rows outside this
        // RecyclerView.
        waitUntil("two chat rows") { rv.childCount == 2 }
        // Newest first: the second order's guard is on top, and the first order's guard is below.
        assertEquals(listOf("李志强", "王建国"), rows(rv).map { it.text(R.id.tv_sys) })
        assertEquals("快递已放门口", rows(rv)[1].text(R.id.tv_detail))
        // Only the top row's red mark is checked; its chat has one unread reply.
        assertEquals(View.VISIBLE, rows(rv)[0].findViewById<View>(R.id.iv_red).visibility)
        waitUntil("the system and feedback rows") {
            sessions.findViewById<View>(R.id.cl_sys).visibility == View.VISIBLE &&
                sessions.findViewById<View>(R.id.iv_fb_red).visibility == View.VISIBLE
        }
        screenshot(sessions, "message-sessions")
        rows(rv)[0].performClick()
        val chat: ChatActivity = followNext()
        assertEquals("保安-李志强", chat.findViewById<TextView>(R.id.tv_normal).text.toString())
    }

    @Test
    fun chatShowsHistoryPullsOlderPagesAndReadingClearsTheUnreadCount() {
        loginAs(phone)
        val no = orderWithGuard()
        // Each guardReply returns its message id; only the last is kept, because it is the id the
        // read mark must reach.
        val last = (1..25).map { server.guardReply(no, "消息$it") }.last()
        // Waiting for the push proves that all 25 replies arrived before the clear below discards
        // them.
        waitUntil("the pushes") { MessageManager.instance.sessions.firstOrNull()?.lastMessage?.message_id == last }
        MessageManager.instance.clear()   // a fresh start of the app: no chats held yet
        val chat = openChat()
        // The first load shows the newest 10 of the 25 messages, oldest to newest, so the last one
        // is message 25.
        waitUntil("the last page") { texts(chat).size == 10 }
        assertEquals("消息25", texts(chat).last())
        pull(chat)
        // One pull loads the remaining 15, which gives all 25 in order.
        waitUntil("the older page") { texts(chat).size == 25 }
        assertEquals((1..25).map { "消息$it" }, texts(chat))
        // The read mark is awaited only after the chat finishes; that is the step this test
        // expects to report the reading.
        chat.finish()
        val sid = server.sessionIdOf(no)
        waitUntil("the read mark") { server.store.sessions[sid]!!.userReadId == last }
        assertEquals(0, MessageManager.instance.fetchSessionBySessionId(sid)!!.unread_count)
    }

    @Test
    fun chatSendsTextAndPhotosAndResendsAFailedMessage() {
        loginAs(phone)
        val no = orderWithGuard()
        server.guardReply(no, "您好")
        val chat = openChat()
        val sid = server.sessionIdOf(no)
        val input = chat.findViewById<EditText>(R.id.et_send)
        // Sending with an empty input must not post anything: after 300 ms the server still holds
        // only the guard's greeting.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        idleFor(300)
        assertEquals(1, server.chatMessages(sid).size)
        input.setText("请放门口")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The input is emptied right away on send, before the server has confirmed the message.
        assertEquals("", input.text.toString())
        waitUntil("the text on the server") { server.chatMessages(sid).size == 2 }
        assertTrue(server.chatMessages(sid)[1].contains("请放门口"))

        // Storage is granted first, so the picture button goes straight to the system picker
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.findViewById<View>(R.id.ll_picture).performClick()
        idleFor(100)
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Returns an OK result to the chat with a file Uri of a fresh PNG, as the picker would.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png())))
        waitUntil("the picked photo on the server") { server.chatMessages(sid).size == 3 }
        chat.findViewById<View>(R.id.ll_camera).performClick()
        val shot = shadowOf(chat).nextStartedActivityForResult
        // The camera result carries no data, so the photo must already be in the file the chat
        // made for the capture before the result is delivered.
        png().copyTo(chat.mPhotoFile!!, overwrite = true)
        shadowOf(chat).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitUntil("the camera photo on the server") { server.chatMessages(sid).size == 4 }
        // The third and fourth messages are the two photos; both must carry type 3 and a /files/
        // URL from the upload.
        assertTrue(server.chatMessages(sid).drop(2).all { it.contains("\"type\":3") && it.contains("/files/") })
        assertTrue((chat.vm.messageVMs.last().model as ImageMessage).content.url.isNotEmpty())

        // The network is down: the message shows the resend mark; tapping it sends again.
        val base = System.getProperty("anxinbang.server")
        // The test expects sends to this local address to fail. Because the resend succeeds once
        // the property is restored, the app must read it for each request.
        System.setProperty("anxinbang.server", "http://127.0.0.1:9")
        input.setText("再发一次")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val rv = chat.findViewById<RecyclerView>(R.id.rv_chat)
        // This is a lambda so that it looks up the last adapter position again on every call; it
        // gives null while that row has no laid-out holder.
        val mark = { rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.iv_chat) }
        waitUntil("the resend mark") { mark()?.visibility == View.VISIBLE }
        System.setProperty("anxinbang.server", base)
        mark()!!.performClick()
        // Five messages: greeting, text, two photos and the resent text. The failed attempt never
        // reached the server.
        waitUntil("the resent text on the server") { server.chatMessages(sid).size == 5 }
        waitUntil("the mark gone") { mark()?.visibility != View.VISIBLE }
        screenshot(chat, "message-chat")
    }

    @Test
    fun closedSessionShowsItsTipInsteadOfTheInput() {
        loginAs(phone)
        val no = orderWithGuard()
        server.guardReply(no, "您好")
        var done = false
        OrderApi.changeOrderStatus(OrderApi.ChangeOrderStatusReq(no, 0)) { _, _ -> done = true }   // cancelled: refunding
        waitUntil("the cancel") { done }
        val chat = openChat()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.fl_chat_tip).visibility)
        // isShown checks the whole ancestor chain, so the assertion holds whether the input itself
        // or a parent is hidden.
        assertFalse(chat.findViewById<View>(R.id.cl_input).isShown)
    }

    @Test
    fun guardReplyReachesTheBannerTheOpenChatAndTheSessionsList() {
        loginAs(phone)
        val no = orderWithGuard()
        val home = launchToHome()
        // The reply comes while home is in front, so the home banner is where it must appear.
        server.guardReply(no, "我到楼下了")
        val banner = home.findViewById<View>(R.id.cl_notification)
        waitUntil("the banner") { banner.visibility == View.VISIBLE }
        assertEquals("王建国", home.findViewById<TextView>(R.id.tv_guard).text.toString())
        assertEquals("我到楼下了", home.findViewById<TextView>(R.id.tv_message).text.toString())
        banner.performClick()
        val chat: ChatActivity = followNext()
        // The chat opened from the banner loads exactly the one message so far.
        waitUntil("the history") { texts(chat) == listOf("我到楼下了") }
        server.guardReply(no, "请开门")
        // A live push appends to the open chat without a reload.
        waitUntil("the reply in the chat") { texts(chat) == listOf("我到楼下了", "请开门") }
        chat.finish()
        val sessions = openSessions(home)
        val rv = sessions.findViewById<RecyclerView>(R.id.rv_mess)
        waitUntil("the row") { rv.childCount == 1 }
        // A reply while the sessions list is open updates that row's last message in place.
        server.guardReply(no, "已放好")
        waitUntil("the row's last message") { rv.getChildAt(0).text(R.id.tv_detail) == "已放好" }
    }

    @Test
    fun afterReconnectingItLogsInAgainAndFetchesWhatArrivedMeanwhile() {
        loginAs(phone)
        val no = orderWithGuard()
        server.guardReply(no, "您好")
        val chat = openChat()
        waitUntil("the chat") { texts(chat) == listOf("您好") }
        // Drops the user's socket on the server, so the reply sent next cannot be pushed.
        server.disconnect(phone)
        server.guardReply(no, "断线时发的")
        // Gives the app up to 15 s to reconnect and log in again.
        assertTrue(server.awaitOnline(phone, 15000))
        // The missed message can only arrive through the fetch after the new login, and it is
        // appended after the first one.
        waitUntil("the missed message") { texts(chat) == listOf("您好", "断线时发的") }
        // Unread as the server counts it: both of the guard's messages.
        assertEquals(2, MessageManager.instance.fetchSessionBySessionId(server.sessionIdOf(no))!!.unread_count)
    }

    @Test
    fun sessionsNewestFirstWithUnreadCountsAndPaged() {
        loginAs(phone)
        // The store is written under its own lock, the same object the server code synchronizes
        // on.
        synchronized(server.store) {
            for (i in 1..21) {
                // Guards 601 to 621 and sessions t1 to t21, each session with the next timestamp
                // from the store.
                server.store.guards[600 + i] = Guard(600 + i, "保安$i", "", "", listOf(1))
                server.store.sessions["t$i"] = ChatSession("t$i", uid(), 600 + i).apply { ts = server.store.nextSessionTs() }
            }
        }
        (1..21).forEach { server.guardReply("t$it", "第${it}条") }
        // t1 gets a second reply last, so it becomes the newest session and its last message has
        // msg_seq 2; seeing that at the head proves all the pushes have arrived.
        server.guardReply("t1", "再来一条")
        waitUntil("the pushes") { MessageManager.instance.sessions.size == 21 && MessageManager.instance.sessions[0].lastMessage?.msg_seq == 2 }
        MessageManager.instance.clear()
        val sessions = openSessions()
        val rv = sessions.findViewById<RecyclerView>(R.id.rv_mess)
        // The first page holds 20 of the 21 sessions.
        waitUntil("the first page") { rv.adapter!!.itemCount == 20 }
        scrollToEnd(rv)
        // Scrolling to the end loads the one remaining session.
        waitUntil("the next page") { rv.adapter!!.itemCount == 21 }
        val held = SessionDao.instance.models
        // t1 comes first because of its later second reply, then t21 down to t2 in reverse order
        // of their replies.
        assertEquals(listOf("t1") + (21 downTo 2).map { "t$it" }, held.map { it.session_id })
        // t1 has 2 unread messages; each other session has 1.
        assertEquals(listOf(2) + List(20) { 1 }, held.map { it.unread_count })
        // A reply moves its session to the top and counts once more; the user's own message counts not.
        assertTrue(server.awaitOnline(phone))
        server.guardReply("t5", "新消息")
        // held is read again after the push, so the same list object must be reordered in place.
        waitUntil("t5 on top") { held[0].session_id == "t5" }
        // t5 goes from 1 to 2 unread.
        assertEquals(2, held[0].unread_count)
    }

    @Test
    fun systemMessagesListedPagedAsRichText() {
        loginAs(phone)
        (1..24).forEach { server.addSystemMessage("通知$it", "第${it}条通知") }
        // 25 system messages in all: 24 plain ones and, added last, one with HTML tags.
        server.addSystemMessage("活动", "<b>本周</b>免费开门")
        val sessions = openSessions()
        waitUntil("the system row") { sessions.findViewById<View>(R.id.cl_sys).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sessions.findViewById<View>(R.id.iv_sys_red).visibility)
        sessions.findViewById<View>(R.id.cl_sys).performClick()
        // Tapping the row hides its red mark at once, before the list screen starts.
        assertFalse(sessions.findViewById<View>(R.id.iv_sys_red).isShown)
        val sys: SysMsgActivity = followNext()
        val rv = sys.findViewById<RecyclerView>(R.id.rv_sys)
        waitUntil("the first page") { rv.childCount > 0 && rv.adapter!!.itemCount == 20 }
        // The HTML message, newest, is the first row, shown with its tags rendered and not as
        // text.
        assertEquals("本周免费开门", rv.getChildAt(0).text(R.id.tv_content))
        scrollToEnd(rv)
        waitUntil("the next page") { rv.adapter!!.itemCount == 26 }
        screenshot(sys, "message-system")
    }

    @Test
    fun feedbackMessagesListedPagedAndAnOrderOpensItsDetail() {
        loginAs(phone)
        val no = orderWithGuard()
        // This reply carries the order number, which gives its row the order link tapped below.
        server.replyFeedback(phone, "您对订单${no}的投诉已处理", no)
        (1..20).forEach { server.replyFeedback(phone, "感谢您的建议$it") }
        val sessions = openSessions()
        waitUntil("the feedback row") { sessions.findViewById<View>(R.id.cl_fb).visibility == View.VISIBLE }
        sessions.findViewById<View>(R.id.cl_fb).performClick()
        val fb: FbMsgActivity = followNext()
        val rv = fb.findViewById<RecyclerView>(R.id.rv_fb)
        waitUntil("the first page") { rv.childCount > 0 && rv.adapter!!.itemCount == 20 }
        // Newest first: thanks message 20 heads the list.
        assertEquals("感谢您的建议20", rv.getChildAt(0).text(R.id.tv_content))
        scrollToEnd(rv)
        // The second page adds the order reply, the oldest, at position 20.
        waitUntil("the next page") { rv.adapter!!.itemCount == 21 }
        rv.scrollToPosition(20)
        // The row must be scrolled into view first so that a holder is bound at position 20.
        waitUntil("the order's row") { rv.findViewHolderForAdapterPosition(20) != null }
        rv.findViewHolderForAdapterPosition(20)!!.itemView.findViewById<View>(R.id.ll_order).performClick()
        // peek leaves the intent in the queue; the link is expected to start the unserved-order
        // detail.
        waitUntil("the order detail") { shadowOf(app).peekNextStartedActivity()?.component?.className == UnServedOrderActivity::class.java.name }
    }
}
