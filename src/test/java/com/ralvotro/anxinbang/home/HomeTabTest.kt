/*
 * Drives HomeActivity under Robolectric against the test server's store and checks the title
 * village, the service tiles, banners, advert, notification prompt, pull-to-refresh, push messages
 * and the location permission. The helpers set up state before each launch. locateAt puts a
 * position into system properties and grants location permissions. loginWithDefaultAddress writes
 * an address into the server store and reloads the user into DataCenter. Home fills its lists
 * after launch, so each test waits for services(...) to reach an exact count before asserting. The
 * @Before and @After hooks reset DataCenter's location and the properties, so one test's position
 * does not carry into the next.
 */
package com.ralvotro.anxinbang.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.view.AdvertiseDialog
import com.ralvotro.anxinbang.base.view.OneDialog
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.WebActivity
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.zhpan.bannerview.BannerViewPager
import cn.jpush.android.api.JPushInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Address

/** Home tab: banners, tiles, the village's services (default address, else located village, else hot), its rows. */
class HomeTabTest : AppTest() {
    private val phone = "13800000007"

    @Before
    fun noLocation() {
        // Clears any location an earlier test left in DataCenter, so the village comes only from
        // what this test sets up.
        DataCenter.instance.locationL.value = null
    }

    @After
    fun clearLocation() {
        // Removes the four properties locateAt sets; without this, a later test in the same JVM
        // would still find the Hangzhou position.
        listOf("latitude", "longitude", "city", "province").forEach { System.clearProperty("anxinbang.location.$it") }
    }

    private fun locateAt(lat: Double, lng: Double, city: String, province: String) {
        // The position is stored as strings in the anxinbang.location.* system properties, which
        // clearLocation removes after each test.
        System.setProperty("anxinbang.location.latitude", "$lat"); System.setProperty("anxinbang.location.longitude", "$lng")
        System.setProperty("anxinbang.location.city", city); System.setProperty("anxinbang.location.province", province)
        // All three location permissions are granted, so home can use the position without a
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
    }

    /** Logs in and gives the user a default address in [villageId], as the address screens would. */
    private fun loginWithDefaultAddress(villageId: Int) {
        loginAs(phone)
        // Both writes are made under the store's lock, so a reader holding the lock sees the
        // address and the default id together.
        synchronized(server.store) {
            val u = server.store.userByPhone(phone)!!
            // The address gets a fresh id from nextId and belongs to the user's uid and the given
            // village; setting defaultAddressId makes it the default.
            val a = Address(server.store.nextId(), u.uid, villageId, "1号楼101", 0, "张三", phone)
            server.store.addresses[a.id] = a; u.defaultAddressId = a.id
        }
        var done = false
        // Reloads the user so that DataCenter.instance.user carries the new default address; the
        // callback's second argument is ignored and only flips done.
        LoginApi.loadUserInfo { r, _ -> DataCenter.instance.user = r; done = true }
        waitUntil("the user's addresses") { done }
    }

    private fun services(home: HomeActivity): List<String> {
        val rv = home.findViewById<RecyclerView>(R.id.rv_service)
        // Reads the label of each row the RecyclerView has laid out, so only attached children
        // count; before the list is bound, the result is empty.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_service).text.toString() }
    }

    private fun homeWithServices(count: Int): HomeActivity {
        val home = launchToHome()
        // Waits for an exact count, for example 3 for a village's service point or 4 for the hot
        // list.
        waitUntil("$count services") { services(home).size == count }
        return home
    }

    /**
     * Reads the URL of the WebActivity.Intent stored in DataCenter.intentMap under the class's
     * toString; the cast fails if no such entry is there.
     */
    private fun webUrl() = (DataCenter.instance.intentMap[WebActivity.Intent::class.toString()] as WebActivity.Intent).url

