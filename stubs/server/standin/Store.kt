// Stands in for the backend's database: users, tokens, SMS codes, password keys, addresses, orders,
// payments, comments, chat sessions and system/feedback messages, all in memory, plus the catalogue
// (open cities, villages, service points, services, banners, adverts, guards) read once from
// stubs/server/seed.json. Every server-side rule that is not tied to one endpoint lives here.
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher

/** An error the app shows: becomes `{code, message}` in the envelope. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** Error codes of the envelope (code 0 = success). */
object Codes {
    const val BAD_REQUEST = 10001      // missing or invalid field
    const val SMS_CODE = 10002         // SMS code wrong or expired
    const val PASSWORD = 10003         // wrong password / password not set
    const val USER_NOT_FOUND = 10004   // no user for this phone / WeChat account (IError.USER_NOT_FOUND)
    const val PHONE_TAKEN = 10005      // phone already belongs to another user
    const val STATE = 10006            // the object's state does not allow this (order status, password already set...)
    const val WECHAT_TAKEN = 10007     // WeChat account bound to another user
    const val TOKEN = 10008            // token missing, unknown, logged out or expired -> app logs out
    const val KICKED = 10009           // forced logout, pushed over the websocket by expireToken
    const val NOT_FOUND = 10010        // no such order / address / village / guard / session...
}

data class User(
    val uid: Int, var phone: String, var cid: String, var nickname: String, val inviteCode: String,
    var avatar: String = "", var passwordHash: String? = null, var wechat: String? = null,
    var leaderUid: Int? = null, var registrationId: String = "", var defaultAddressId: Int? = null,
    var phoneVerifiedAt: Long = 0, var sysReadId: Int = 0, var fbReadId: Int = 0,
)

data class Village(val id: Int, val name: String, val address: String, val pointId: Int,
                   val latitude: Double, val longitude: Double, val city: String, val province: String)

data class Service(val id: Int, val name: String, val imageUrl: String, val mask: String, val hint: String,
                   val price: Double, val promotion: Int)

data class Guard(val id: Int, val name: String, val avatar: String, val phone: String, val points: List<Int>)

data class Address(val id: Int, val uid: Int, var villageId: Int, var houseNo: String, var sex: Int,
                   var linkman: String, var phone: String)

class Order(val id: Int, val no: String, val uid: Int, val task: Service, val address: Address, val village: Village,
            var visitingAt: Long, var remark: String, val price: Double, var reward: Double, var money: Double,
            val isFree: Boolean, var status: Int, val createdAt: Long) {
    var paidAt = 0L; var payType = ""; var expectTakeAt = 0L; var finishAt = 0L
    var guardId = 0; var virtualPhone = ""; var refundedAt = 0L; var urgedAt = 0L
}

class RewardOrder(val id: Int, val no: String, val parentNo: String, val amount: Double, val createdAt: Long) {
    var paidAt = 0L; var payType = ""
}

class Payment(val orderNo: String, val amount: Double, val at: Long, val orderType: Int, val payType: String)

class Comment(val id: Int, val guardId: Int, val uid: Int, val orderNo: String, val createdAt: Long, val rate: Int,
              val nickname: String, val avatar: String, val taskName: String, val content: String, val images: JsonArray)

class ChatSession(val id: String, val uid: Int, val guardId: Int) {
    var ts = 0L
    val messages = ArrayList<JsonObject>()   // oldest -> newest, Message JSON as the app parses it
    var userReadId = 0L
}

/** A system message (uid 0 = every user) or a feedback message (reply to a report or suggestion). */
class Note(val id: Int, val uid: Int, val title: String, val text: String, val createdAt: Long, val orderNo: String = "")

class Report(val id: Int, val uid: Int, val kind: String, val orderNo: String, val description: String, val images: JsonArray, val at: Long)

object OrderStatus {
    const val CANCEL = 0; const val UNPAID = 1; const val UNRECEIVED = 2; const val URGED = 3; const val UNSERVICED = 4
    const val SERVICING = 5; const val UNCOMMENTED = 6; const val COMPLETED = 7; const val REFUNDING = 8; const val REFUNDED = 9
}

class Store {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    /** Clock in seconds; tests may replace it to move time (unpaid orders expire after 15 min). */
    var now: () -> Long = { System.currentTimeMillis() / 1000 }
    /** Base URL of the running server, for image URLs written as "/files/..." in the seed. */
    var base = ""

    // ---- catalogue (seed) ----
    var configs = JsonObject()
    val cities = ArrayList<JsonObject>()
    val villages = LinkedHashMap<Int, Village>()
    val pointServices = HashMap<Int, List<Int>>()
    val services = LinkedHashMap<Int, Service>()
    var hotServices = listOf<Int>()
    val banners = ArrayList<JsonObject>()
    val advertises = ArrayList<JsonObject>()
    val guards = LinkedHashMap<Int, Guard>()
    var versionInfo = JsonObject()

