/*
 * Turns a broadcast about a new order into an OrderManager.OrderMessage with its type and order
 * number, then passes it to the callback given at construction.
 */
package com.ralvotro.anxinbang.modules.order.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralvotro.anxinbang.base.platform.OrderManager

class NewOrderReceiver(private val receiverCallBack: ReceiverCallBack): BroadcastReceiver() {

    companion object {
        var broadcastName = NewOrderReceiver::class.java.name
    }

    interface ReceiverCallBack {
        fun callBack(order: OrderManager.OrderMessage)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val code = intent.getIntExtra("type", -1)
        val no = intent.getStringExtra("no")
        val model = OrderManager.OrderMessage()
        model.type = code
        // The callback fires only when the "no" extra is present, so a broadcast without it is
        // dropped without notice; a missing "type" does not block delivery and arrives as -1.
        no?.apply {
            model.order_no = no
            this@NewOrderReceiver.receiverCallBack.callBack(model)
        }
    }
}
