/*
 * Runs each login and sign-up path from the launcher. A splash start leads to home, touching the
 * orders tab with nobody logged in opens LoginActivity, and from there the test follows each
 * screen the app starts. The extension helpers read, type and click views by id. askCode and
 * typeCode drive the SMS code screen, and assertHomeLoggedIn checks that home, the websocket login
 * and the profile name all follow a login. Server state is created and read through server.store
 * under its lock, and sent SMS codes come from server.smsCode.
 */
package com.ralvotro.anxinbang.login

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.functional.RSACrypt
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.BindTelActivity
import com.ralvotro.anxinbang.modules.login.CodeActivity
import com.ralvotro.anxinbang.modules.login.ForgetPwdActivity
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.login.SetPwdActivity
import com.ralvotro.anxinbang.modules.login.WebActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.pre.SplashActivity
import com.ralvotro.anxinbang.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Log in and sign up, each from the program's start: home → the orders tab (needs a user) → the
 * login screen, then through the screens the app opens, against the stand-in server.
 */
class LoginTest : AppTest() {
    private val phone = "13800000001"

    /**
     * Short helpers on any activity: read a TextView's text, set an EditText, click a view, and
     * test whether a view is VISIBLE.
     */
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun android.app.Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun android.app.Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun android.app.Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Home from the launcher; the orders tab touched with nobody logged in opens login. */
    private fun openLogin(): LoginActivity {
        // Granting location up front keeps a permission prompt from coming between the splash and
        // home.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // The launcher's start, as launchToHome, with the window focus Android gives the splash
        // (it reads the clipboard then).
        DataCenter.instance.isGuided = true
        // setup() runs the activity through create, start and resume; window focus is then given
        // by hand.
        Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().windowFocusChanged(true)
        // Advances 2100 ms so the splash goes on to home.
        idleFor(2100)
        val home: HomeActivity = followNext()
        // The tab at index 1 is the orders tab; its custom view receives the touch.
        val orders = home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.customView!!
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN is sent, with no ACTION_UP; with no user logged in, this is
        // expected to start LoginActivity.
        orders.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        return followNext()
    }

    /** A user of [phone] as an earlier sign-up left them, with [password] when given. */
    private fun existingUser(phone: String, password: String? = null) = synchronized(server.store) {
        // Creates the user with country code "86"; when a password is given, its hash is computed
        // by the store for that user and stored.
        server.store.createUser(phone, "86").also { u -> password?.let { u.passwordHash = server.store.hashPassword(u, it) } }
    }

    /** The four code boxes, typed one after the other as the keyboard would. */
    private fun CodeActivity.typeCode(code: String) {
        listOf(R.id.et_login_code_first, R.id.et_login_code_second, R.id.et_login_code_third, R.id.et_login_code_forth)
            .forEachIndexed { i, id -> findViewById<EditText>(id).apply { setText(""); requestFocus(); setText(code[i].toString()) } }
    }

    /** Login in code mode: [phone] typed, code asked → the code screen. */
    private fun LoginActivity.askCode(phone: String): CodeActivity {
        type(R.id.et_login_code_tel, phone)
        click(R.id.bn_login_code)
        // Waits on this activity's queue, since asking for a code goes through the server first.
        waitUntil("the code screen") { shadowOf(this).peekNextStartedActivity() != null }
        return followNext()
    }

    /** After a login: home opens, the websocket logs in with the token, and profile shows the user. */
    private fun assertHomeLoggedIn(phone: String): HomeActivity {
        val home: HomeActivity = followNext()
        // The websocket must report the phone online within the given wait of 20.
        waitUntil("the websocket login") { server.awaitOnline(phone, 20) }
        // The profile name is "用户" plus the last four digits, so 13800000001 shows 用户0001.
        waitUntil("the user's name on profile") { home.text(R.id.tv_name) == "用户" + phone.takeLast(4) }
        return home
    }

