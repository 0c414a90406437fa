/*
 * Shows one image in a dialog sized to 80% of the screen width, animated in on each show and out
 * on each close. Callers chain setUrl and setOnClickListener before show, because onCreate reads
 * url only once to start the Glide load. The overridden dismiss only starts the out animation on
 * the content frame. The animation's end listener then posts callDismiss, which runs
 * Dialog.dismiss and closes the window.
 */
package com.ralvotro.anxinbang.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralvotro.anxinbang.R

/**
 * The advertisement popup on the home screen: the image at [setUrl]; tapping it calls the listener
 * and closes the dialog, iv_close just closes it. Shown and closed with the dialogs' animations.
 */
class AdvertiseDialog(context: Context?) : Dialog(context!!, R.style.color_dialog) {

    private var url: String? = null
    private var listener: OnClickListener? = null
    private var dialogView: View? = null
    private val animIn = AnimationUtils.getInAnimation(this.context)
    private val animOut = AnimationUtils.getOutAnimation(this.context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_advertise, null)
        setContentView(view)
        // Only the width changes: on a 1080-pixel-wide screen the dialog is 864 pixels wide, and
        // toInt drops any fraction.
        window?.let { it.attributes = it.attributes.apply { width = (DisplayUtils.getScreenSize(context).x * .8).toInt() } }
        // The window's content frame wraps the inflated view, so both animations scale and fade
        // everything shown. It stays null before onCreate.
        dialogView = window?.decorView?.findViewById(android.R.id.content)
        val image = view.findViewById<ImageView>(R.id.iv_advertise)
        Glide.with(image).load(url).into(image)
        image.setOnClickListener {
            listener?.onClick()
            dismiss()
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Posted so the window goes after the animation's last frame.
                dialogView?.post { callDismiss() }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialogView?.startAnimation(animIn)
    }

    /**
     * While the dialog shows, this only starts the out animation, and the window goes when that
     * ends. Before onCreate or when hidden, it closes at once.
     */
    override fun dismiss() {
        val view = dialogView
        if (view != null && isShowing) view.startAnimation(animOut) else super.dismiss()
    }

    /**
     * Calls the base dismiss directly, so the out animation does not start again.
     */
    private fun callDismiss() = super.dismiss()

    fun setUrl(url: String): AdvertiseDialog {
        this.url = url
        return this
    }

    fun setOnClickListener(listener: OnClickListener): AdvertiseDialog {
        this.listener = listener
        return this
    }

    interface OnClickListener {
        fun onClick()
    }
}