    // ---- live data ----
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()                       // token -> uid
    val smsCodes = HashMap<Pair<String, Int>, Pair<String, Long>>() // (phone, type) -> (code, sent at)
    val lastSms = HashMap<String, String>()                   // phone -> last code sent
    val keyHashes = LinkedHashSet<String>()                    // hashes handed out by login/key
    val wechatCodes = HashMap<String, String>()               // sign-in code -> WeChat openid
    val addresses = LinkedHashMap<Int, Address>()
    val orders = LinkedHashMap<String, Order>()
    val rewardOrders = LinkedHashMap<String, RewardOrder>()
    val payments = ArrayList<Payment>()
    val comments = ArrayList<Comment>()
    val sessions = LinkedHashMap<String, ChatSession>()
    val sysNotes = ArrayList<Note>()
    val fbNotes = ArrayList<Note>()
    val reports = ArrayList<Report>()
    val actions = ArrayList<JsonObject>()
    private var seq = 0
    private var messageSeq = 0L
    private var lastSessionTs = 0L
    fun nextId() = ++seq
    fun nextMessageId() = ++messageSeq
    /** A session's time in epoch seconds (the app shows it so), kept strictly increasing: it is the paging cursor. */
    fun nextSessionTs(): Long { lastSessionTs = maxOf(now(), lastSessionTs + 1); return lastSessionTs }

    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    val privateKey: java.security.PrivateKey get() = keyPair.private
    val publicKeyPem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getEncoder().encodeToString(keyPair.public.encoded) + "\n-----END PUBLIC KEY-----"

    fun url(u: String) = if (u.startsWith("/")) base + u else u
    fun randomDigits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    fun randomHex(n: Int) = (1..n).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")

    // ---------------------------------------------------------------- seed
    fun loadSeed(file: File) {
        val root = JsonParser.parseString(file.readText()).asJsonObject
        configs = root.getAsJsonObject("configs") ?: JsonObject()
        versionInfo = root.getAsJsonObject("version") ?: JsonObject()
        root.getAsJsonArray("cities")?.forEach { cities.add(it.asJsonObject) }
        root.getAsJsonArray("services")?.forEach {
            val o = it.asJsonObject
            services[o.i("id")] = Service(o.i("id"), o.s("name"), o.s("image_url"), o.s("mask"), o.s("hint"), o.d("price"), o.i("promotion"))
        }
        root.getAsJsonArray("points")?.forEach { val o = it.asJsonObject; pointServices[o.i("id")] = o.getAsJsonArray("services").map { s -> s.asInt } }
        hotServices = root.getAsJsonArray("hot_services")?.map { it.asInt } ?: listOf()
        root.getAsJsonArray("villages")?.forEach {
            val o = it.asJsonObject
            villages[o.i("id")] = Village(o.i("id"), o.s("name"), o.s("address"), o.i("point_id"), o.d("latitude"), o.d("longitude"), o.s("city"), o.s("province"))
        }
        root.getAsJsonArray("banners")?.forEach { banners.add(it.asJsonObject) }
        root.getAsJsonArray("advertises")?.forEach { advertises.add(it.asJsonObject) }
        root.getAsJsonArray("guards")?.forEach {
            val o = it.asJsonObject
            val g = Guard(o.i("id"), o.s("name"), o.s("avatar"), o.s("phone"), o.getAsJsonArray("points").map { p -> p.asInt })
            guards[g.id] = g
            o.getAsJsonArray("comments")?.forEach { c ->
                val co = c.asJsonObject
                comments.add(Comment(nextId(), g.id, 0, "", now() - co.i("days_ago") * 86400L, co.i("rate"), co.s("nickname"), co.s("avatar"),
                    co.s("task_name"), co.s("content"), JsonArray()))
            }
        }
        root.getAsJsonArray("system_messages")?.forEach {
            val o = it.asJsonObject
            sysNotes.add(Note(nextId(), 0, o.s("title"), o.s("text"), now() - o.i("days_ago") * 86400L))
        }
    }