    @Test
    fun smsCodeLogin_malformedPhoneRefused_wrongCodeKeepsOut_newUserSetsPassword() {
        val login = openLogin()
        // A seven-digit number is refused on the screen: the error shows, nothing starts, and the
        // server records no SMS.
        login.type(R.id.et_login_code_tel, "1380000")
        login.click(R.id.bn_login_code)
        assertTrue(login.shown(R.id.tv_login_code_error))
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(server.smsCode("1380000"))

        val code = login.askCode(phone)
        assertEquals(phone, code.text(R.id.tv_login_code_tel))
        val sent = server.smsCode(phone)!!
        // Picks a code sure to differ from the sent one: "1111" if the sent code is "0000", else
        // "0000".
        code.typeCode(if (sent == "0000") "1111" else "0000")
        waitUntil("the wrong-code error") { code.shown(R.id.tv_login_code_failure) }
        assertEquals("验证码错误或已过期", code.text(R.id.tv_login_code_failure))
        assertNull(shadowOf(code).nextStartedActivity)
        // A wrong code leaves the user logged out.
        assertNull(DataCenter.instance.user)

        // The right code logs in a new user; the token and user are stored, and setting a password
        // comes next.
        code.typeCode(sent)
        waitUntil("the set-password screen") { shadowOf(code).peekNextStartedActivity() != null }
        val setPwd: SetPwdActivity = followNext()
        assertEquals(phone, setPwd.text(R.id.tv_register_pwd_tel))
        assertEquals(server.tokenOf(phone), DataCenter.instance.token)
        assertEquals(phone, DataCenter.instance.user!!.phone)
    }

    @Test
    fun codeCountdown_resetLinkAfterSixtySeconds_resendRestartsIt() {
        val code = openLogin().askCode(phone)
        // After one second the timer reads 58s and the resend link is hidden.
        idleFor(1000)
        assertTrue(code.shown(R.id.ll_login_code_timer))
        assertTrue(!code.shown(R.id.tv_login_code_reset))
        assertEquals("58s", code.text(R.id.tv_login_code_timer))
        // 60.5 s have now passed in all, so the countdown is over and the resend link shows.
        idleFor(59500)
        assertTrue(code.shown(R.id.tv_login_code_reset))
        assertTrue(!code.shown(R.id.ll_login_code_timer))

        // Clearing the sent codes means smsCode returns a value only after the resend.
        synchronized(server.store) { server.store.lastSms.clear() }
        code.click(R.id.tv_login_code_reset)
        waitUntil("the resent code") { server.smsCode(phone) != null && code.shown(R.id.ll_login_code_timer) }
        assertTrue(!code.shown(R.id.tv_login_code_reset))
        code.typeCode(server.smsCode(phone)!!)
        waitUntil("the next screen") { shadowOf(code).peekNextStartedActivity() != null }
    }

    @Test
    fun setPasswordAfterFirstLogin_fieldsMustMatch_thenHomeLoggedIn() {
        val code = openLogin().askCode(phone)
        code.typeCode(server.smsCode(phone)!!)
        waitUntil("the set-password screen") { shadowOf(code).peekNextStartedActivity() != null }
        val setPwd: SetPwdActivity = followNext()
        setPwd.type(R.id.et_register_pwd_first, "secret12")
        // The second field differs from the first, so the mismatch tip shows and no screen starts.
        setPwd.type(R.id.et_register_pwd_second, "secret13")
        setPwd.click(R.id.bn_register_set_pwd)
        assertEquals("两次填写的密码不一致", setPwd.text(R.id.tv_register_set_pwd_tip))
        setPwd.type(R.id.et_register_pwd_second, "secret12")
        setPwd.click(R.id.bn_register_set_pwd)
        waitUntil("home") { shadowOf(setPwd).peekNextStartedActivity() != null }
        assertHomeLoggedIn(phone)
        val user = synchronized(server.store) { server.store.userByPhone(phone)!! }
        // The stored hash must equal what the store computes for "secret12", so the password
        // reached the server.
        assertEquals(server.store.hashPassword(user, "secret12"), user.passwordHash)
    }

