/*
 * Reaches the suggestion screen from the profile tab's feedback row. A send with no text stores
 * nothing and keeps the screen open. With text and two photos it stores a report of kind suggest
 * with both images. A second test fills the four photo slots, checks that a fifth is refused
 * without a picker, deletes the newest photo and checks that only the other three URLs are sent.
 */
package com.ralvotro.anxinbang.comment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.view.ScrollFixedEditText
import com.ralvotro.anxinbang.base.view.SelectPhotoLayout
import com.ralvotro.anxinbang.modules.comment.SuggestActivity
import com.ralvotro.anxinbang.modules.home.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test

/** A suggestion from the profile's feedback row: text and photos saved; no text, nothing sent. */
class SuggestTest : CommentAppTest() {

    @Test
    fun suggestionFromTheProfileIsSaved() {
        loginAs()
        val home = launchToHome()
        // Tab 2 of home's tab bar holds the profile fragment; the wait covers its view being
        // created.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        var profile: ProfileFragment? = null
        waitUntil("the profile") { profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull(); profile?.view != null }
        profile!!.requireView().findViewById<View>(R.id.cl_profile_feedback).performClick()
        val suggest: SuggestActivity = followNext()
        assertEquals("意见反馈", suggest.view<TextView>(R.id.tv_normal).text.toString())

        // An empty send must neither store a report nor finish the screen, checked after a short
        // pause.
        suggest.view<TextView>(R.id.bn_complaint).performClick()
        idleFor(500)
        assertTrue(synchronized(server.store) { server.store.reports.isEmpty() })
        assertTrue(!suggest.isFinishing)

        suggest.view<ScrollFixedEditText>(R.id.scrollFixedEditText).setText("希望增加夜间服务")
        pickPhoto(suggest, "suggest-1")
        pickPhoto(suggest, "suggest-2")
        screenshot(suggest, "comment-suggest")
        suggest.view<TextView>(R.id.bn_complaint).performClick()
        waitUntil("the suggestion saved") { suggest.isFinishing }
        val report = synchronized(server.store) { server.store.reports.single() }
        assertEquals(listOf("suggest", "希望增加夜间服务", "2"), listOf(report.kind, report.description, "${report.images.size()}"))
    }

    @Test
    fun photosStopAtFourAndADeletedPhotoIsNotSent() {
        loginAs()
        val suggest: SuggestActivity = start(Intent(app, SuggestActivity::class.java))
        val uploaded = mutableListOf<String>()
        // After each pick, the one URL in the view model's list not seen before is recorded, so
        // uploaded stays in pick order whatever order the list shows.
        repeat(4) { pickPhoto(suggest, "photo-$it"); uploaded += suggest.vm.list.map { m -> m.url }.first { u -> u !in uploaded } }
        assertEquals("4/4", suggest.view<TextView>(R.id.tv_image).text.toString())
        // A fifth is refused with a tip; no picker opens.
        val photos = suggest.view<SelectPhotoLayout>(R.id.selectPhotoLayout)
        photos.getChildAt(photos.childCount - 1).performClick()
        // With four photos, the tile gives this tip in a toast instead of opening the picker.
        assertEquals("小主~ 最多只能上传4张照片", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(suggest).nextStartedActivityForResult)
        // The newest photo (shown first) is deleted: the other three are sent.
        photos.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        assertEquals("3/4", suggest.view<TextView>(R.id.tv_image).text.toString())
        suggest.view<ScrollFixedEditText>(R.id.scrollFixedEditText).setText("图片有误")
        suggest.view<TextView>(R.id.bn_complaint).performClick()
        waitUntil("the suggestion saved") { suggest.isFinishing }
        val sent = synchronized(server.store) { server.store.reports.single().images.map { it.asJsonObject["url"].asString } }
        // Compared as sets, so the order in which images are sent does not matter.
        assertEquals(uploaded.take(3).toSet(), sent.toSet())
    }
}