    // ---------------------------------------------------------------- users, tokens, codes, passwords
    fun userByToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }
    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    fun createUser(phone: String, cid: String): User {
        var code: String
        do { code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("") } while (users.values.any { it.inviteCode == code })
        val uid = 10000 + users.size + 1
        return User(uid, phone, cid, "用户" + phone.takeLast(4), code).also { users[uid] = it }
    }

    fun issueToken(user: User): JsonObject {
        val token = randomHex(32)
        tokens[token] = user.uid
        return JsonObject().apply { addProperty("access_token", token); addProperty("refresh_token", randomHex(32)) }
    }

    fun checkPhone(phone: String) {
        if (!Regex("1\\d{10}").matches(phone)) throw ApiError(Codes.BAD_REQUEST, "手机号格式不正确")
    }

    fun sendSms(phone: String, type: Int): String {
        val code = randomDigits(4)
        smsCodes[phone to type] = code to now()
        lastSms[phone] = code
        return code
    }

    /** A code is good for 10 minutes and once. */
    fun useSms(phone: String, type: Int, code: String) {
        val sent = smsCodes[phone to type]
        if (sent == null || sent.first != code || now() - sent.second > 600) throw ApiError(Codes.SMS_CODE, "验证码错误或已过期")
        smsCodes.remove(phone to type)
    }

    fun newKeyHash(): String = randomHex(16).also { keyHashes.add(it) }

    /** Base64(RSA/ECB/PKCS1(hash + password)) -> password; a value that is not such a cipher text is taken as the plain password. */
    fun readPassword(sent: String): String {
        val plain = try {
            val c = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
            String(c.doFinal(Base64.getMimeDecoder().decode(sent)))
        } catch (e: Exception) { null }
        val pwd = if (plain == null) sent else {
            val hash = keyHashes.firstOrNull { plain.startsWith(it) } ?: throw ApiError(Codes.BAD_REQUEST, "密钥已失效，请重试")
            plain.removePrefix(hash)
        }
        if (pwd.length < 6 || pwd.length > 20) throw ApiError(Codes.BAD_REQUEST, "密码须为6-20位")
        return pwd
    }

    fun hashPassword(user: User, pwd: String): String =
        MessageDigest.getInstance("SHA-256").digest("${user.uid}:$pwd".toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The WeChat account behind a sign-in code: codes made by [StandInServer.wechatCode], the account that
     * a "wxcode-<account>.<nonce>" code of the sign-in stand-in carries, or the code itself.
     */
    fun openId(code: String): String {
        if (code.isBlank()) throw ApiError(Codes.BAD_REQUEST, "微信授权失败")
        return wechatCodes[code] ?: if (code.startsWith("wxcode-") && '.' in code) code.removePrefix("wxcode-").substringBeforeLast('.') else code
    }

    // ---------------------------------------------------------------- JSON of the models
    fun userJson(u: User) = JsonObject().apply {
        addProperty("uid", u.uid); addProperty("cid", u.cid); addProperty("phone", u.phone)
        addProperty("nickname", u.nickname); addProperty("avatar", url(u.avatar))
        addProperty("is_set_password", if (u.passwordHash != null) 1 else 0); addProperty("is_bind_wechat", u.wechat != null)
        addProperty("invite_code", u.inviteCode); addProperty("invite_url", "https://www.app.example/invite/${u.inviteCode}")
        add("address_list", JsonArray().apply { addressesOf(u).forEach { add(addressJson(it, u)) } })
    }

    fun addressesOf(u: User) = addresses.values.filter { it.uid == u.uid }.sortedWith(compareBy({ it.id != u.defaultAddressId }, { -it.id }))

    fun villageJson(v: Village, distance: Double = 0.0) = JsonObject().apply {
        addProperty("id", v.id); addProperty("name", v.name); addProperty("address", v.address); addProperty("point_id", v.pointId)
        addProperty("distance", distance); addProperty("longitude", v.longitude); addProperty("latitude", v.latitude)
        addProperty("city", v.city); addProperty("province", v.province)
    }

    fun addressJson(a: Address, owner: User?, village: Village = villages.getValue(a.villageId)) = JsonObject().apply {
        addProperty("id", a.id); addProperty("house_no", a.houseNo); addProperty("address", "${village.address}${village.name}${a.houseNo}")
        addProperty("is_default_address", owner != null && owner.defaultAddressId == a.id)
        add("village", villageJson(village))
        add("contact", JsonObject().apply { addProperty("name", a.linkman); addProperty("phone", a.phone); addProperty("sex", a.sex) })
    }

    fun taskJson(s: Service) = JsonObject().apply {
        addProperty("id", s.id); addProperty("name", s.name); addProperty("image_url", url(s.imageUrl))
        addProperty("mask", s.mask); addProperty("hint", s.hint); addProperty("price", s.price)
    }

    fun guardJson(id: Int) = JsonObject().apply {
        val g = guards[id]
        addProperty("type", 2); addProperty("guard_id", g?.id ?: 0); addProperty("avatar", url(g?.avatar ?: "")); addProperty("name", g?.name ?: "")
    }

    fun userSender(u: User) = JsonObject().apply { addProperty("type", 1); addProperty("uid", u.uid); addProperty("avatar", url(u.avatar)); addProperty("nickname", u.nickname) }
}

// small readers for JsonObject (numbers may come as JSON numbers or as query-string text)
fun JsonObject.el(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
fun JsonObject.s(k: String, def: String = ""): String = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: def
fun JsonObject.i(k: String, def: Int = 0): Int = el(k)?.let { runCatching { it.asDouble.toInt() }.getOrNull() } ?: def
fun JsonObject.l(k: String, def: Long = 0): Long = el(k)?.let { runCatching { it.asDouble.toLong() }.getOrNull() } ?: def
fun JsonObject.d(k: String, def: Double = 0.0): Double = el(k)?.let { runCatching { it.asDouble }.getOrNull() } ?: def
fun JsonObject.b(k: String, def: Boolean = false): Boolean = el(k)?.let { p ->
    if (p.isJsonPrimitive && p.asJsonPrimitive.isNumber) p.asInt != 0 else runCatching { p.asString.toBoolean() }.getOrNull()
} ?: def
fun JsonObject.present(k: String) = el(k) != null