    /**
     * Pops the next started activity and keeps the text after the last dot, so
     * ".modules.login.WebActivity" gives "WebActivity"; each call consumes one start, so calls
     * must follow clicks in order.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')

    /**
     * Searches depth first for a RecyclerView and returns its first child, the banner's first
     * page; the result is null when no RecyclerView has a child yet.
     */
    private fun firstPage(v: View): View? = if (v is RecyclerView) v.getChildAt(0)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstPage(g.getChildAt(it)) } }

    @Test
    fun homeShowsBannersVillageServicesAndOpensItsRows() {
        locationOff()
        // Turning notifications off lets the notification prompt appear; the prompt is checked
        // further down.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // The default address is in village 1003, whose name and three services the asserts below
        // expect.
        loginWithDefaultAddress(1003)
        val home = homeWithServices(3)
        // Drops the activities started during launch, so nextStarted() below sees only the ones
        // the clicks start.
        shadowOf(app).clearNextStartedActivities()
        assertEquals("滨江新村", home.findViewById<TextView>(R.id.tv_location).text.toString())
        assertEquals(listOf("代收快递", "代扔垃圾", "开门服务"), services(home))
        val banner = home.findViewById<BannerViewPager<String, *>>(R.id.banner)
        // The click needs both seeded banners and an attached first page, so the test waits for
        // them.
        waitUntil("the banners") { banner.data.size == 2 && firstPage(banner) != null }

        // The advert for a logged-in user opens its page.
        val advert = ShadowDialog.getShownDialogs().filterIsInstance<AdvertiseDialog>().single()
        advert.findViewById<View>(R.id.iv_advertise).performClick()
        assertEquals("WebActivity", nextStarted()); assertEquals("https://www.app.example/activity/first", webUrl())
        // The first banner page opens the same URL as the advert.
        firstPage(banner)!!.performClick()
        assertEquals("WebActivity", nextStarted()); assertEquals("https://www.app.example/activity/first", webUrl())
        home.findViewById<View>(R.id.cl_bottom_right).performClick()
        assertEquals("WebActivity", nextStarted()); assertEquals("https://www.app.example/mall", webUrl())
        // The third tile, at index 2 ("开门服务"), opens the order form.
        home.findViewById<RecyclerView>(R.id.rv_service).getChildAt(2).performClick()
        assertEquals("SubmitOrderActivity", nextStarted())
        home.findViewById<View>(R.id.fl_message).performClick()
        assertEquals("SessionActivity", nextStarted())
        home.findViewById<View>(R.id.ll_home_address).performClick()
        assertEquals("UserAddressListVMActivity", nextStarted())

        // The notification prompt opens the system's settings for the app.
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<OneDialog>().single()
        // The prompt's positive button opens the system's notification settings for the app.
        prompt.positiveTextView!!.performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Pull to refresh reloads the banners.
        synchronized(server.store) {
            server.store.banners.add(JsonObject().apply { addProperty("id", 9); addProperty("type", 1); addProperty("point_id", 0)
                addProperty("name", "新"); addProperty("image_url", "/files/seed/banner-9.png"); addProperty("jump_url", "https://www.app.example/new") })
        }
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection reads
        // it and calls onRefresh as a pull gesture would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(home.findViewById(R.id.swipeRf)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A third banner can only come from a fresh fetch of the store, so it shows the list was
        // reloaded.
        waitUntil("three banners") { banner.data.size == 3 }
    }

    @Test
    fun villageComesFromDefaultAddressElseLocationElseHotServices() {
        // Logged out, location off: the hot services, no village.
        locationOff()
        // Logged out and with no position, home falls back to the four hot services and shows no
        // village.
        val hot = homeWithServices(4)
        assertEquals(listOf("代收快递", "开门服务", "搬运重物", "看望老人"), services(hot))

        // Located in Hangzhou: the nearest village there and its service point's services.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
            .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // With GPS on and a position in Hangzhou, the next home shows the nearest village, 西溪里,
        // and three services.
        locateAt(30.271, 120.131, "杭州市", "浙江省")
        val located = homeWithServices(3)
        assertEquals("西溪里", located.findViewById<TextView>(R.id.tv_location).text.toString())
        assertEquals(listOf("代收快递", "代扔垃圾", "搬运重物"), services(located))

        // A default address wins over the location.
        DataCenter.instance.locationL.value = null
        loginWithDefaultAddress(1003)
        val home = homeWithServices(3)
        // Idles half a second after the count, so that a late location result would already have
        // replaced the title before it is checked.
        idleFor(500)
        assertEquals("滨江新村", home.findViewById<TextView>(R.id.tv_location).text.toString())
        assertEquals(listOf("代收快递", "代扔垃圾", "开门服务"), services(home))
    }

    @Test
    fun customPushMessageFromThePushSdkShowsOnHome() {
        locationOff()
        launchToHome()
        // The broadcast is limited to the app's package; home shows the message and the extras in
        // one toast, each followed by a newline.
        app.sendBroadcast(Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_MESSAGE, "今晚停水").putExtra(JPushInterface.EXTRA_EXTRA, "{\"area\":\"3\"}"))
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "message : 今晚停水\nextras : {\"area\":\"3\"}\n" }
    }

    @Test
    fun refusedLocationPermissionIsToldOnHome_grantedLocatesHome() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
            .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        locateAt(30.271, 120.131, "杭州市", "浙江省")
        // Denied up front, so the activity has to ask at runtime and lastRequestedPermission is
        // set.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // Replays the last permission request, giving the same result for every permission it
        // asked for.
        fun answer(home: HomeActivity, result: Int) = shadowOf(home).lastRequestedPermission!!.let { asked ->
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        }
        answer(launchToHome(), PackageManager.PERMISSION_DENIED)
        // A refusal shows this toast instead of a village.
        assertEquals("未拥有相应权限", ShadowToast.getTextOfLatestToast())

        // Granted at the prompt: home locates the device and shows the nearest village.
        val home = launchToHome()
        // Granting at the prompt is enough for home to locate the device, with no relaunch.
        answer(home, PackageManager.PERMISSION_GRANTED)
        waitUntil("the located village") { home.findViewById<TextView>(R.id.tv_location).text.toString() == "西溪里" }
    }
}
