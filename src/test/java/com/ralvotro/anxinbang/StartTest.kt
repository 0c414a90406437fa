package com.ralvotro.anxinbang

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.pre.GuideActivity
import com.ralvotro.anxinbang.modules.pre.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start: from the launcher, splash routes to the guide on a first run (three pages, the last
 * one's button opens home) and straight to home afterwards; home's tabs that need a user open the
 * login screen. Saves a PNG of each screen under target/screens/ (the README's start command).
 */
class StartTest : AppTest() {

    @Test
    fun launcherShowsGuideOnFirstRunAndHomeOnTheNext() {
        // Location off: home falls back to the hot services.
        locationOff()
        val splash: SplashActivity = start(launcherIntent())
        screenshot(splash, "01-splash")
        idleFor(2100)
        val guide: GuideActivity = followNext()
        assertTrue(splash.isFinishing)
        screenshot(guide, "02-guide")
        val pages = guide.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pages.adapter!!.itemCount)
        pages.currentItem = 2
        idleFor(500)
        screenshot(guide, "03-guide-last")
        guide.findViewById<TextView>(R.id.iv_compl).performClick()
        val home: HomeActivity = followNext()
        waitUntil("home's services") {
            (home.findViewById<RecyclerView>(R.id.rv_service)?.adapter?.itemCount ?: 0) > 0
        }
        idleFor(500)
        screenshot(home, "04-home")
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(3, tabs.tabCount)

        // Nobody is logged in: touching the orders tab opens the login screen.
        val orders = tabs.getTabAt(1)!!.customView!!
        val now = SystemClock.uptimeMillis()
        orders.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val login: LoginActivity = followNext()
        screenshot(login, "05-login")

        // The next start skips the guide.
        start<SplashActivity>(launcherIntent())
        idleFor(2100)
        followNext<HomeActivity>()
    }
}
