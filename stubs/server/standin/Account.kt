// Stands in for the account service: /x/api/account/** on api.app.example and api.service.example
// (SMS codes, logins by code / password / WeChat, password key, set / forget / change password,
// change phone, profile, WeChat bind, invite code, logout), plus /x/api/platform/** (configs, version
// check), /x/api/user/jiguang/register (push id) and /x/v1/log/action.
package standin

import com.google.gson.JsonObject

class Account(private val s: StandInServer) {
    private val st get() = s.store
    private val A = "/x/api/account"

    init {
        s.route("$A/login/send/smsCode", auth = false) { sendSms(it) }
        s.route("$A/login/sms", auth = false) { r ->
            val phone = r.need("phone"); st.checkPhone(phone)
            st.useSms(phone, 1, r.need("sms_code"))
            st.issueToken(st.userByPhone(phone) ?: st.createUser(phone, r.str("cid", "86")))
        }
        s.route("$A/login/key", auth = false) { JsonObject().apply { addProperty("key", st.publicKeyPem); addProperty("hash", st.newKeyHash()) } }
        s.route("$A/login/password", auth = false) { r ->
            val user = st.userByPhone(r.need("phone")) ?: throw ApiError(Codes.USER_NOT_FOUND, "该手机号未注册")
            val pwd = st.readPassword(r.need("password"))
            if (user.passwordHash == null) throw ApiError(Codes.PASSWORD, "尚未设置密码，请使用验证码登录")
            if (user.passwordHash != st.hashPassword(user, pwd)) throw ApiError(Codes.PASSWORD, "手机号或密码错误")
            st.issueToken(user)
        }
        s.route("$A/login/sns", auth = false) { r ->
            val openId = st.openId(r.need("code"))
            val user = st.users.values.firstOrNull { it.wechat == openId } ?: throw ApiError(Codes.USER_NOT_FOUND, "该微信尚未绑定手机号")
            st.issueToken(user)
        }
        s.route("$A/login/bindPhone", auth = false) { r ->
            val openId = st.openId(r.need("sns_code"))
            val phone = r.need("phone"); st.checkPhone(phone)
            st.useSms(phone, 3, r.need("sms_code"))
            st.users.values.firstOrNull { it.wechat == openId && it.phone != phone }?.let { throw ApiError(Codes.WECHAT_TAKEN, "该微信已绑定其他手机号") }
            val user = st.userByPhone(phone) ?: st.createUser(phone, r.str("cid", "86"))
            if (user.wechat != null && user.wechat != openId) throw ApiError(Codes.WECHAT_TAKEN, "该手机号已绑定其他微信")
            user.wechat = openId
            st.issueToken(user)
        }
        s.route("$A/user/check", auth = false) { r ->
            st.userByPhone(r.need("phone")) ?: throw ApiError(Codes.USER_NOT_FOUND, "该手机号未注册"); null
        }
        s.route("$A/user/forget/password", auth = false) { r ->
            val phone = r.need("phone")
            val user = st.userByPhone(phone) ?: throw ApiError(Codes.USER_NOT_FOUND, "该手机号未注册")
            val pwd = st.readPassword(r.need("password"))
            st.useSms(phone, 2, r.need("sms_code"))
            user.passwordHash = st.hashPassword(user, pwd)
            st.tokens.entries.removeIf { it.value == user.uid }   // other logins end with a reset
            null
        }
        s.route("$A/user/set/password") { r ->
            val user = r.user()
            if (user.passwordHash != null) throw ApiError(Codes.STATE, "已设置过密码，请使用修改密码")
            user.passwordHash = st.hashPassword(user, st.readPassword(r.need("password"))); null
        }
        s.route("$A/user/update/password") { r ->
            val user = r.user()
            val old = st.readPassword(r.need("old_pwd")); val new = st.readPassword(r.need("new_pwd"))
            if (user.passwordHash == null) throw ApiError(Codes.STATE, "尚未设置密码")
            if (user.passwordHash != st.hashPassword(user, old)) throw ApiError(Codes.PASSWORD, "原密码错误")
            user.passwordHash = st.hashPassword(user, new)
            st.userJson(user)
        }
        s.route("$A/user/member") { st.userJson(it.user()) }
        s.route("$A/member/update") { r ->
            val user = r.user()
            if (!r.params.present("nickname") && !r.params.present("avatar")) throw ApiError(Codes.BAD_REQUEST, "没有要修改的内容")
            if (r.params.present("nickname")) {
                val name = r.str("nickname").trim()
                if (name.isEmpty() || name.length > 16) throw ApiError(Codes.BAD_REQUEST, "昵称须为1-16个字")
                user.nickname = name
            }
            if (r.params.present("avatar")) user.avatar = r.str("avatar").removePrefix(s.baseUrl).ifEmpty { user.avatar }
            null
        }
        s.route("$A/change/verify/phone") { r ->
            val user = r.user()
            if (r.need("phone") != user.phone) throw ApiError(Codes.BAD_REQUEST, "请输入当前绑定的手机号")
            st.useSms(user.phone, 4, r.need("sms_code"))
            user.phoneVerifiedAt = st.now(); null
        }
        s.route("$A/change/new/phone") { r ->
            val user = r.user()
            if (user.phoneVerifiedAt == 0L || st.now() - user.phoneVerifiedAt > 600) throw ApiError(Codes.STATE, "请先验证原手机号")
            val phone = r.need("phone"); st.checkPhone(phone)
            if (st.userByPhone(phone) != null) throw ApiError(Codes.PHONE_TAKEN, "该手机号已注册")
            st.useSms(phone, 5, r.need("sms_code"))
            user.phone = phone; user.cid = r.str("cid", user.cid).ifEmpty { user.cid }; user.phoneVerifiedAt = 0; null
        }
        s.route("$A/bind/wechat") { r ->
            val user = r.user()
            val openId = st.openId(r.need("code"))
            if (st.users.values.any { it.wechat == openId && it.uid != user.uid }) throw ApiError(Codes.WECHAT_TAKEN, "该微信已绑定其他账号")
            if (user.wechat != null && user.wechat != openId) throw ApiError(Codes.STATE, "已绑定其他微信，请先解绑")
            user.wechat = openId; null
        }
        s.route("$A/unbind/wechat") { r ->
            val user = r.user()
            if (user.wechat == null) throw ApiError(Codes.STATE, "尚未绑定微信")
            user.wechat = null; null
        }
        s.route("$A/set/leaderId") { r ->
            val user = r.user()
            val code = r.need("invite_code").trim().uppercase()
            val leader = st.users.values.firstOrNull { it.inviteCode == code } ?: throw ApiError(Codes.BAD_REQUEST, "邀请码无效")
            if (leader.uid == user.uid) throw ApiError(Codes.BAD_REQUEST, "不能填写自己的邀请码")
            if (user.leaderUid != null) throw ApiError(Codes.STATE, "已填写过邀请码")
            user.leaderUid = leader.uid; null
        }
        // Logging out needs a live token: an expired one gets 10008 like every other call of a user.
        s.route("$A/logout") { r -> st.tokens.remove(r.http.getHeader("token")); null }

        s.route("/x/api/user/jiguang/register", auth = false) { r -> r.userOrNull?.registrationId = r.str("registration_id"); null }
        s.route("/x/v1/log/action", auth = false) { r -> st.actions.add(r.params); null }
        s.route("/x/api/platform/get/configs", auth = false) { st.configs.deepCopy().apply { getAsJsonObject("share")?.let { sh -> sh.addProperty("image", st.url(sh.s("image"))) } } }
        s.route("/x/api/platform/check/version", auth = false) { r -> checkVersion(r.str("version")) }
    }

