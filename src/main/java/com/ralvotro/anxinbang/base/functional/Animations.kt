/*
 * Context extensions that each turn one animation resource into a new Animation object through
 * AnimationUtils.loadAnimation, ready to start on a view. Each function is a one-line lookup, so
 * the motion, duration and interpolation all live in the anim resources; changing an effect means
 * editing the resource, not this code.
 */
package com.ralvotro.anxinbang.base.functional

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.ralvotro.anxinbang.R

fun Context.animateCenterIn(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_center_in)
}

fun Context.animateCenterOut(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_center_out)
}

fun Context.animateLeftIn(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_left_in)
}

fun Context.animateRightOut(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_right_out)
}

fun Context.animateRightIn(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_right_in)
}

fun Context.animateLeftOut(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_left_out)
}

fun Context.animateTopIn(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_top_in)
}

fun Context.animateTopOut(): Animation {
    return AnimationUtils.loadAnimation(this, R.anim.animate_top_out)
}
