/*
 * Calls LoginApi and DataCenter directly against the test server, without any screen. Each test
 * starts a call, then runs the main looper with waitUntil until its callback has stored a result.
 */
package com.ralvotro.anxinbang

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The app's own *Api companions and Request, sent to the stand-in server through the setting. */
class ApiTest : AppTest() {

    @Test
    fun smsLoginGivesATokenThatIdentifiesTheUser() {
        loginAs("13800000002")
        assertEquals("13800000002", DataCenter.instance.user!!.phone)
    }

    @Test
    fun aWrongSmsCodeIsRefusedWithTheServersError() {
        var sent = false
        LoginApi.getCode(LoginApi.SmsCodeReq("13800000003")) { _, _ -> sent = true }
        waitUntil { sent }
        // This builds a code that differs from the one the server sent: 1111 when the server sent
        // 0000, otherwise 0000.
        val wrong = if (server.smsCode("13800000003") == "0000") "1111" else "0000"
        var result: Pair<LoginApi.LoginResponse?, IError?>? = null
        LoginApi.loginSms(LoginApi.LoginSmsReq("13800000003", wrong)) { r, e -> result = r to e }
        waitUntil { result != null }
        assertNull(result!!.first)
        assertNotNull(result!!.second)
        assertEquals(10002, result!!.second!!.code)
    }

    @Test
    fun anUnknownTokenGetsTheLoggedOutCode() {
        // An unknown token is set directly, so loadUserInfo sends it and the server's error code
        // comes back through the callback.
        DataCenter.instance.token = "not-a-token"
        var error: IError? = null
        LoginApi.loadUserInfo { _, e -> error = e }
        waitUntil { error != null }
        assertEquals(10008, error!!.code)
    }
}
