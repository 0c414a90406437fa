/*
 * Small View helpers to show, hide and test visibility, and to inflate a layout for a parent
 * without attaching it.
 */
package com.ralvotro.anxinbang.base.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Sets GONE rather than INVISIBLE, so the view also gives up its layout space, and isVisible then
 * reports false.
 */
fun View.invisible() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
