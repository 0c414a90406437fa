package com.ralvotro.anxinbang.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives WXEntryActivity's broadcast ([broadcastName]) and hands the WeChat sign-in code to
 * [onAuth]; register it at run time with an IntentFilter for [broadcastName].
 */
class WxBroadcastReceiver(private val onAuth: ((code: String) -> Unit)? = null) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != broadcastName) return
        if (intent.getStringExtra(WXEntryActivity.WX_Type) != WXEntryActivity.WX_AUTH) return
        intent.getStringExtra(WXEntryActivity.WX_AUTH)?.let { onAuth?.invoke(it) }
    }

    companion object {
        const val broadcastName = "com.ralvotro.anxinbang.wxapi.WX_BROADCAST"
    }
}
