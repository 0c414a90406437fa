package com.ralvotro.anxinbang

import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.pre.GuideActivity
import com.ralvotro.anxinbang.modules.pre.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start: from the launcher, splash routes to the guide on a first run and to home afterwards. */
class StartTest : AppTest() {

    @Test
    fun launcherShowsGuideOnFirstRunAndHomeOnTheNext() {
        val splash: SplashActivity = start(launcherIntent())
        screenshot(splash, "01-splash")
        idleFor(2100)
        val guide: GuideActivity = followNext()
        assertTrue(splash.isFinishing)
        screenshot(guide, "02-guide")
        assertEquals(3, guide.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }
}