    @Test
    fun passwordLogin_wrongPasswordShowsError_rightOneOpensHome() {
        existingUser(phone, "secret12")
        val login = openLogin()
        login.click(R.id.tv_login_code_to_pwd)
        assertTrue(login.shown(R.id.cl_login_pwd))
        login.type(R.id.et_login_pwd_tel, "1380000")
        login.type(R.id.et_login_pwd_pwd, "secret99")
        login.click(R.id.bn_login_pwd)
        // The phone's length is checked before any request, so this tip shows right away, with no
        // wait.
        assertEquals("请输入11位手机号", login.text(R.id.tv_login_pwd_error))
        login.type(R.id.et_login_pwd_tel, phone)
        login.type(R.id.et_login_pwd_pwd, "secret99")
        login.click(R.id.bn_login_pwd)
        // The server's refusal shows as a separate error text, after a wait.
        waitUntil("the wrong-password error") { login.shown(R.id.tv_login_pwd_error) && login.text(R.id.tv_login_pwd_error) == "手机号或密码错误" }
        assertNull(shadowOf(login).nextStartedActivity)

        login.type(R.id.et_login_pwd_pwd, "secret12")
        login.click(R.id.bn_login_pwd)
        waitUntil("home") { shadowOf(login).peekNextStartedActivity() != null }
        assertHomeLoggedIn(phone)
    }

    @Test
    fun passwordIsEncryptedWithTheServersKey() {
        var key: LoginApi.KeyResponse? = null
        LoginApi.loadKey { k, _ -> key = k }
        waitUntil("the key") { key != null }
        // Encrypts the password with the hash and key the server sent.
        val sent = RSACrypt.encode("secret12", key!!.hash, key!!.key)
        assertTrue(!sent.contains("secret12"))
        val c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding")
        c.init(javax.crypto.Cipher.DECRYPT_MODE, server.store.privateKey)
        // The server's private key with PKCS1 padding recovers the hash followed by the password;
        // the MIME decoder accepts Base64 with line breaks.
        assertEquals(key!!.hash + "secret12", String(c.doFinal(java.util.Base64.getMimeDecoder().decode(sent))))
        // Each encryption is padded afresh: the same password never gives the same text twice.
        assertNotEquals(sent, RSACrypt.encode("secret12", key!!.hash, key!!.key))
    }

    @Test
    fun forgotPassword_unknownPhoneRefused_newPasswordThenLogsIn() {
        existingUser(phone, "oldpass1")
        val login = openLogin()
        login.click(R.id.tv_login_code_to_pwd)
        // An unregistered number typed on login is carried over to the forgot-password screen.
        login.type(R.id.et_login_pwd_tel, "13900000009")
        login.click(R.id.tv_login_to_forget_pwd)
        val forget: ForgetPwdActivity = followNext()
        assertTrue(forget.shown(R.id.tv_normal))
        // The field's text is compared with its spaces removed.
        assertEquals("13900000009", forget.text(R.id.et_forget_tel).replace(" ", ""))
        forget.click(R.id.tv_forget_get_code)
        // Asking a code for the unknown number gives the "not registered" tip.
        waitUntil("the unknown-phone tip") { forget.text(R.id.tv_forget_tip) == "该手机号未注册" }

        forget.type(R.id.et_forget_tel, phone)
        forget.click(R.id.tv_forget_get_code)
        waitUntil("the code and countdown") { server.smsCode(phone) != null && forget.shown(R.id.ll_forget_wait_code) }
        forget.type(R.id.et_forget_code, server.smsCode(phone)!!)
        forget.type(R.id.et_forget_pwd, "newpass1")
        forget.type(R.id.et_forget_pwd_again, "newpass1")
        forget.click(R.id.bn_forget)
        // A successful reset finishes the screen, which returns to the login screen, still in
        // password mode.
        waitUntil("the reset") { forget.isFinishing }

        login.type(R.id.et_login_pwd_tel, phone)
        login.type(R.id.et_login_pwd_pwd, "newpass1")
        login.click(R.id.bn_login_pwd)
        waitUntil("home") { shadowOf(login).peekNextStartedActivity() != null }
        assertHomeLoggedIn(phone)
    }

