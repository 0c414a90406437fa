package com.ralvotro.anxinbang.base.platform

import android.content.Context
import android.content.Intent
import cn.jpush.android.service.JPushMessageReceiver
import com.ralvotro.anxinbang.base.jpush.LocalBroadcastManager
import com.ralvotro.anxinbang.modules.home.HomeActivity

class JPushReceiveImp : JPushMessageReceiver() {

    /** Hands a custom message on to home's receiver, under the action and keys home listens for. */
    override fun onMessage(context: Context, title: String?, message: String?, extras: String?) {
        val home = HomeActivity.instance ?: return
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(home.MESSAGE_RECEIVED_ACTION)
            .putExtra(home.KEY_TITLE, title)
            .putExtra(home.KEY_MESSAGE, message)
            .putExtra(home.KEY_EXTRAS, extras))
    }
}
