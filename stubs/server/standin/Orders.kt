// Stands in for the order service (/x/api/order/user/**: free-order check, submit, list, detail,
// change time / remark, cancel, urge, added reward, pay records, virtual number, WeChat Pay / Alipay
// prepay, pay status, evaluation) and the guard service (/x/api/account/get/guardServerInfo,
// /x/api/account/list/guardComment), plus the guard and payment-provider side that tests drive:
// pay, take, start, complete, refund, each with the push the app expects (30001..30004).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

class Orders(private val s: StandInServer) {
    private val st get() = s.store
    private val O = "/x/api/order/user"
    private val prepared = HashMap<String, String>()   // order no -> pay type of the last prepay
    private val merchantKey = st.randomHex(32)
    /** Time a paid order waits for a guard, in seconds (expect_take_order_at = paid + this). */
    var takeWindow = 1800L

    init {
        s.route("$O/get/service/promotion/free") { r ->
            val task = st.services[r.int("task_id")] ?: throw ApiError(Codes.NOT_FOUND, "服务不存在")
            JsonObject().apply { addProperty("type", promotion(r.user(), task)) }
        }
        s.route("$O/submit") { submit(it) }
        s.route("$O/list/order") { r ->
            val u = r.user()
            val wanted: (Int) -> Boolean = when (r.int("type")) {
                0 -> { _ -> true }
                1 -> { x -> x in 1..3 }            // waiting: unpaid, unreceived, urged
                2 -> { x -> x == 4 || x == 5 }     // not completed: waiting for service, servicing
                3 -> { x -> x == 6 }               // to evaluate
                4 -> { x -> x == 0 || x == 8 || x == 9 } // cancelled / refunding / refunded
                else -> throw ApiError(Codes.BAD_REQUEST, "订单类型错误")
            }
            val all = st.orders.values.filter { it.uid == u.uid }.onEach { refresh(it) }.filter { wanted(it.status) }.sortedByDescending { it.id }
            val last = r.str("last_order_no")
            val from = if (last.isEmpty()) 0 else all.indexOfFirst { it.no == last }.let { if (it < 0) all.size else it + 1 }
            val page = all.drop(from).take(10)
            JsonObject().apply { add("list", JsonArray().apply { page.forEach { add(rowJson(it)) } }); addProperty("has_more", from + page.size < all.size) }
        }
        s.route("$O/getDetailOrder") { r -> detailJson(own(r)) }
        s.route("$O/get/againOrder") { r ->
            val o = own(r)
            JsonObject().apply {
                addProperty("address_id", o.address.id); addProperty("village_name", o.village.name); addProperty("house_no", o.address.houseNo)
                addProperty("linkman", o.address.linkman); addProperty("sex", o.address.sex); addProperty("phone", o.address.phone)
                addProperty("task_id", o.task.id); addProperty("task_name", o.task.name); addProperty("visiting_at", o.visitingAt)
                addProperty("reward", o.reward); addProperty("remark", o.remark)
            }
        }
        s.route("$O/update/order") { r ->
            val o = own(r)
            if (o.status !in 1..4) throw ApiError(Codes.STATE, "当前订单状态不能修改")
            if (r.params.present("visiting_at")) o.visitingAt = visitingAt(r.long("visiting_at"))
            if (r.params.present("remark")) o.remark = remark(r.str("remark"))
            null
        }
        s.route("$O/update/status") { r ->
            val o = own(r)
            when (r.int("status", -1)) {
                OrderStatus.CANCEL -> when (o.status) {
                    OrderStatus.UNPAID -> o.status = OrderStatus.CANCEL
                    OrderStatus.UNRECEIVED, OrderStatus.URGED, OrderStatus.UNSERVICED ->
                        o.status = if (paidTotal(o) > 0) OrderStatus.REFUNDING else OrderStatus.CANCEL
                    else -> throw ApiError(Codes.STATE, "当前订单状态不能取消")
                }
                OrderStatus.URGED -> when (o.status) {
                    OrderStatus.UNRECEIVED -> { o.status = OrderStatus.URGED; o.urgedAt = st.now() }
                    OrderStatus.URGED -> throw ApiError(Codes.STATE, "已催单，请耐心等待")
                    else -> throw ApiError(Codes.STATE, "当前订单状态不能催单")
                }
                else -> throw ApiError(Codes.BAD_REQUEST, "状态错误")
            }
            null
        }
        s.route("$O/submit/addRewardOrder") { r ->
            val o = own(r)
            if (o.status !in 2..6) throw ApiError(Codes.STATE, "当前订单状态不能增加赏金")
            val amount = r.double("add_reward_amount")
            if (amount <= 0 || amount > 300) throw ApiError(Codes.BAD_REQUEST, "赏金须在0-300元之间")
            val id = st.nextId()
            val ro = RewardOrder(id, orderNo(id), o.no, round(amount), st.now())
            st.rewardOrders[ro.no] = ro
            JsonObject().apply { addProperty("id", ro.id); addProperty("order_no", ro.no) }
        }
        s.route("$O/get/virtual/phone") { r ->
            val o = own(r)
            if (o.guardId == 0 || o.status !in 4..6) throw ApiError(Codes.STATE, "保安接单后才能联系")
            if (o.virtualPhone.isEmpty()) o.virtualPhone = "170" + st.randomDigits(8)
            JsonObject().apply { addProperty("virtual_phone", o.virtualPhone) }
        }
        s.route("$O/list/payInfo") { r ->
            val o = own(r)
            JsonObject().apply {
                add("list", JsonArray().apply {
                    st.payments.filter { it.orderNo == o.no }.forEach { p ->
                        add(JsonObject().apply {
                            addProperty("amount", p.amount); addProperty("payment_at", p.at)
                            addProperty("order_type_name", if (p.orderType == 1) "服务订单" else "增加赏金"); addProperty("pay_type_name", p.payType)
                        })
                    }
                })
            }
        }
        s.route("$O/prepare/wxPay") { r -> wxPay(payable(r)) }
        s.route("$O/prepare/aliPay") { r -> aliPay(payable(r), r.int("order_type", 1)) }
        s.route("$O/get/pay/status") { r ->
            val u = r.user(); val no = r.need("order_no")
            val status = st.orders[no]?.takeIf { it.uid == u.uid }?.let { refresh(it); payStatus(it) }
                ?: st.rewardOrders[no]?.takeIf { st.orders[it.parentNo]?.uid == u.uid }?.let { ro ->
                    if (ro.paidAt == 0L) 0 else if (st.orders[ro.parentNo]?.status == OrderStatus.REFUNDED) 2 else 1
                } ?: throw ApiError(Codes.NOT_FOUND, "订单不存在")
            JsonObject().apply { addProperty("status", status) }
        }
        s.route("/x/api/order/user/save/comment") { r -> evaluate(r) }
        s.route("/x/api/account/get/guardServerInfo", auth = false) { r -> guardInfo(r.int("guard_id")) }
        s.route("/x/api/account/list/guardComment", auth = false) { r ->
            val g = st.guards[r.int("guard_id")] ?: throw ApiError(Codes.NOT_FOUND, "保安不存在")
            val last = r.int("last_comment_id")
            val all = st.comments.filter { it.guardId == g.id && (last <= 0 || it.id < last) }.sortedByDescending { it.id }
            JsonObject().apply { add("list", JsonArray().apply { all.take(10).forEach { add(commentJson(it)) } }); addProperty("has_more", all.size > 10) }
        }
    }

