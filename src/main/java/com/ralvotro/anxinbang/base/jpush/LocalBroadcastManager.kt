/*
 * Delivers intents to receivers registered in this process, matched by their IntentFilter, with
 * one onReceive per match on the main thread. The receiver list is guarded by the instance lock,
 * which is held only while matching or checking and never while onReceive runs. A receiver may
 * therefore register or unregister from inside its callback. getInstance keeps a single manager
 * bound to the application context.
 */
package com.ralvotro.anxinbang.base.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

/**
 * Broadcasts within this process only: receivers whose filter matches an intent get it on the main
 * thread, posted after sendBroadcast returns.
 */
class LocalBroadcastManager private constructor(private val context: Context) {
    private val receivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()
    private val main = Handler(Looper.getMainLooper())

    @Synchronized
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        receivers.add(receiver to filter)
    }

    @Synchronized
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        receivers.removeAll { it.first === receiver }
    }

    /** Returns whether any receiver matched. */
    fun sendBroadcast(intent: Intent): Boolean {
        // The matches are copied out under the lock, so registering or unregistering during
        // delivery does not disturb this pass.
        val matched = synchronized(this) {
            receivers.filter {
                it.second.match(intent.action, intent.resolveTypeIfNeeded(context.contentResolver), intent.scheme,
                    intent.data, intent.categories, "LocalBroadcastManager") >= 0
            }.map { it.first }
        }
        matched.forEach { receiver ->
            main.post {
                // Skipped when unregistered in the meantime.
                if (synchronized(this) { receivers.any { it.first === receiver } }) receiver.onReceive(context, intent)
            }
        }
        return matched.isNotEmpty()
    }

    companion object {
        private var instance: LocalBroadcastManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LocalBroadcastManager =
            instance ?: LocalBroadcastManager(context.applicationContext).also { instance = it }
    }
}
