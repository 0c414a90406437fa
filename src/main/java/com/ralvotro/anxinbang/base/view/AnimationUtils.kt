package com.ralvotro.anxinbang.base.view

import android.content.Context
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

/** The dialogs' show and dismiss animations: a scale about the centre with a fade. */
object AnimationUtils {
    private const val DURATION = 200L

    @JvmStatic
    fun getInAnimation(context: Context): AnimationSet = set(0.6f, 1f, 0f, 1f)

    /** Keeps its last frame, so the dialog stays hidden until the window is dismissed. */
    @JvmStatic
    fun getOutAnimation(context: Context): AnimationSet = set(1f, 0.6f, 1f, 0f).apply { fillAfter = true }

    private fun set(fromScale: Float, toScale: Float, fromAlpha: Float, toAlpha: Float) = AnimationSet(true).apply {
        addAnimation(ScaleAnimation(fromScale, toScale, fromScale, toScale,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
        addAnimation(AlphaAnimation(fromAlpha, toAlpha))
        duration = DURATION
    }
}
