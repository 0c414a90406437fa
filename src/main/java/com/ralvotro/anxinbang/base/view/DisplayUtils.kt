/*
 * Turns the context's display metrics into pixel sizes.
 */
package com.ralvotro.anxinbang.base.view

import android.content.Context
import android.graphics.Point

object DisplayUtils {

    /** Screen width (x) and height (y) in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    /**
     * Adds 0.5 before truncating to round: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 pixels.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
