/*
 * Turns a broadcast carrying an order status into an OrderModel and passes it to the callback
 * given at construction. Only the status field is set, and each broadcast produces a fresh model.
 */
package com.ralvotro.anxinbang.modules.order.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralvotro.anxinbang.modules.order.model.OrderModel

class DidChangeReceiver(private val receiverCallBack: ReceiverCallBack): BroadcastReceiver() {

    companion object {
        var broadcastName = DidChangeReceiver::class.java.name
    }

    interface ReceiverCallBack {
        fun callBack(order: OrderModel)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The status is read under the key "statue"; when that extra is absent the code becomes -1
        // and the callback still fires with it.
        val code = intent.getIntExtra("statue", -1)
        val model = OrderModel()
        model.status = code
        this.receiverCallBack.callBack(model)
    }
}
