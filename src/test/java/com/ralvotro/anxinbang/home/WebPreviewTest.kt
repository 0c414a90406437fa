/*
 * Opens WebActivity through Router.openWeb and drives its WebView's shadowed chrome and view
 * clients by hand. Progress changes are checked against the progress bar and the title bar, and
 * app links against the screens they start. A second test opens PreviewActivity through
 * Router.openImage, waits for the image to load, and taps it to close.
 */
package com.ralvotro.anxinbang.home

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.common.PreviewActivity
import com.ralvotro.anxinbang.modules.login.WebActivity
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Web page: the URL's title and progress, the app's own links; image preview: a tap closes it. */
class WebPreviewTest : AppTest() {

    @Test
    fun webPageShowsTitleAndProgressAndOpensTheAppsOwnLinks() {
        locationOff()
        loginAs("13800000006")
        launchToHome()
        Router.openWeb("https://www.app.example/about")
        val web: WebActivity = followNext()
        val view = web.findViewById<WebView>(R.id.webView)
        // The URL passed to Router is the one the WebView loads.
        assertEquals("https://www.app.example/about", shadowOf(view).lastLoadedUrl)
        val chrome = shadowOf(view).webChromeClient!!
        // A partial progress of 30 shows the progress bar.
        chrome.onProgressChanged(view, 30)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.fl_progressbar).visibility)
        // A history entry is pushed before the load completes; the title shown is then compared
        // with view.title.
        shadowOf(view).pushEntryToHistory("https://www.app.example/about")
        chrome.onProgressChanged(view, 100)
        assertTrue(web.findViewById<View>(R.id.fl_progressbar).visibility != View.VISIBLE)
        // At 100 the bar is no longer visible and the title bar shows the page's title.
        assertEquals(View.VISIBLE, web.findViewById<TextView>(R.id.tv_normal).visibility)
        assertEquals(view.title, web.findViewById<TextView>(R.id.tv_normal).text.toString())

        val client = shadowOf(view).webViewClient!!
        shadowOf(app).clearNextStartedActivities()
        for ((link, screen) in listOf("anshubang://order/submit?task_id=101&task_name=代收快递" to "SubmitOrderActivity",
                "anshubang://im/user/get/chat/messages" to "SessionActivity",
                "anshubang://im/user/get/system/messages" to "SysMsgActivity",
                "anshubang://im/user/get/report/feedback/messages" to "FbMsgActivity")) {
            // A hand-built main-frame GET request with a gesture, carrying only the link.
            val request = object : android.webkit.WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // True means the client takes the link itself instead of letting the WebView load it.
            assertTrue(client.shouldOverrideUrlLoading(view, request))
            // The start can come after the call returns, so the test waits for it before popping.
            waitUntil(screen) { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(screen, shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        }
    }

    @Test
    fun previewShowsAZoomableImageThatATapCloses() {
        val home = launchToHome()
        // The image is served from the test server's seed files.
        Router.openImage(home, "${server.baseUrl}/files/seed/banner-1.png")
        val preview: PreviewActivity = followNext()
        val zoom = preview.findViewById<ImageViewTouch>(R.id.iv_zoom)
        waitUntil("the image") { zoom.drawable != null }
        val now = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a single tap.
        zoom.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        zoom.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 50f, 50f, 0))
        // Idles half a second so any delayed tap handling has run before the check.
        idleFor(500)
        assertTrue(preview.isFinishing)
    }
}
