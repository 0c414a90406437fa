/*
 * Each test logs in through AppTest and changes the server's user under the store's lock. It then
 * opens the account screen through home. After driving the screen, it checks three places: the
 * server store, DataCenter and the text on screen. The helpers share the server and the home
 * activity. openAccountInfo has to run first in every test, because it sets home.
 */
package com.ralvotro.anxinbang.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.functional.RSACrypt
import com.ralvotro.anxinbang.modules.account.AccountInfoActivity
import com.ralvotro.anxinbang.modules.account.AccountNameActivity
import com.ralvotro.anxinbang.modules.account.AccountPhoneActivity
import com.ralvotro.anxinbang.modules.account.AccountPwdActivity
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.login.SetPwdActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ApiError
import standin.Codes
import standin.User
import java.io.File

/**
 * The account screens, each job from the program's start: logged in, home → profile tab →
 * account info, against the stand-in server.
 */
class AccountTest : AppTest() {
    private val phone = "13800000001"
    private lateinit var home: HomeActivity

    /**
     * Runs block while holding the monitor of server.store, so the test's reads and changes to the
     * store happen under that lock.
     */
    private fun <T> onServer(block: () -> T): T = synchronized(server.store) { block() }
    /**
     * !! fails the test when no user has the phone. After a phone change the user is found only
     * under the new number.
     */
    private fun user(p: String = phone): User = onServer { server.store.userByPhone(p)!! }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Either drawable type counts as loaded. The TransitionDrawable is the cross-fade that comes
     * before the plain bitmap.
     */
    private fun loaded(v: ImageView) = v.drawable is BitmapDrawable || v.drawable is TransitionDrawable

    /** Logs in, lets the server change the user ([change]), then home → profile → account info, until the fresh user shows. */
    private fun openAccountInfo(change: (User) -> Unit = {}): AccountInfoActivity {
        loginAs(phone)
        // The nickname changes on the server after the login. DataCenter still holds the old user,
        // so when the screen shows this name, it must have reloaded the user.
        onServer { user().nickname = "服务器昵称"; change(user()) }
        home = launchToHome()
        // Tab 2 is the profile tab. The half second lets its page lay out before its account row
        // is clicked.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idleFor(500)
        home.click(R.id.cl_profile_account)
        val info: AccountInfoActivity = followNext()
        waitUntil("the fresh user") { info.text(R.id.tv_nickname) == "服务器昵称" }
        return info
    }

    @Test
    fun accountInfoShowsTheUserFreshFromTheServer() {
        val info = openAccountInfo {
            it.avatar = "/files/seed/avatar.png"; it.wechat = "wx-openid-9"
            // With a password hash and a WeChat id set, the screen should offer to change the
            // password and to unbind WeChat.
            it.passwordHash = server.store.hashPassword(it, "abc123")
        }
        // The middle four digits are masked: 13800000001 shows as 138****0001.
        assertEquals("138****0001", info.text(R.id.tv_phone))
        assertEquals("解绑微信", info.text(R.id.tv_wechat))
        assertEquals("修改密码", info.text(R.id.tv_pwd))
        waitUntil("the avatar") { loaded(info.findViewById(R.id.iv_avatar)) }
        // The first draw starts Glide's cross-fade; the second shows the picture.
        screenshot(info, "account-info"); idleFor(500); screenshot(info, "account-info")

        // A failed reload is told, and the signed-in user stays.
        server.route("/x/api/account/user/member") { throw ApiError(Codes.STATE, "服务繁忙") }
        // The account screen opens a second time while the member route fails. The server's
        // message appears in tv_failures, and DataCenter keeps the signed-in user.
        home.click(R.id.cl_profile_account)
        val again: AccountInfoActivity = followNext()
        waitUntil("the failure") { again.text(R.id.tv_failures) == "服务繁忙" }
        assertEquals(phone, DataCenter.instance.user?.phone)
    }