    /** type 1 login, 2 forgot password (registered phone), 3 bind phone, 4 old phone (the caller's own), 5 new phone (unregistered). */
    private fun sendSms(r: Req): Any? {
        val phone = r.need("phone"); st.checkPhone(phone)
        when (val type = r.int("type", 1)) {
            1, 3 -> {}
            2 -> st.userByPhone(phone) ?: throw ApiError(Codes.USER_NOT_FOUND, "该手机号未注册")
            4 -> if (r.user().phone != phone) throw ApiError(Codes.BAD_REQUEST, "请输入当前绑定的手机号")
            5 -> { r.user(); if (st.userByPhone(phone) != null) throw ApiError(Codes.PHONE_TAKEN, "该手机号已注册") }
            else -> throw ApiError(Codes.BAD_REQUEST, "验证码类型错误: $type")
        }
        st.sendSms(phone, r.int("type", 1))
        return null
    }

    private fun checkVersion(current: String): JsonObject {
        val latest = s.latestVersion
        // A blank versionName cannot be compared: no update is offered.
        val need = current.isNotBlank() && compare(latest, current) > 0
        return JsonObject().apply {
            addProperty("latest_version", latest)
            addProperty("description", st.versionInfo.s("description", "修复已知问题，提升稳定性"))
            addProperty("download_url", "${s.baseUrl}/download/app-$latest.apk")
            addProperty("release_at", st.versionInfo.i("release_at", st.now().toInt()))
            addProperty("is_need_update", need)
            addProperty("is_force_update", need && s.forceUpdate)
        }
    }

    private fun compare(a: String, b: String): Int {
        val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }; val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
        for (k in 0 until maxOf(x.size, y.size)) { val c = (x.getOrElse(k) { 0 }).compareTo(y.getOrElse(k) { 0 }); if (c != 0) return c }
        return 0
    }
}
