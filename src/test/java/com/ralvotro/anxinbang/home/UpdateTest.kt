/*
 * Checks the update flow HomeActivity starts from the server's latestVersion and forceUpdate. A
 * newer version shows UpdateDialog. Accepting it shows the progress panel, downloads the file into
 * the app's external files, and starts an ACTION_VIEW install intent through the FileProvider. For
 * a forced update, back does not dismiss the dialog and its negative button finishes home.
 */
package com.ralvotro.anxinbang.home

import android.Manifest
import android.content.Intent
import android.view.View
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.view.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Home asks for the latest version: a newer one shows the update dialog, which downloads and installs. */
class UpdateTest : AppTest() {

    /**
     * Earlier dialogs stay in the shown list, so only the last one still showing counts.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().filterIsInstance<UpdateDialog>().lastOrNull { it.isShowing }

    @Test
    fun newerVersionDownloadsTheFileAndHandsItToTheInstaller() {
        server.latestVersion = "1.0.1"
        // The storage permission is granted so the download goes ahead without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = launchToHome()
        waitUntil("the update dialog") { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("发现新版本 V1.0.1", dialog.titleTextView!!.text.toString())
        assertEquals("残忍拒绝", dialog.negativeTextView!!.text.toString())
        dialog.positiveTextView!!.performClick()
        // The progress panel is visible right after the click, before the download ends.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cl_precess).visibility)
        waitUntil("the installer") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is handed over as a content URI of the app's FileProvider.
        assertEquals("com.ralvotro.anxinbang.fileprovider", install.data!!.authority)
        assertEquals("100.0%", home.findViewById<android.widget.TextView>(R.id.tv_process).text.toString())
        val apk = File(home.getExternalFilesDir(null), "apk/anxinbang.apk")
        // The file on disk holds exactly what the server sent for 1.0.1.
        assertEquals("stand-in update package 1.0.1", apk.readText())
        // The progress panel is hidden again once the download is done.
        assertEquals(View.GONE, home.findViewById<View>(R.id.cl_precess).visibility)
    }

    @Test
    fun updateShowsOnlyForANewerVersionAndAForcedOneLeavesNoWayPast() {
        // "1.0" is equal to the running version and "0.9" is older; neither shows the dialog.
        for (same in listOf("1.0", "0.9")) {
            server.latestVersion = same
            launchToHome()
            idleFor(500)
            assertEquals(null, updateDialog())
        }
        server.latestVersion = "1.1"
        server.forceUpdate = true
        val home = launchToHome()
        waitUntil("the update dialog") { updateDialog() != null }
        val dialog = updateDialog()!!
        assertEquals("退出", dialog.negativeTextView!!.text.toString())
        // Back leaves a forced dialog showing; only the negative button, "退出", ends it and
        // finishes home.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.negativeTextView!!.performClick()
        assertTrue(home.isFinishing)
        assertFalse(dialog.isShowing)
    }
}
