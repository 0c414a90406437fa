package com.ralvotro.anxinbang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.pre.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * Base of the tests that run the app as its launcher starts it: the stand-in server on a free
 * loopback port (the anxinbang.server setting points the app at it), and helpers that let the
 * main looper run while the app waits for the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var server: StandInServer
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startServer() {
        server = StandInServer()
        server.start()
        // DataCenter outlives one test's application: start each test logged out.
        DataCenter.instance.userL.value = null
        DataCenter.instance.tokenL.value = null
        DataCenter.instance.defaultAddressL.value = null
        DataCenter.instance.locationL.value = null
        // A sync that an earlier test's end cut short must not keep holding the chat queue.
        MessageManager.instance.isSyncing = false
        MessageManager.instance.newMessageQueue.resume()
        // FileProvider keeps the first test's folders in a static cache: drop it.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** Runs the main looper until [done] holds (the app's HTTP answers arrive on other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Logs [phone] in through the app's own calls (SMS code, login, user info), as the login
     * screens do, for tests whose job starts logged in. The websocket then logs in too.
     */
    fun loginAs(phone: String = "13800000001") {
        var sent = false
        LoginApi.getCode(LoginApi.SmsCodeReq(phone)) { _, _ -> sent = true }
        waitUntil("the SMS code") { sent }
        var token: String? = null
        LoginApi.loginSms(LoginApi.LoginSmsReq(phone, server.smsCode(phone)!!)) { r, _ -> token = r?.access_token }
        waitUntil("the token") { token != null }
        DataCenter.instance.token = token
        var user = false
        DataCenter.instance.login { r, _ -> user = r != null }
        waitUntil("the user") { user }
        server.awaitOnline(phone)
    }

    /** Starts the app from the launcher after its first run and returns home. */
    fun launchToHome(): HomeActivity {
        DataCenter.instance.isGuided = true
        start<SplashActivity>(launcherIntent())
        idleFor(2100)
        return followNext()
    }

    /** Turns the device's location providers off. */
    fun locationOff() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    }

    /** Lets [millis] of main-looper time pass (delays and countdowns). */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The launcher's intent for this package, as the home screen would send it. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Starts the activity that [intent] names, as Android would, and returns it resumed. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The next activity the app started, started in turn. */
    fun <T : Activity> followNext(): T {
        val next = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        return start(next)
    }

    /** Saves what [activity] shows as target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
