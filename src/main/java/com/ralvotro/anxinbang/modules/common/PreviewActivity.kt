/*
 * Shows one image from a URL full screen with zoom, and closes on a single tap. The URL arrives in
 * the nested Intent, which is stored in the DataCenter map under the string form of its class.
 */
package com.ralvotro.anxinbang.modules.common

import android.os.Bundle

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.loadFromUrl
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import kotlinx.android.synthetic.main.activity_preview.*

open class PreviewActivity : BaseActivity() {

    // Takes the pending intent for this screen out of the shared map
    var intent: Intent? =
            (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)?.also {
                // Removing the entry means an instance created later finds null, so each stored
                // Intent is read once.
                DataCenter.instance.intentMap.remove(Intent::class.toString())
            }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        iv_zoom.setSingleTapListener {
            finish()
        }

        iv_zoom.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        // With no stored intent or no URL, nothing is loaded, but a tap still closes the screen.
        intent?.url?.let{
            iv_zoom.loadFromUrl(it)
        }
    }

    class Intent: BaseIntent(){
        var url :String? = null

    }
}