    @Test
    fun weChatLogin_unknownWeChatUserBindsPhone_thenSignsInStraightAfterSignOut() {
        val login = openLogin()
        login.click(R.id.cl_login_weChat)
        // The WeChat entry screen opens, and its answer for an unknown WeChat user leads to
        // binding a phone.
        followNext<WXEntryActivity>()
        waitUntil("the bind-phone screen") { shadowOf(app).peekNextStartedActivity() != null }
        val bind: BindTelActivity = followNext()
        bind.type(R.id.et_register_tel, phone)
        bind.click(R.id.tv_register_get_code)
        waitUntil("the code and countdown") { server.smsCode(phone) != null && bind.shown(R.id.ll_register_wait_code) }
        bind.type(R.id.et_register_code, server.smsCode(phone)!!)
        bind.click(R.id.bn_register)
        waitUntil("the set-password screen") { shadowOf(bind).peekNextStartedActivity() != null }
        val setPwd: SetPwdActivity = followNext()
        assertEquals(phone, setPwd.text(R.id.tv_register_pwd_tel))
        // Binding has linked the WeChat account to the user on the server.
        assertNotNull(synchronized(server.store) { server.store.userByPhone(phone)!!.wechat })
        waitUntil("the websocket login") { server.awaitOnline(phone, 20) }
        setPwd.type(R.id.et_register_pwd_first, "secret12")
        setPwd.type(R.id.et_register_pwd_second, "secret12")
        setPwd.click(R.id.bn_register_set_pwd)
        waitUntil("home") { shadowOf(setPwd).peekNextStartedActivity() != null }
        // Logs out from the home that assertHomeLoggedIn returns; the login screen opens next.
        DataCenter.instance.logout(assertHomeLoggedIn(phone))
        waitUntil("signed out") { DataCenter.instance.user == null }
        val again: LoginActivity = followNext()
        // With WeChat now bound, the second WeChat login goes straight to home.
        again.click(R.id.cl_login_weChat)
        followNext<WXEntryActivity>()
        waitUntil("home") { shadowOf(app).peekNextStartedActivity() != null }
        assertHomeLoggedIn(phone)
    }

    @Test
    fun weChatAnswerReachingTheOpenEntryScreenIsHandled() {
        openLogin().click(R.id.cl_login_weChat)
        // Pops the intent the WeChat login click started, to hand it to a second entry screen.
        val answer = shadowOf(app).nextStartedActivity
        // The entry screen is still open, so the answer comes through onNewIntent.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().newIntent(answer)
        waitUntil("the bind-phone screen") { shadowOf(app).peekNextStartedActivity() != null }
        followNext<BindTelActivity>()
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheWebPage() {
        val login = openLogin()
        for (link in listOf(R.id.tv_contract, R.id.tv_polity)) {
            login.click(link)
            val web: WebActivity = followNext()
            assertEquals("http://www.app-site.example/user/privacy", shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
            // Finishes the web page before the next link, so followNext picks up the next start.
            web.finish()
        }
    }

    @Test
    fun inviteCodeFromTheClipboardIsSentAfterLogin() {
        // The leader exists first, and the clipboard link carries the leader's invite code.
        val leader = existingUser("13800000002")
        existingUser(phone, "secret12")
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("invite", "exampleapp://invite/" + leader.inviteCode))
        val code = openLogin().askCode(phone)
        code.typeCode(server.smsCode(phone)!!)
        waitUntil("home") { shadowOf(code).peekNextStartedActivity() != null }
        assertHomeLoggedIn(phone)
        // The logged-in user's leaderUid becomes the leader's uid, so the invite code was sent
        // after login.
        waitUntil("the invite code on the server") { synchronized(server.store) { server.store.userByPhone(phone)!!.leaderUid } == leader.uid }
    }
}