    @Test
    fun changeTheAvatar() {
        val info = openAccountInfo()
        // The storage permission is granted first, so the avatar row opens the content picker
        // straight away.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.click(R.id.ll_avatar)
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker hands back a small PNG from the app's cache.
        val png = File(app.cacheDir, "picked.png")
        // A 64 by 64 red PNG in the cache folder stands for the picked image.
        png.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file URI is delivered as the picker's OK result, just as a real picker would return
        // it.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The waits come in order: the server stores a path under /files/avatar-, DataCenter's
        // user avatar ends with that path, and both the account image and home's image finish
        // loading.
        waitUntil("the avatar saved") { onServer { user().avatar }.startsWith("/files/avatar-") }
        waitUntil("the saved user") { DataCenter.instance.user?.avatar?.endsWith(onServer { user().avatar }) == true }
        waitUntil("both avatars shown") { loaded(info.findViewById(R.id.iv_avatar)) && loaded(home.findViewById(R.id.iv_avatar)) }
    }

    @Test
    fun editTheNicknameAndAnEmptyNameShowsTheTip() {
        val info = openAccountInfo()
        info.click(R.id.ll_nickname)
        val name: AccountNameActivity = followNext()
        assertEquals("服务器昵称", name.text(R.id.et_name))
        // An empty name is refused on the screen itself. The tip appears at once, without a wait,
        // and the screen stays open.
        name.type(R.id.et_name, "")
        name.click(R.id.bn_name)
        assertEquals(View.VISIBLE, name.findViewById<View>(R.id.fl_tip).visibility)
        assertEquals("用户名不可为空", name.text(R.id.tv_tip))
        assertFalse(name.isFinishing)
        name.type(R.id.et_name, "小安")
        name.click(R.id.bn_name)
        // The name screen finishes only after the save. The server, the account screen and home's
        // profile name then all read the new name.
        waitUntil("the name saved") { name.isFinishing }
        assertEquals("小安", onServer { user().nickname })
        assertEquals("小安", info.text(R.id.tv_nickname))
        assertEquals("小安", home.text(R.id.tv_name))
    }

