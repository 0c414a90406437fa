/*
 * Starts SplashActivity as the launcher would and follows it to home, then through a code login.
 * It checks three things: the splash loads the configs, it takes an invite code from a clipboard
 * link, and that code reaches the server only once a user has logged in. A second splash start,
 * now with a logged-in user, checks that the push registration id is written to that user on the
 * server. Server users are read and changed under the store's lock.
 */
package com.ralvotro.anxinbang.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.CodeActivity
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.pre.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Splash: configs, the push id, and an invite link on the clipboard sent after the next login. */
class SplashTest : AppTest() {

    @Test
    fun splashLoadsConfigsRegistersPushIdAndSendsTheClipboardInviteAfterLogin() {
        // The inviter exists on the server before the link carrying its invite code is put on the
        // clipboard.
        val inviter = synchronized(server.store) { server.store.createUser("13800000011", "86") }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", "exampleapp://invite/${inviter.inviteCode}"))
        locationOff()
        // Set before the start, as openLogin in the login tests does before the same launch.
        DataCenter.instance.isGuided = true
        val splash: SplashActivity = start(launcherIntent())
        // The clipboard is read when the window gains focus, so focus is given by hand; right
        // after, the code is in DataCenter.invitedCode.
        splash.onWindowFocusChanged(true)
        assertEquals(inviter.inviteCode, DataCenter.instance.invitedCode)
        waitUntil("the configs") { DataCenter.instance.config?.share?.title == "示例应用" }
        // Advances the main looper's clock by 2100 ms, so the splash goes on to home.
        idleFor(2100)
        val home: HomeActivity = followNext()

        // The next login, through the login screens, sends the invite code.
        home.findViewById<View>(R.id.cl_profile_account).performClick()
        val login: LoginActivity = followNext()
        val phone = "13800000012"
        login.findViewById<EditText>(R.id.et_login_code_tel).setText(phone)
        shadowOfApp().clearNextStartedActivities()
        login.findViewById<View>(R.id.bn_login_code).performClick()
        // Asking for a code completes later, so the test waits for CodeActivity to be queued.
        waitUntil("the code screen") { shadowOfApp().peekNextStartedActivity()?.component?.className == CodeActivity::class.java.name }
        val code: CodeActivity = followNext()
        val boxes = listOf(R.id.et_login_code_first, R.id.et_login_code_second, R.id.et_login_code_third, R.id.et_login_code_forth)
            .map { code.findViewById<EditText>(it) }
        // Types each digit of the sent code into its own box in order, with focus moved first as
        // the keyboard would.
        server.smsCode(phone)!!.forEachIndexed { i, c -> boxes[i].requestFocus(); boxes[i].setText(c.toString()) }
        val user = { synchronized(server.store) { server.store.userByPhone(phone) } }
        // The new user's leaderUid matching the inviter's uid shows the invite code was sent after
        // login.
        waitUntil("the inviter on the server") { user()?.leaderUid == inviter.uid }

        // A start with a user registers the push id for that user.
        synchronized(server.store) { user()!!.registrationId = "" }
        start<SplashActivity>(launcherIntent())
        waitUntil("the push id") { user()!!.registrationId == JPushInterface.getRegistrationID(app) }
    }

    private fun shadowOfApp() = org.robolectric.Shadows.shadowOf(app)
}