    // ------------------------------------------------------------------ rules
    /** An unpaid order is cancelled 15 minutes after it was made. */
    fun refresh(o: Order) { if (o.status == OrderStatus.UNPAID && st.now() > o.createdAt + 900) o.status = OrderStatus.CANCEL }

    private fun orderNo(id: Int) = SimpleDateFormat("yyyyMMdd").format(Date(st.now() * 1000)) + "%06d".format(id)
    private fun round(x: Double) = Math.round(x * 100) / 100.0
    private fun paidTotal(o: Order) = st.payments.filter { it.orderNo == o.no }.sumOf { it.amount }
    private fun payStatus(o: Order) = if (o.status == OrderStatus.REFUNDED) 2 else if (o.paidAt > 0) 1 else 0

    /** 1 = free in a campaign (service flag 1); 2 = first order free (service flag 2, no paid or free order kept so far); else 0. */
    private fun promotion(u: User, task: Service): Int = when {
        task.promotion == 1 -> 1
        task.promotion == 2 && st.orders.values.none { it.uid == u.uid && it.status in 2..8 } -> 2
        else -> 0
    }

    private fun visitingAt(t: Long): Long {
        if (t <= 0) throw ApiError(Codes.BAD_REQUEST, "请选择上门时间")
        if (t < st.now() - 600) throw ApiError(Codes.BAD_REQUEST, "上门时间已过，请重新选择")
        return t
    }

