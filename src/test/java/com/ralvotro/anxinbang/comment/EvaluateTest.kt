package com.ralvotro.anxinbang.comment

import android.content.Intent
import android.widget.TextView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.view.FlexibleRatingBar
import com.ralvotro.anxinbang.base.view.ScrollFixedEditText
import com.ralvotro.anxinbang.modules.comment.EvaluateActivity
import com.ralvotro.anxinbang.modules.order.CompletedOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Evaluating a completed service from the "to evaluate" list: ratings, text, photos; the order is then completed. */
class EvaluateTest : CommentAppTest() {

    @Test
    fun evaluateFromTheListRowCompletesTheOrder() {
        val no = orderToEvaluate()
        val home = launchToHome()
        firstRowToEvaluate(home).findViewById<TextView>(R.id.bn_comment).performClick()
        val evaluate: EvaluateActivity = followNext()
        // The row's order reaches the screen: the guard and the service.
        assertEquals("王建国", evaluate.view<TextView>(R.id.textView3).text.toString())
        assertEquals("代扔垃圾", evaluate.view<TextView>(R.id.textView4).text.toString())

        evaluate.view<FlexibleRatingBar>(R.id.rat_att).rating = 4f
        evaluate.view<FlexibleRatingBar>(R.id.rat_service).rating = 5f
        evaluate.view<ScrollFixedEditText>(R.id.scrollFixedEditText).setText("来得很快，服务周到")
        pickPhoto(evaluate, "evaluate-1")
        screenshot(evaluate, "comment-evaluate")
        evaluate.view<TextView>(R.id.bn_evaluate).performClick()
        waitUntil("the evaluation saved") { evaluate.isFinishing }

        assertEquals(7, server.orderStatus(no))
        val comment = synchronized(server.store) { server.store.comments.last() }
        assertEquals("来得很快，服务周到" to 1, comment.content to comment.images.size())
        // The order is shown as completed.
        val completed: CompletedOrderActivity = followNext()
        waitUntil("the completed order") { completed.vm.orderDetailL.value?.order_no == no }
        assertTrue(completed.view<TextView>(R.id.tv_order_type).text.isNotEmpty())
    }

    @Test
    fun ratingLabelsFollowTheStarsAndTheTotalFollowsTheOtherTwo() {
        val evaluate: EvaluateActivity = start(Intent(app, EvaluateActivity::class.java))
        val (total, service, attitude) = listOf(R.id.rat_total, R.id.rat_service, R.id.rat_att).map { evaluate.view<FlexibleRatingBar>(it) }
        fun labels() = listOf(R.id.tv_total, R.id.tv_service, R.id.tv_attitude).map { evaluate.view<TextView>(it).text.toString() }
        // Setting the total sets both others, each star with its label.
        val named = (1..5).map { total.rating = it.toFloat(); labels() }
        assertEquals(listOf("非常差", "差", "一般", "满意", "非常满意").map { listOf(it, it, it) }, named)
        assertEquals(listOf(5f, 5f), listOf(service.rating, attitude.rating))
        // The total is the mean of the other two.
        service.rating = 2f
        attitude.rating = 4f
        assertEquals(3f, total.rating)
        assertEquals(listOf("一般", "差", "满意"), labels())
        // A total equal to the service's stars leaves the next change counted.
        total.rating = 2f
        attitude.rating = 4f
        assertEquals(3f, total.rating)
    }
}
