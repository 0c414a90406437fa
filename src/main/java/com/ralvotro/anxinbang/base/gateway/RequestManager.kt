/*
 * Matches requests to replies over the shared socket. send wraps a payload with a sequence id,
 * stores a callback under that id and passes the request to the socket. responseHander parses each
 * incoming text, checks its error code, then either resolves the stored callback or routes a
 * pushed message by its type. Both the callback map and the counter are guarded by this instance's
 * lock.
 */
package com.ralvotro.anxinbang.base.gateway

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.gateway.websocket.IWebSocket
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.common.LogOutReceiver

class RequestManager {
    var seqNo = 1
    /**
     * Handlers are removed from the map when their response arrives or when sending fails.
     */
    var requests = HashMap<Int,((data: JsonObject?, error: IError?)->Unit)?>()

    fun <T>send(type: Int, request: Any, resType: Class<T>, completion: ((response: T?, error: IError?)->Unit)?) {
        //设置uniqueID
        val uniqueId = createUniqueID()
        val request = IWebSocket.BaseRequest(uniqueId,type,request)

        // Converts the raw JSON reply into resType with Gson, or passes the error through with a
        // null response.
        val handler : (data: JsonObject?, error: IError?)->Unit = { data, err ->
            if (err != null) {
                completion?.invoke(null, err)
            } else {
                val gson = Gson()
                val obj = gson.fromJson<T>(data, resType)
                completion?.invoke(obj, null)
            }
        }
        // The handler is registered before sending, so a reply that arrives before send returns
        // can still find it.
        synchronized(this) { requests[uniqueId] = handler }

        //发送到底层
        val result = Gateway.instance.websocket.send(request)
        // When the socket refuses the request, its handler is dropped and the caller gets
        // SERVICE_DOWN at once.
        if (!result) {
            synchronized(this) { requests.remove(uniqueId) }
            completion?.invoke(null, IError.SERVICE_DOWN)
        }
    }

    fun createUniqueID(): Int {
        return synchronized(this) { seqNo++ }
    }

    fun responseHander(text: String) {
        val type = object : TypeToken<IWebSocket.BaseResponse<JsonObject>>() {}.type
        val response: IWebSocket.BaseResponse<JsonObject> = Gson().fromJson(text, type)

        //错误处理
        handleFailure(response)

        // Type 0 marks a reply to a request. A positive id selects the handler, which is removed
        // so it runs only once, and a non-zero code becomes an IError.
        if (response.type == 0) {
            if (response.id > 0) {
                synchronized(this) { requests.remove(response.id) }?.invoke(response.data,
                    if (response.code == 0) null else IError(response.code, response.msg))
            }
        } else {
            // A pushed message packs category and subtype into one number: type 10003 goes to chat
            // with subtype 3, and 30012 goes to orders with 12. Other categories are ignored.
            when(response.type/10000) {
                1-> MessageManager.getInstance().handleChat(response.type%10000,response.data)
                3-> OrderManager.instance.handler(response.type%10000,response.data)
            }
        }
    }

    fun handleFailure(response: IWebSocket.BaseResponse<JsonObject>) {
        if (response.code == 0) { return }
        val activity = App.app?.activity ?: return
        if (activity !is BaseActivity) { return }

        // The logout broadcast is sent only when the current activity is a BaseActivity.
        when(response.code) {
            10008-> sendLogoutBroadcast()
            10009-> sendLogoutBroadcast()
        }
    }

    private fun sendLogoutBroadcast() {
        val activity = App.app?.activity ?: return
        Intent().apply {
            this.action = LogOutReceiver.broadcastName
            putExtra("logout", "登陆过期")
        }.run {
            activity?.sendBroadcast(this)
        }
    }

    companion object {
        val instance = RequestManager()
    }
}