    private fun remark(t: String) = t.trim().also { if (it.length > 200) throw ApiError(Codes.BAD_REQUEST, "备注最多200字") }

    private fun own(r: Req): Order {
        val u = r.user()
        return st.orders[r.need("order_no")]?.takeIf { it.uid == u.uid }?.also { refresh(it) } ?: throw ApiError(Codes.NOT_FOUND, "订单不存在")
    }

    private fun submit(r: Req): JsonObject {
        val u = r.user()
        val address = st.addresses[r.int("address_id")]?.takeIf { it.uid == u.uid } ?: throw ApiError(Codes.NOT_FOUND, "请选择服务地址")
        val village = st.villages.getValue(address.villageId)
        val task = st.services[r.int("task_id")] ?: throw ApiError(Codes.NOT_FOUND, "服务不存在")
        if (s.home.servicesOf(village.pointId).none { it.id == task.id }) throw ApiError(Codes.STATE, "该小区暂不提供此服务")
        if (Math.abs(r.double("price", task.price) - task.price) > 0.001) throw ApiError(Codes.STATE, "服务价格已变动，请重新下单")
        val reward = round(r.double("reward"))
        if (reward < 0 || reward > 300) throw ApiError(Codes.BAD_REQUEST, "辛苦费须在0-300元之间")
        val free = r.bool("is_free")
        if (free && promotion(u, task) == 0) throw ApiError(Codes.STATE, "该服务不能免费下单")
        val id = st.nextId()
        val money = round((if (free) 0.0 else task.price) + reward)
        val o = Order(id, orderNo(id), u.uid, task, address.copy(), village, visitingAt(r.long("visiting_at")), remark(r.str("remark")),
            task.price, reward, money, free, OrderStatus.UNPAID, st.now())
        if (money <= 0) { o.status = OrderStatus.UNRECEIVED; o.paidAt = st.now(); o.expectTakeAt = o.paidAt + takeWindow }
        st.orders[o.no] = o
        return JsonObject().apply { addProperty("order_no", o.no); addProperty("money", money) }
    }

    private fun payable(r: Req): Pair<String, Double> {
        val u = r.user(); val no = r.need("order_no")
        return when (r.int("order_type", 1)) {
            1 -> {
                val o = st.orders[no]?.takeIf { it.uid == u.uid } ?: throw ApiError(Codes.NOT_FOUND, "订单不存在")
                refresh(o)
                if (o.status == OrderStatus.CANCEL) throw ApiError(Codes.STATE, "订单已超时取消")
                if (o.status != OrderStatus.UNPAID) throw ApiError(Codes.STATE, "订单已支付")
                no to o.money
            }
            2 -> {
                val ro = st.rewardOrders[no]?.takeIf { st.orders[it.parentNo]?.uid == u.uid } ?: throw ApiError(Codes.NOT_FOUND, "订单不存在")
                if (ro.paidAt > 0) throw ApiError(Codes.STATE, "订单已支付")
                no to ro.amount
            }
            else -> throw ApiError(Codes.BAD_REQUEST, "订单类型错误")
        }
    }

