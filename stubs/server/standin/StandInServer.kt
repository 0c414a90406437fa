// Stands in for the app's whole backend: the HTTP API hosts (api.app.example, api.service.example,
// api.backend.example, upload.service.example) and the websocket gateway (gateway.example:33333),
// all on one okhttp MockWebServer on 127.0.0.1. The app sends every host here through the system
// property "anxinbang.server", keeping paths, so the Dispatcher routes by path only. This file holds
// start/stop, routing, the {code, message, data} envelope, the websocket (login frame, pushes) and the
// public methods that tests and runs call for the guard and payment-provider side.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress

/** One API call as the handlers see it: query parameters and JSON body fields merged in [params]. */
class Req(val method: String, val path: String, val params: JsonObject, private val caller: User?, val http: RecordedRequest) {
    fun user(): User = caller ?: throw ApiError(Codes.TOKEN, "登录已过期，请重新登录")
    val userOrNull get() = caller
    fun str(k: String, def: String = "") = params.s(k, def)
    fun int(k: String, def: Int = 0) = params.i(k, def)
    fun long(k: String, def: Long = 0) = params.l(k, def)
    fun double(k: String, def: Double = 0.0) = params.d(k, def)
    fun bool(k: String, def: Boolean = false) = params.b(k, def)
    fun need(k: String): String = params.s(k).trim().ifEmpty { throw ApiError(Codes.BAD_REQUEST, "缺少参数 $k") }
}

class StandInServer(private val seedFile: File = File("stubs/server/seed.json")) {
    private val server = MockWebServer()
    val store = Store()
    /** What check/version answers as the latest version; an app with an older versionName is told to update. */
    @Volatile var latestVersion = "1.0"
    /** Whether that update is forced. */
    @Volatile var forceUpdate = false
    var baseUrl = ""; private set

    private class Route(val auth: Boolean, val handler: (Req) -> Any?)
    private val routes = HashMap<String, Route>()
    internal fun route(path: String, auth: Boolean = true, handler: (Req) -> Any?) { routes[path] = Route(auth, handler) }

    internal val files = Files(this)
    internal val account = Account(this)
    internal val home = Home(this)
    internal val orders = Orders(this)
    internal val im = Im(this)

    /** Binds 127.0.0.1 on a free port, loads the seed, sets System property "anxinbang.server"; returns the base URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}"
        store.base = baseUrl
        synchronized(store) { store.loadSeed(seedFile) }
        System.setProperty("anxinbang.server", baseUrl)
        return baseUrl
    }

    fun shutdown() {
        System.clearProperty("anxinbang.server")
        synchronized(store) { sockets.keys.toList() }.forEach { runCatching { it.close(1001, "server stopped") } }
        server.shutdown()
    }

    // ------------------------------------------------------------------ HTTP
    private fun handle(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade")?.equals("websocket", ignoreCase = true) == true)
            return MockResponse().withWebSocketUpgrade(SocketListener())
        val url = request.requestUrl
        val path = url?.encodedPath ?: request.path?.substringBefore('?') ?: "/"
        if (request.method == "GET" && (path.startsWith("/files/") || path.startsWith("/download/"))) return files.serve(path)
        val route = routes[path] ?: return envelope(Codes.NOT_FOUND, "接口不存在: $path", null).setResponseCode(404)
        val params = JsonObject()
        url?.queryParameterNames?.forEach { params.addProperty(it, url.queryParameter(it) ?: "") }
        val contentType = request.getHeader("Content-Type") ?: ""
        if (contentType.startsWith("application/x-www-form-urlencoded") && request.bodySize > 0) {
            request.body.clone().readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                params.addProperty(java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8"), java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
            }
        } else if (!contentType.startsWith("multipart/") && request.bodySize > 0) {
            val body = request.body.clone().readUtf8()
            runCatching { JsonParser.parseString(body) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
                ?.entrySet()?.forEach { (k, v) -> params.add(k, v) }
        }
        return synchronized(store) {
            val user = store.userByToken(request.getHeader("token"))
            try {
                if (route.auth && user == null) throw ApiError(Codes.TOKEN, "登录已过期，请重新登录")
                envelope(0, "", route.handler(Req(request.method ?: "GET", path, params, user, request)) ?: JsonObject())
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "", null)
            } catch (e: Exception) {
                e.printStackTrace()
                envelope(10500, "服务器开小差了", null).setResponseCode(500)
            }
        }
    }

    private fun envelope(code: Int, message: String, data: Any?): MockResponse {
        val o = JsonObject()
        o.addProperty("code", code); o.addProperty("message", message)
        o.add("data", if (data == null) JsonObject() else store.gson.toJsonTree(data))
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(store.gson.toJson(o))
    }

    // ------------------------------------------------------------------ websocket gateway
    private val sockets = HashMap<WebSocket, Pair<Int, String>>()   // open socket -> (uid, token), after the login frame

    private inner class SocketListener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val id = frame.i("id")
            synchronized(store) {
                when (frame.i("type")) {
                    1 -> {
                        val token = frame.el("body")?.takeIf { it.isJsonObject }?.asJsonObject?.s("access_token")
                        val user = store.userByToken(token)
                        if (user == null) { sockets.remove(webSocket); reply(webSocket, id, Codes.TOKEN, "登录已过期，请重新登录") }
                        else { sockets[webSocket] = user.uid to token!!; reply(webSocket, id, 0, "") }
                    }
                    else -> reply(webSocket, id, if (sockets.containsKey(webSocket)) Codes.BAD_REQUEST else Codes.TOKEN, "未知请求")
                }
                (store as Object).notifyAll()
            }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { synchronized(store) { sockets.remove(webSocket) } }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(store) { sockets.remove(webSocket) } }
    }

    private fun frame(id: Int, type: Int, code: Int, msg: String, data: JsonObject) = JsonObject().apply {
        addProperty("id", id); addProperty("type", type); addProperty("code", code); addProperty("msg", msg); add("data", data)
    }

    private fun reply(ws: WebSocket, id: Int, code: Int, msg: String) { ws.send(frame(id, 0, code, msg, JsonObject()).toString()) }

    /** Sends push [type] (module * 10000 + sub type) to every socket the user logged in on; false when none is open. */
    internal fun push(uid: Int, type: Int, data: JsonObject): Boolean {
        val open = sockets.filter { it.value.first == uid }.keys
        open.forEach { it.send(frame(0, type, 0, "", data).toString()) }
        return open.isNotEmpty()
    }

