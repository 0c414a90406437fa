/*
 * Glide helpers that load a possibly null URL into an ImageView. The load can be plain, with extra
 * request options, at a fixed size, or centre-cropped with rounded corners.
 */
package com.ralvotro.anxinbang.base.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadFromUrl(url: String?, options: RequestOptions? = null) {
    val request = Glide.with(context).load(url)
    (if (options != null) request.apply(options) else request).into(this)
}

fun ImageView.loadFromUrl(url: String?, width: Int, height: Int) {
    Glide.with(context).load(url).override(width, height).into(this)
}

/** Centre-cropped, with corners of [radius] dp. */
fun ImageView.loadFromUrlWithCenterCrop(url: String?, radius: Int) {
    // Converts dp to px: radius 8 on a 2.75-density screen gives 8 × 2.75 = 22. coerceAtLeast(1)
    // keeps the corner radius at least one pixel when radius is 0 or rounds down to 0.
    val px = (radius * resources.displayMetrics.density).toInt().coerceAtLeast(1)
    Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(px)).into(this)
}
