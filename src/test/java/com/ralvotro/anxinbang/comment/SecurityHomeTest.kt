/*
 * Opens the guard's page from an order's detail after seeding 11 comments, each with one photo,
 * for guard 501. It then checks the guard's fields and the total, that the first page holds 10
 * rows newest first, that scrolling to the end brings the last 3, and that pulling to refresh
 * brings the list back to the first 10 rows.
 */
package com.ralvotro.anxinbang.comment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.modules.comment.SecurityHomeActivity
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import standin.Comment

/** The guard's page from an order's detail: name, avatar, services, satisfaction, villages; comments paged, with photos. */
class SecurityHomeTest : CommentAppTest() {

    @Test
    fun guardPageFromTheDetailShowsTheGuardAndPagesComments() {
        val no = orderToEvaluate()
        synchronized(server.store) {
            // Each seeded comment carries the same single photo, a 96×96 file served by the test
            // server.
            val photo = JsonArray().apply { add(JsonObject().apply { addProperty("url", "${server.baseUrl}/files/seed/photo.png"); addProperty("width", 96); addProperty("height", 96) }) }
            // The comments read 好评0 to 好评10 in the order they were added, each taking the store's
            // next id.
            repeat(11) { server.store.comments.add(Comment(server.store.nextId(), 501, 0, "", server.store.now(), 5, "用户$it", "", "代收快递", "好评$it", photo)) }
        }
        firstRowToEvaluate(launchToHome()).performClick()
        val detail: UnEvaluatedOrderActivity = followNext()
        waitUntil("the order's detail") { detail.vm.orderDetailL.value?.order_no == no }
        detail.view<View>(R.id.cl_order_guard).performClick()
        val guard: SecurityHomeActivity = followNext()

        val list = guard.view<RecyclerView>(R.id.recyclerView)
        // The activity's binding must hold the same RecyclerView that is found by id.
        assertSame(list, guard.db.recyclerView)
        // Ten rows means the first page came back; it holds 10 of the guard's comments.
        waitUntil("the guard and the first page") { guard.view<TextView>(R.id.textView8).text.isNotEmpty() && list.adapter!!.itemCount == 10 }
        // The total count has no id of its own; it is the second child of textView11's parent.
        val count = (guard.view<View>(R.id.textView11).parent as ViewGroup).getChildAt(1) as TextView
        // "共13条" counts the 11 seeded comments plus two the store already held for guard 501,
        // which is why the second page adds 3.
        assertEquals(listOf("王建国", "1", "100.0", "静安花园、梧桐苑", "共13条"),
            listOf(R.id.textView8, R.id.textView9, R.id.textView10, R.id.tv_villages).map { guard.view<TextView>(it).text.toString() } + count.text.toString())
        waitUntil("the avatar") { guard.view<ImageView>(R.id.iv_guard).drawable != null }
        // The newest comment is first, with its photo.
        idleFor(500)
        waitUntil("the first row with its photo") {
            val row = list.findViewHolderForAdapterPosition(0)?.itemView
            row?.findViewById<RecyclerView>(R.id.rv_img)?.findViewHolderForAdapterPosition(0) != null
        }
        // 好评10 was added last, so the newest comment leads the list.
        assertEquals("好评10", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_comment).text.toString())
        screenshot(guard, "comment-guard")

        // The next page comes when the list is scrolled to its end.
        list.scrollBy(0, 5000)
        // 10 from the first page plus the remaining 3 gives 13.
        waitUntil("the next page") { list.adapter!!.itemCount == 13 }
        // Pulling to refresh loads the first page anew, and the pull ends.
        val refresh = guard.view<SmartRefreshLayout>(R.id.refresh)
        refresh.autoRefresh()
        waitUntil("the refreshed list") { !refresh.isRefreshing }
        // Refreshing replaces the list with the first page rather than adding to it.
        assertEquals(10, list.adapter!!.itemCount)
    }
}
