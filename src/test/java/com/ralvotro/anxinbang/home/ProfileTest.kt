/*
 * Logs a user in, opens HomeActivity, and follows each profile row to the screen it starts, then
 * checks the about-us screen's market links and the share sheet. Started activities come from
 * Robolectric's queue. The queue is cleared after launch, and each click is matched to exactly one
 * entry. For the share check, app.api is swapped for a delegating IWXAPI that records each request
 * before passing it on, and the real one is put back at the end.
 */
package com.ralvotro.anxinbang.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.account.AboutUsActivity
import com.ralvotro.anxinbang.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile tab: name, rows to account, addresses, feedback, about us (version, rate, update) and share to WeChat. */
class ProfileTest : AppTest() {

    /**
     * Pops one started intent; each call consumes it, so the checks must follow the clicks in
     * order.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun profileShowsTheUserAndOpensItsRowsAboutUsAndShare() {
        locationOff()
        loginAs("13800000005")
        val home = launchToHome()
        // Clears what launch started, so the first pop below belongs to the account row.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(DataCenter.instance.user!!.nickname, home.findViewById<TextView>(R.id.tv_name).text.toString())
        for ((row, screen) in listOf(R.id.cl_profile_account to "AccountInfoActivity", R.id.cl_profile_address to "UserAddressListVMActivity",
                R.id.cl_profile_feedback to "SuggestActivity")) {
            home.findViewById<View>(row).performClick()
            // Compares only the simple class name after the last dot.
            assertEquals(screen, nextStarted().component!!.shortClassName.substringAfterLast('.'))
        }

        // About us: the version, and rate / update open the market page.
        home.findViewById<View>(R.id.cl_about_us).performClick()
        val about: AboutUsActivity = followNext()
        assertEquals("版本号 V1.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        for (row in listOf(R.id.cl_evaluate, R.id.cl_update)) {
            about.findViewById<View>(row).performClick()
            val market = nextStarted()
            assertEquals(Intent.ACTION_VIEW, market.action)
            // Both rows open the same market URI, built from the package name.
            assertEquals(Uri.parse("market://details?id=com.ralvotro.anxinbang"), market.data)
        }

        // Share: both targets of the bottom sheet reach WeChat with the configs' image.
        val sent = mutableListOf<SendMessageToWX.Req>()
        val wechat = app.api
        // Kotlin's `by` forwards every IWXAPI method to the real object. Only sendReq is
        // overridden, to record the request. The cast throws if a request is not a
        // SendMessageToWX.Req.
        app.api = object : IWXAPI by wechat {
            override fun sendReq(req: BaseReq): Boolean { sent.add(req as SendMessageToWX.Req); return wechat.sendReq(req) }
        }
        home.findViewById<View>(R.id.cl_profile_share).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.ll_wechat_share)!!.performClick()
        // The request arrives after the click returns, so the test waits for the count to grow.
        waitUntil("the share to a chat") { sent.size == 1 }
        sheet.findViewById<View>(R.id.ll_wechat_moments_share)!!.performClick()
        waitUntil("the share to moments") { sent.size == 2 }
        // Chat first, then moments, matching the order of the clicks.
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), sent.map { it.scene })
        val image = (sent[0].message.mediaObject as WXImageObject).imageData
        // Decodes the sent bytes and checks that the shared image is 96 pixels wide.
        assertEquals(96, BitmapFactory.decodeByteArray(image, 0, image.size).width)
        // WeChat answers the share on the entry screen, which closes.
        assertTrue(followNext<WXEntryActivity>().isFinishing)
        // Puts the real api back so later code uses it again.
        app.api = wechat
    }
}