    @Test
    fun changeThePhone() {
        val info = openAccountInfo()
        info.click(R.id.ll_phone)
        val page: AccountPhoneActivity = followNext()
        assertEquals("138****0001", page.text(R.id.tv_old_phone))
        page.click(R.id.tv_old_get_code)
        waitUntil("the old phone's code") { page.findViewById<View>(R.id.ll_olde_wait_code).visibility == View.VISIBLE }
        // A wrong code shows the server's message and stays on the old phone.
        val code = server.smsCode(phone)!!
        // The wrong code is the right one plus one, kept to four digits: 9999 becomes 0000, and
        // 1234 becomes 1235.
        page.type(R.id.et_old_code, "%04d".format((code.toInt() + 1) % 10000))
        page.click(R.id.bn_next)
        waitUntil("the wrong code") { page.text(R.id.tv_old_tip) == "验证码错误或已过期" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.fl_old_tip).visibility)
        // The right code moves the page to the new-phone step. Until then the step stays hidden.
        page.type(R.id.et_old_code, code)
        page.click(R.id.bn_next)
        waitUntil("the new phone step") { page.findViewById<View>(R.id.ll_new_phone).visibility == View.VISIBLE }
        // A number that belongs to another user gets no code.
        onServer { server.store.createUser("13900000003", "86") }
        page.type(R.id.et_new_phone, "13900000003")
        page.click(R.id.tv_new_get_code)
        waitUntil("the taken number") { page.text(R.id.tv_new_tip) == "该手机号已注册" }
        page.type(R.id.et_new_phone, "13900000002")
        page.click(R.id.tv_new_get_code)
        // The code is typed only once the server holds one for the new number.
        waitUntil("the new phone's code") { server.smsCode("13900000002") != null }
        page.type(R.id.et_new_code, server.smsCode("13900000002")!!)
        page.click(R.id.bn_complete)
        waitUntil("the phone changed") { page.isFinishing }
        // The user is looked up by the new number, since the old number no longer finds it.
        assertEquals("13900000002", onServer { user("13900000002").phone })
        assertEquals("139****0002", info.text(R.id.tv_phone))
    }

    @Test
    fun changeThePasswordWhereMismatchAndWrongOldShowTheError() {
        val info = openAccountInfo { it.passwordHash = server.store.hashPassword(it, "old123") }
        assertEquals("修改密码", info.text(R.id.tv_pwd))
        info.click(R.id.ll_pwd)
        val page: AccountPwdActivity = followNext()
        page.type(R.id.et_old_pwd, "old123"); page.type(R.id.et_new_pwd, "new456"); page.type(R.id.et_again_pwd, "new789")
        page.click(R.id.bn_pwd)
        // A mismatch is reported without a wait, so it is checked on the screen before any
        // request.
        assertEquals("两次确认的密码不一致", page.text(R.id.tv_failures))
        // A wrong old password gets past the screen checks, and the server's refusal is shown in
        // the same failure text.
        page.type(R.id.et_again_pwd, "new456"); page.type(R.id.et_old_pwd, "bad123")
        page.click(R.id.bn_pwd)
        waitUntil("the wrong old password") { page.text(R.id.tv_failures) == "原密码错误" }
        assertFalse(page.isFinishing)
        page.type(R.id.et_old_pwd, "old123")
        page.click(R.id.bn_pwd)
        waitUntil("the password changed") { page.isFinishing }
        // The new password logs in.
        var key: LoginApi.KeyResponse? = null
        // Logging in again goes through loadKey and RSACrypt, as the login screen does, and
        // succeeds only if the new password is stored.
        LoginApi.loadKey { k, _ -> key = k }
        waitUntil("the key") { key != null }
        var token: String? = null
        LoginApi.loginPwd(LoginApi.LoginPwdReq(phone, RSACrypt.encode("new456", key!!.hash, key!!.key))) { r, _ -> token = r?.access_token }
        waitUntil("the login") { token != null }
    }

    @Test
    fun setAPasswordWhenNoneAndTheResultComesBack() {
        val info = openAccountInfo()
        // With no password hash on the server, the row offers to set a password and opens the
        // set-password screen.
        assertEquals("设置密码", info.text(R.id.tv_pwd))
        info.click(R.id.ll_pwd)
        val page: SetPwdActivity = followNext()
        assertEquals(phone, page.text(R.id.tv_register_pwd_tel))
        page.type(R.id.et_register_pwd_first, "abc123"); page.type(R.id.et_register_pwd_second, "abc123")
        page.click(R.id.bn_register_set_pwd)
        waitUntil("the password set") { page.isFinishing }
        assertNotNull(onServer { user().passwordHash })
        assertEquals("修改密码", info.text(R.id.tv_pwd))
        // This drains every activity the app has started so far. None is home, so setting a
        // password from the account screen returns to the account screen.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == HomeActivity::class.java.name })
    }

    @Test
    fun bindWeChatThenUnbindAfterTheConfirmDialog() {
        val info = openAccountInfo()
        assertEquals("绑定微信", info.text(R.id.tv_wechat))
        info.click(R.id.ll_wechat)
        // Opening the WeChat entry screen is enough here for the binding to complete, after which
        // the row offers to unbind.
        followNext<WXEntryActivity>()
        waitUntil("bound") { info.text(R.id.tv_wechat) == "解绑微信" }
        assertNotNull(onServer { user().wechat })
        info.click(R.id.ll_wechat)
        // Unbinding happens only after the confirm dialog's positive button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        waitUntil("unbound") { info.text(R.id.tv_wechat) == "绑定微信" }
        assertNull(onServer { user().wechat })
    }

    @Test
    fun logOutAfterTheConfirmDialog() {
        val info = openAccountInfo()
        // On this screen, tv_back leads to the logout confirmation dialog.
        info.click(R.id.tv_back)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive).performClick()
        // Logging out clears the user and token in DataCenter and the server's token. It then
        // closes the websocket, which awaitOnline with a zero wait reports as false.
        waitUntil("logged out") { info.isFinishing }
        assertNull(DataCenter.instance.user)
        assertNull(DataCenter.instance.token)
        assertNull(server.tokenOf(phone))
        waitUntil("the websocket closed") { !server.awaitOnline(phone, 0) }
        // The login screen is started first and home after it, in this order.
        followNext<LoginActivity>()
        followNext<HomeActivity>()
    }
}
