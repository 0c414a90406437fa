// Stands in for the messaging service (/x/api/im/**: chat sessions between a user and a guard, chat
// history and new messages, sending text and images, read marks, session id of an order, system
// messages and feedback messages with their unread flags) and the feedback service
// (/x/api/asset/feedback/save/report and /save/suggest, each answered with a feedback message).
// Chat messages written by a guard reach the user as websocket push 10001 carrying the Message JSON.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Im(private val s: StandInServer) {
    private val st get() = s.store
    private val I = "/x/api/im"

    init {
        s.route("$I/user/get/sessions") { r ->
            val u = r.user(); val last = r.long("last_session_ts")
            val all = st.sessions.values.filter { it.uid == u.uid && (last <= 0 || it.ts < last) }.sortedByDescending { it.ts }
            JsonObject().apply { add("list", JsonArray().apply { all.take(20).forEach { add(sessionJson(it)) } }); addProperty("has_more", all.size > 20) }
        }
        s.route("$I/user/get/messages") { r ->
            val ses = own(r); val head = r.long("head_message_id")
            val older = ses.messages.filter { head <= 0 || it.l("message_id") < head }
            messages(older.takeLast(20), older.size > 20)
        }
        s.route("$I/user/get/messages/new") { r ->
            val ses = own(r); val last = r.long("last_message_id")
            val newer = ses.messages.filter { it.l("message_id") > last }
            messages(newer.take(50), newer.size > 50)
        }
        s.route("$I/user/send/message") { r -> send(r) }
        s.route("$I/user/read/message") { r ->
            val u = r.user(); val id = r.long("last_message_id")
            if (id > 0) {
                val ses = st.sessions.values.firstOrNull { x -> x.uid == u.uid && x.messages.any { it.l("message_id") == id } }
                    ?: throw ApiError(Codes.NOT_FOUND, "消息不存在")
                ses.userReadId = maxOf(ses.userReadId, id)
            }
            null
        }
        s.route("$I/get/sessionId") { r ->
            val u = r.user()
            val o = st.orders[r.need("order_no")]?.takeIf { it.uid == u.uid } ?: throw ApiError(Codes.NOT_FOUND, "订单不存在")
            if (o.guardId == 0) throw ApiError(Codes.STATE, "保安接单后才能联系")
            JsonObject().apply { addProperty("session_id", session(u.uid, o.guardId).id) }
        }
        s.route("$I/user/session/sysMsg") { r -> val u = r.user(); summary(sys(u), u.sysReadId) }
        s.route("$I/user/session/reportFeedback") { r -> val u = r.user(); summary(fb(u), u.fbReadId) }
        s.route("$I/user/sysMsgs") { r ->
            val u = r.user(); val all = sys(u)
            if (r.int("last_id") <= 0) u.sysReadId = maxOf(u.sysReadId, all.firstOrNull()?.id ?: 0)
            notes(all, r.int("last_id")) { n -> addProperty("title", n.title); addProperty("created_at", n.createdAt) }
        }
        s.route("$I/user/report/feedbacks") { r ->
            val u = r.user(); val all = fb(u)
            if (r.int("head_id") <= 0) u.fbReadId = maxOf(u.fbReadId, all.firstOrNull()?.id ?: 0)
            notes(all, r.int("head_id")) { n -> addProperty("uid", n.uid); addProperty("order_no", n.orderNo); addProperty("created_at", n.createdAt.toInt()) }
        }
        s.route("/x/api/asset/feedback/save/report") { r ->
            val u = r.user()
            val no = r.str("report_id").ifEmpty { r.str("order_no") }
            if (no.isNotEmpty() && st.orders[no]?.uid != u.uid) throw ApiError(Codes.NOT_FOUND, "订单不存在")
            val text = report(r, u, "report", no, r.str("description").ifEmpty { r.str("summary") })
            addFeedback(u.uid, if (no.isEmpty()) "您的投诉已收到：“$text”，我们将在24小时内处理并回复您。" else "您对订单${no}的投诉已收到，我们将在24小时内处理并回复您。", no)
            null
        }
        s.route("/x/api/asset/feedback/save/suggest") { r ->
            val u = r.user()
            report(r, u, "suggest", "", r.str("description"))
            addFeedback(u.uid, "感谢您的建议，我们会认真考虑并持续改进服务。", "")
            null
        }
    }

    // ------------------------------------------------------------------ chat
    private fun own(r: Req): ChatSession {
        val u = r.user()
        return st.sessions[r.need("session_id")]?.takeIf { it.uid == u.uid } ?: throw ApiError(Codes.NOT_FOUND, "会话不存在")
    }

    private fun session(uid: Int, guardId: Int): ChatSession =
        st.sessions.values.firstOrNull { it.uid == uid && it.guardId == guardId }
            ?: ChatSession("s${st.nextId()}", uid, guardId).also { it.ts = st.nextSessionTs(); st.sessions[it.id] = it }

    fun sessionFor(orderNo: String): ChatSession {
        val o = st.orders[orderNo] ?: throw IllegalArgumentException("no order $orderNo")
        check(o.guardId != 0) { "order $orderNo has no guard yet" }
        return session(o.uid, o.guardId)
    }

    private fun messages(list: List<JsonObject>, more: Boolean) =
        JsonObject().apply { add("list", JsonArray().apply { list.forEach { add(it.deepCopy()) } }); addProperty("has_more", more) }

    private fun sessionJson(x: ChatSession) = JsonObject().apply {
        addProperty("type", 1); addProperty("session_id", x.id); addProperty("session_ts", x.ts)
        addProperty("unread_count", x.messages.count { it.getAsJsonObject("sender").i("type") == 2 && it.l("message_id") > x.userReadId })
        // open while an order of this user is with this guard (taken, servicing, to evaluate)
        addProperty("status", if (st.orders.values.any { it.uid == x.uid && it.guardId == x.guardId && it.status in 4..6 }) 1 else 0)
        addProperty("maxSeq", x.messages.size)
        add("target", st.guardJson(x.guardId).apply { addProperty("id", x.guardId) })
        add("last_messages", JsonArray().apply { x.messages.takeLast(10).forEach { add(it.deepCopy()) } })
    }

    private fun append(x: ChatSession, type: Int, sender: JsonObject, content: JsonObject): JsonObject {
        val m = JsonObject().apply {
            addProperty("message_id", st.nextMessageId()); addProperty("type", type); addProperty("session_id", x.id)
            addProperty("created_at", st.now().toInt()); addProperty("msg_seq", x.messages.size + 1)
            add("sender", sender); add("content", content)
        }
        x.messages.add(m); x.ts = st.nextSessionTs()
        return m
    }

    private fun send(r: Req): JsonObject {
        val u = r.user()
        val guard = st.guards[r.int("receiver_id")] ?: throw ApiError(Codes.NOT_FOUND, "联系人不存在")
        val c = r.params.el("content")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val content = when (r.int("type")) {
            2 -> {
                val text = c.s("text").trim()
                if (text.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "不能发送空白消息")
                if (text.length > 500) throw ApiError(Codes.BAD_REQUEST, "消息最多500字")
                JsonObject().apply { addProperty("text", text) }
            }
            3 -> {
                val url = c.s("url").ifEmpty { throw ApiError(Codes.BAD_REQUEST, "图片地址为空") }
                JsonObject().apply { addProperty("url", url); addProperty("height", c.i("height")); addProperty("width", c.i("width")) }
            }
            else -> throw ApiError(Codes.BAD_REQUEST, "消息类型错误")
        }
        val ses = session(u.uid, guard.id)
        val m = append(ses, r.int("type"), st.userSender(u), content)
        ses.userReadId = m.l("message_id")   // the user has seen what came before their own message
        return JsonObject().apply { addProperty("message_id", m.l("message_id")); addProperty("created_at", m.i("created_at")) }
    }

    fun guardSay(key: String, text: String): Long {
        val ses = st.sessions[key] ?: sessionFor(key)
        val g = st.guards.getValue(ses.guardId)
        val sender = JsonObject().apply { addProperty("type", 2); addProperty("guard_id", g.id); addProperty("avatar", st.url(g.avatar)); addProperty("name", g.name) }
        val m = append(ses, 2, sender, JsonObject().apply { addProperty("text", text) })
        s.push(ses.uid, 10001, m.deepCopy())
        return m.l("message_id")
    }

    // ------------------------------------------------------------------ system and feedback messages
    private fun sys(u: User) = st.sysNotes.filter { it.uid == 0 || it.uid == u.uid }.sortedByDescending { it.id }
    private fun fb(u: User) = st.fbNotes.filter { it.uid == u.uid }.sortedByDescending { it.id }

    private fun summary(all: List<Note>, readId: Int) = JsonObject().apply {
        val last = all.firstOrNull()
        addProperty("last_msg_at", (last?.createdAt ?: 0L).toInt()); addProperty("last_msg_title", last?.title ?: "")
        addProperty("has_unread", last != null && last.id > readId); addProperty("is_display", last != null)
    }

    private fun notes(all: List<Note>, before: Int, extra: JsonObject.(Note) -> Unit): JsonObject {
        val rest = all.filter { before <= 0 || it.id < before }
        return JsonObject().apply {
            add("list", JsonArray().apply {
                rest.take(20).forEach { n ->
                    add(JsonObject().apply {
                        addProperty("id", n.id); addProperty("content_type", 2)
                        addProperty("content", JsonObject().apply { addProperty("text", n.text) }.toString()); extra(n)
                    })
                }
            })
            addProperty("has_more", rest.size > 20)
        }
    }

    fun addSystem(title: String, text: String) { st.sysNotes.add(Note(st.nextId(), 0, title, text, st.now())) }
    fun addFeedback(uid: Int, text: String, orderNo: String) { st.fbNotes.add(Note(st.nextId(), uid, "反馈回复", text, st.now(), orderNo)) }

    private fun report(r: Req, u: User, kind: String, orderNo: String, description: String): String {
        val text = description.trim()
        if (text.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "请填写内容")
        if (text.length > 200) throw ApiError(Codes.BAD_REQUEST, "内容最多200字")
        val images = r.params.el("images")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        if (images.size() > 4) throw ApiError(Codes.BAD_REQUEST, "最多4张图片")
        st.reports.add(Report(st.nextId(), u.uid, kind, orderNo, text, images.deepCopy(), st.now()))
        return text
    }
}
