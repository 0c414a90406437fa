package com.ralvotro.anxinbang.base.exception

/**
 * An error the server or the network gives: code > 0 comes from the server's envelope.
 * The companion hands out a new instance on each read, since callers fill in code and message.
 */
class IError(var code: Int = 0, var message: String = "") {

    companion object {
        val CODE_OK get() = IError(0, "")
        val SERVICE_DOWN get() = IError(-1, "服务器开小差了，请稍后再试")
        val NETWORK_ERROR get() = IError(-2, "网络连接失败，请检查网络")
        /** The server's answer to a WeChat login whose account is not bound to a phone yet. */
        val USER_NOT_FOUND get() = IError(10004, "用户不存在")
    }
}