    private fun wxPay(p: Pair<String, Double>): JsonObject {
        prepared[p.first] = "微信支付"
        val f = sortedMapOf(
            "appid" to "YOUR_WECHAT_APP_ID", "partnerid" to "1230000001",
            "prepayid" to "wx" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + st.randomHex(12),
            "package" to "Sign=WXPay", "noncestr" to st.randomHex(32), "timestamp" to st.now().toString())
        // The MD5 sign uses merchantKey, a random value made for each Orders instance, and the
        // prepayid is made up locally rather than issued by WeChat Pay. The real WeChat Pay
        // service will therefore reject this prepay, and only code that reads these fields back
        // can use it.
        val sign = MessageDigest.getInstance("MD5").digest((f.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$merchantKey").toByteArray())
            .joinToString("") { "%02X".format(it) }
        return JsonObject().apply { f.forEach { (k, v) -> addProperty(k, v) }; addProperty("sign", sign); addProperty("trade_type", "APP") }
    }

    private fun aliPay(p: Pair<String, Double>, type: Int): JsonObject {
        prepared[p.first] = "支付宝"
        val biz = JsonObject().apply {
            addProperty("out_trade_no", p.first); addProperty("total_amount", "%.2f".format(p.second))
            addProperty("subject", if (type == 1) "上门服务" else "增加赏金"); addProperty("product_code", "QUICK_MSECURITY_PAY")
        }
        val f = sortedMapOf("app_id" to "2021000000000001", "biz_content" to biz.toString(), "charset" to "utf-8", "method" to "alipay.trade.app.pay",
            "sign_type" to "RSA2", "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "version" to "1.0")
        val signer = Signature.getInstance("SHA256withRSA").apply { initSign(st.privateKey); update(f.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray()) }
        f["sign"] = Base64.getEncoder().encodeToString(signer.sign())
        return JsonObject().apply { addProperty("order_str", f.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }) }
    }

    private fun evaluate(r: Req): Any? {
        val u = r.user(); val o = own(r)
        if (o.status != OrderStatus.UNCOMMENTED) throw ApiError(Codes.STATE, if (o.status == OrderStatus.COMPLETED) "订单已评价" else "服务完成后才能评价")
        val service = r.int("service_rate"); val attitude = r.int("attitude_rate")
        if (service !in 1..5 || attitude !in 1..5) throw ApiError(Codes.BAD_REQUEST, "请为服务打分")
        val c = r.params.el("comment")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val content = c.s("content").trim()
        if (content.length > 500) throw ApiError(Codes.BAD_REQUEST, "评价最多500字")
        val images = c.el("images")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        if (images.size() > 4) throw ApiError(Codes.BAD_REQUEST, "最多4张图片")
        st.comments.add(Comment(st.nextId(), o.guardId, u.uid, o.no, st.now(), Math.round((service + attitude) / 2.0).toInt(),
            u.nickname, u.avatar, o.task.name, content, images.deepCopy()))
        o.status = OrderStatus.COMPLETED
        return null
    }

    private fun guardInfo(id: Int): JsonObject {
        val g = st.guards[id] ?: throw ApiError(Codes.NOT_FOUND, "保安不存在")
        val cs = st.comments.filter { it.guardId == id }
        return JsonObject().apply {
            addProperty("name", g.name); addProperty("avatar", st.url(g.avatar))
            addProperty("server_times", st.orders.values.count { it.guardId == id && it.status in 6..7 })
            addProperty("satisfaction", if (cs.isEmpty()) 0.0 else Math.round(cs.count { it.rate >= 4 } * 1000.0 / cs.size) / 10.0)
            add("village_names", JsonArray().apply { st.villages.values.filter { it.pointId in g.points }.forEach { add(it.name) } })
            addProperty("comment_count", cs.size)
        }
    }

    private fun commentJson(c: Comment) = JsonObject().apply {
        addProperty("comment_id", c.id); addProperty("created_at", c.createdAt); addProperty("display_rate", c.rate)
        addProperty("nickname", c.nickname); addProperty("avatar", st.url(c.avatar)); addProperty("task_name", c.taskName)
        addProperty("content", c.content); add("images", c.images)
    }

    private fun again(o: Order) = s.home.servicesOf(o.village.pointId).any { it.id == o.task.id }

    fun rowJson(o: Order) = JsonObject().apply {
        addProperty("money", o.money); addProperty("status", o.status); addProperty("visiting_at", o.visitingAt); addProperty("order_no", o.no)
        add("task", st.taskJson(o.task)); add("guard", st.guardJson(o.guardId)); addProperty("is_again_order", again(o)); addProperty("remark", o.remark)
    }

    fun detailJson(o: Order) = JsonObject().apply {
        addProperty("id", o.id); addProperty("expect_take_order_at", o.expectTakeAt); add("task", st.taskJson(o.task))
        addProperty("money", o.money); addProperty("status", o.status); addProperty("visiting_at", o.visitingAt)
        add("address", st.addressJson(o.address, null, o.village)); addProperty("price", o.price); addProperty("reward", o.reward)
        addProperty("remark", o.remark); addProperty("order_no", o.no); addProperty("created_at", o.createdAt); addProperty("finish_at", o.finishAt)
        addProperty("is_again_order", again(o)); add("guard", st.guardJson(o.guardId))
    }

    // ------------------------------------------------------------------ guard and payment-provider side
    private fun order(no: String) = st.orders[no]?.also { refresh(it) } ?: throw IllegalArgumentException("no order $no")

    private fun move(o: Order, from: Set<Int>, to: Int, push: Int, content: String, also: () -> Unit = {}) {
        check(o.status in from) { "order ${o.no} is in status ${o.status}, not in $from" }
        o.status = to; also()
        s.push(o.uid, push, JsonObject().apply { addProperty("order_no", o.no); addProperty("content", content) })
    }

    fun pay(no: String, payType: String?) {
        val type = payType ?: prepared[no] ?: "微信支付"
        st.rewardOrders[no]?.let { ro ->
            check(ro.paidAt == 0L) { "reward order $no is already paid" }
            val o = order(ro.parentNo)
            ro.paidAt = st.now(); ro.payType = type
            o.reward = round(o.reward + ro.amount); o.money = round(o.money + ro.amount)
            st.payments.add(Payment(o.no, ro.amount, ro.paidAt, 2, type))
            return
        }
        val o = order(no)
        check(o.status == OrderStatus.UNPAID) { "order $no is in status ${o.status}, not unpaid" }
        o.status = OrderStatus.UNRECEIVED; o.paidAt = st.now(); o.payType = type; o.expectTakeAt = o.paidAt + takeWindow
        st.payments.add(Payment(o.no, o.money, o.paidAt, 1, type))
    }

    fun take(no: String, guardId: Int?) {
        val o = order(no)
        val g = guardId?.let { st.guards[it] ?: throw IllegalArgumentException("no guard $it") }
            ?: st.guards.values.firstOrNull { o.village.pointId in it.points } ?: st.guards.values.first()
        check(o.status == OrderStatus.UNRECEIVED || o.status == OrderStatus.URGED) { "order $no is in status ${o.status}, not waiting for a guard" }
        move(o, setOf(o.status), OrderStatus.UNSERVICED, 30001, "保安${g.name}已接单，将按时上门服务") { o.guardId = g.id }
    }

    fun start(no: String) = order(no).let { move(it, setOf(OrderStatus.UNSERVICED), OrderStatus.SERVICING, 30002, "保安${st.guards[it.guardId]?.name ?: ""}已开始服务") }

    fun complete(no: String) = order(no).let {
        move(it, setOf(OrderStatus.SERVICING), OrderStatus.UNCOMMENTED, 30003, "服务已完成，快去评价吧") { it.finishAt = st.now() }
    }

    fun refund(no: String) = order(no).let {
        move(it, setOf(OrderStatus.REFUNDING), OrderStatus.REFUNDED, 30004, "订单已退款，款项将原路退回") { it.refundedAt = st.now() }
    }
}