    // ------------------------------------------------------------------ for tests and runs
    /** The last SMS code sent to [phone] (any type); there is no phone here. */
    fun smsCode(phone: String): String? = synchronized(store) { store.lastSms[phone] }

    /** A WeChat sign-in code for the WeChat account [openId], as the WeChat sign-in stand-in would hand to the app. */
    fun wechatCode(openId: String = "wx-openid-1"): String = synchronized(store) {
        ("wxcode-" + store.randomHex(12)).also { store.wechatCodes[it] = openId }
    }

    /** Waits until a user of [phone] has logged in on the websocket. */
    fun awaitOnline(phone: String, timeoutMs: Long = 5000): Boolean = synchronized(store) {
        val end = System.currentTimeMillis() + timeoutMs
        fun online() = store.userByPhone(phone)?.uid?.let { uid -> sockets.values.any { it.first == uid } } == true
        while (!online() && System.currentTimeMillis() < end) (store as Object).wait(maxOf(1, end - System.currentTimeMillis()))
        online()
    }

    /** Drops the websocket connections of [phone]'s user, as a network drop would; the app connects again. */
    fun disconnect(phone: String) = synchronized(store) {
        val uid = store.userByPhone(phone)?.uid
        sockets.filter { it.value.first == uid }.keys.forEach { sockets.remove(it); it.close(1001, "gateway restart") }
    }

    /** The latest token handed to [phone]'s user, or null. */
    fun tokenOf(phone: String): String? = synchronized(store) {
        val uid = store.userByPhone(phone)?.uid ?: return null
        store.tokens.entries.lastOrNull { it.value == uid }?.key
    }

    /** Ends a login: the token gets 10008 from now on; with [notify], open sockets of that token get a 10009 frame (forced logout). */
    fun expireToken(token: String, notify: Boolean = true) = synchronized(store) {
        store.tokens.remove(token)
        sockets.filter { it.value.second == token }.keys.forEach {
            if (notify) it.send(frame(0, 0, Codes.KICKED, "登录已过期，请重新登录", JsonObject()).toString())
            sockets.remove(it)
        }
    }

    /** Current status of an order (0 cancel … 9 refunded), or null. */
    fun orderStatus(orderNo: String): Int? = synchronized(store) { store.orders[orderNo]?.let { orders.refresh(it); it.status } }
    /** Order numbers of [phone]'s user, newest first. */
    fun ordersOf(phone: String): List<String> = synchronized(store) {
        val uid = store.userByPhone(phone)?.uid ?: return emptyList()
        store.orders.values.filter { it.uid == uid }.sortedByDescending { it.id }.map { it.no }
    }

    /** Payment provider: the order (or added-reward order) is paid; only tests call this. */
    fun reportPayment(orderNo: String, payType: String? = null) = synchronized(store) { orders.pay(orderNo, payType) }
    /** Guard takes the order (push 30001); [guardId] defaults to a guard of the order's service point. */
    fun takeOrder(orderNo: String, guardId: Int? = null) = synchronized(store) { orders.take(orderNo, guardId) }
    /** Guard starts the service (push 30002). */
    fun startService(orderNo: String) = synchronized(store) { orders.start(orderNo) }
    /** Guard completes the service (push 30003). */
    fun completeOrder(orderNo: String) = synchronized(store) { orders.complete(orderNo) }
    /** Refund of a cancelled paid order goes through (push 30004). */
    fun finishRefund(orderNo: String) = synchronized(store) { orders.refund(orderNo) }

    /** Guard writes [text] in the session [sessionIdOrOrderNo] (a session id, or an order whose guard writes); push 10001. Returns the message id. */
    fun guardReply(sessionIdOrOrderNo: String, text: String): Long = synchronized(store) { im.guardSay(sessionIdOrOrderNo, text) }
    /** Session id of the chat between an order's user and its guard. */
    fun sessionIdOf(orderNo: String): String = synchronized(store) { im.sessionFor(orderNo).id }
    /** Messages of a session (Message JSON text, oldest first): what the user sent, for tests. */
    fun chatMessages(sessionId: String): List<String> = synchronized(store) { store.sessions[sessionId]?.messages?.map { it.toString() } ?: emptyList() }

    /** A new system message for every user. */
    fun addSystemMessage(title: String, text: String) = synchronized(store) { im.addSystem(title, text) }
    /** A feedback message (platform reply) to [phone]'s user. */
    fun replyFeedback(phone: String, text: String, orderNo: String = "") = synchronized(store) {
        im.addFeedback(store.userByPhone(phone)?.uid ?: error("no user $phone"), text, orderNo)
    }
}
