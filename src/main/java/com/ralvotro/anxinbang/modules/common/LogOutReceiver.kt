/*
 * Receives a logout broadcast and passes its "logout" text extra, or null if that extra is absent,
 * to the callback given at construction.
 */
package com.ralvotro.anxinbang.modules.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogOutReceiver(private val receiverCallBack: ReceiverCallBack): BroadcastReceiver() {


    companion object {
        var broadcastName = LogOutReceiver::class.java.name
    }

    override fun onReceive(context: Context, intent: Intent) {
        val mess = intent.getStringExtra("logout")
        receiverCallBack.callBack(mess)
    }

    interface ReceiverCallBack {
        fun callBack(mess: String?)
    }
}
