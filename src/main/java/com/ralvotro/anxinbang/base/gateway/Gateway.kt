/*
 * Owns the shared socket and logs in over it each time it connects. start() opens the socket and
 * installs a callback that sends the stored token and reconnects chat; clear() shuts the socket
 * down and removes that callback.
 */
package com.ralvotro.anxinbang.base.gateway

import com.ralvotro.anxinbang.base.gateway.websocket.IWebSocket
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.MessageManager

class Gateway {
    val websocket : IWebSocket = IWebSocket.Companion.getInstance()

    fun start() {
        websocket.start()
        websocket.didConnection = {
            this.login()
            MessageManager.getInstance().reconnectChat()
        }
    }


    fun clear() {
        websocket.clear()
        websocket.didConnection = null
    }

    fun login() {
        // Without a token, no login request is sent.
        DataCenter.getInstance().token?.let {
            val req = LoginReq(it)
            RequestManager.instance.send<LoginRes>(1, req, LoginRes::class.java) { res, err ->
                println(res.toString())
            }
        }
    }

    companion object {
        val instance = Gateway()
    }

    class LoginReq (val access_token: String)

    class LoginRes {

    }
}
