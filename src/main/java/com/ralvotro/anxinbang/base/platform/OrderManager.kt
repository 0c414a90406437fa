/*
 * Turns order push messages into an on-screen banner and a broadcast. handler parses the JSON into
 * an OrderMessage, reduces its type, shows a banner on the current activity, then sends an intent
 * for NewOrderReceiver. One shared instance holds hideJob, so each new banner restarts the
 * three-second hide timer of the banner before it.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.Intent
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.animateTopIn
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import com.ralvotro.anxinbang.modules.order.receiver.NewOrderReceiver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderManager {

  companion object {
    val instance = OrderManager()
  }

  private var hideJob: Job? = null

  /**
   * Runs on the main thread; null data or a failed parse drops the message.
   */
  fun handler(type: Int, data: JsonObject?) {
    GlobalScope.launch(Dispatchers.Main) {
      data?.let {
        OrderMessage.create(it)?.let { order ->
          order.type = type.rem(1000)
          showOrderNotification(order)
          // Refund messages reach receivers one second after the banner appears; all other
          // messages are sent at once.
          if (order.type == WSType.ORDER_REFUNDED_WS.value) {
            GlobalScope.launch(Dispatchers.Main) {
              delay(1000)
              sendBroadcast(order)
            }
          } else {
            sendBroadcast(order)
          }
        }
      }
    }
  }

  private fun sendBroadcast(order: OrderMessage?) {
    App.app?.activity?.let { activity ->
      val intent = Intent().apply {
        action = NewOrderReceiver.broadcastName
        // The extras "no" and "type" carry the order number and the reduced type.
        putExtra("no", order?.order_no)
        putExtra("type", order?.type)
      }
      activity?.sendBroadcast(intent)
    }
  }

  private fun showOrderNotification(order: OrderMessage?) {
    App.app?.activity?.let { activity ->
      if (activity is RefundingOrderActivity) {
        return
      }
      val orderMessage = Ref.ObjectRef<OrderMessage?>()
      order?.let {
        orderMessage.element = it
        // If the current layout has no cl_notification card, nothing is shown.
        activity.findViewById<CardView>(R.id.cl_notification)?.let { cv ->
          val inAni = activity.animateTopIn()
          cv.setOnClickListener {
            Router.openOrderActivityWithWS(orderMessage.element!!.order_no, orderMessage.element!!.type)
          }
          activity.findViewById<TextView>(R.id.tv_guard).text = "订单更新提醒"
          activity.findViewById<TextView>(R.id.tv_message).text = orderMessage.element!!.content
          cv.visible()
          cv.startAnimation(inAni)
          // The banner hides itself three seconds after the latest message appears.
          hideJob?.cancel()
          hideJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            cv.invisible()
          }
        }
      }
    }
  }

  class OrderMessage {
    var type = 0
    var order_no = ""
    val content = ""

    companion object {
      /**
       * Gson fills fields from matching JSON keys; any missing key keeps the default above.
       */
      fun create(json: JsonObject): OrderMessage? {
        val gson = Gson()
        return gson.fromJson(json, OrderMessage::class.java)
      }
    }
  }
}
