/*
 * Walks from the first row to evaluate into the order's detail and its complaint screen. A send
 * with empty text shows the tip and stores no report. After text and one photo it stores a report
 * tied to the order, with the text and one image.
 */
package com.ralvotro.anxinbang.comment

import android.view.View
import android.widget.TextView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.view.ScrollFixedEditText
import com.ralvotro.anxinbang.modules.comment.ComplaintActivity
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A complaint about an order, from its detail: text and photos saved with the order; no text, the tip and nothing sent. */
class ComplaintTest : CommentAppTest() {

    @Test
    fun complaintFromTheDetailIsSavedWithTheOrder() {
        val no = orderToEvaluate()
        firstRowToEvaluate(launchToHome()).performClick()
        val detail: UnEvaluatedOrderActivity = followNext()
        waitUntil("the order's detail") { detail.vm.orderDetailL.value?.order_no == no }
        detail.view<View>(R.id.cl_order_complaint).performClick()
        val complaint: ComplaintActivity = followNext()

        // Pressing send with no text must give the tip and leave the store's reports empty.
        complaint.view<TextView>(R.id.bn_complaint).performClick()
        assertEquals("请填写投诉详情", complaint.view<TextView>(R.id.tv_failures).text.toString())
        // The pause gives any request time to reach the server before the store is checked under
        // its lock.
        idleFor(500)
        assertTrue(synchronized(server.store) { server.store.reports.isEmpty() })

        complaint.view<ScrollFixedEditText>(R.id.scrollFixedEditText).setText("保安迟到了半小时")
        // The counter shows characters typed out of 200; the eight-character text gives "8/200".
        assertEquals("8/200", complaint.view<TextView>(R.id.tv_num).text.toString())
        pickPhoto(complaint, "complaint-1")
        assertEquals("1/4", complaint.view<TextView>(R.id.tv_image).text.toString())
        screenshot(complaint, "comment-complaint")
        complaint.view<TextView>(R.id.bn_complaint).performClick()
        waitUntil("the complaint saved") { complaint.isFinishing }
        val report = synchronized(server.store) { server.store.reports.single() }
        // The report's kind, order number, text and image count are compared in a single list.
        assertEquals(listOf("report", no, "保安迟到了半小时", "1"), listOf(report.kind, report.orderNo, report.description, "${report.images.size()}"))
    }
}
