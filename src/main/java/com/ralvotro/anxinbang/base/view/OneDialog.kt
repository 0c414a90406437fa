/*
 * Builds a confirm dialog with a title, body text and positive and negative buttons, configured by
 * chained setters before it is shown. The setters only store text, listeners and animation options
 * in fields. onCreate inflates the layout, copies those stored values into the views once and
 * wires the button clicks. onStart plays the entry animation, and the overridden dismiss either
 * closes at once or plays the exit animation, whose end listener posts callDismiss to close the
 * window. Each button acts at most once per instance, guarded by a flag.
 */
package com.ralvotro.anxinbang.base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView

import com.ralvotro.anxinbang.R

/**
 * The context is asserted non-null with !!, so a null context throws a NullPointerException here;
 * the window style is always R.style.color_dialog.
 */
class OneDialog @JvmOverloads constructor(context: Context?, theme: Int = 0) : Dialog(context!!, R.style.color_dialog) {

    private var mOnPositiveListener: OnPositiveListener? = null
    private var mOnNegativeListener: OnNegativeListener? = null

    var titleTextView: TextView? = null
        private set
    var contentTextView: TextView? = null
        private set
    var positiveTextView: TextView? = null
        private set
    var negativeTextView: TextView? = null
        private set

    private var mTitleText: CharSequence? = null
    private var mContentText: CharSequence? = null
    private var mPositiveText: CharSequence? = null
    private var mNegativeText: CharSequence? = null

    private var mIsShowAnim: Boolean = false
    /**
     * Single-use guards, set false after the first handled click so that repeated taps during the
     * exit animation neither call the listener nor dismiss again; nothing resets them.
     */
    private var positive = true
    private var negative = true
    /**
     * Window content root, not the inflated layout; both animations run on it. It stays null until
     * initView runs, so an animated start or dismiss needs onCreate to have run first.
     */
    internal var mDialogView: View? = null

    private var mAnimIn: AnimationSet? = null
    private var mAnimOut: AnimationSet? = null

    init {
        init()
    }

    private fun init() {

        // Default animations are loaded at construction, so setAnimationIn and setAnimationOut
        // only replace them.
        mAnimIn = AnimationUtils.getInAnimation(context)
        mAnimOut = AnimationUtils.getOutAnimation(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_title, null)
        setContentView(view)
        resizeDialog()
        mDialogView = window!!.decorView.findViewById(android.R.id.content)
        titleTextView = view.findViewById<View>(R.id.tvTitle) as TextView
        contentTextView = view.findViewById<View>(R.id.tv_content) as TextView
        positiveTextView = view.findViewById<View>(R.id.tv_positive) as TextView
        negativeTextView = view.findViewById<View>(R.id.tv_negative) as TextView
        // The negative button is made visible only when a negative listener was set; otherwise it
        // keeps the visibility given in the layout.
        if (mOnNegativeListener != null) {
            negativeTextView!!.visibility = View.VISIBLE
        }
        // Stored values are applied only here, and a Dialog runs onCreate on first show only, so
        // setter calls made after that do not reach the views; change titleTextView and the others
        // directly instead.
        titleTextView!!.text = mTitleText
        contentTextView!!.text = mContentText
        positiveTextView!!.text = mPositiveText
        negativeTextView!!.text = mNegativeText
    }

    // Dialog takes 90% of the screen width
    private fun resizeDialog() {
        val params = window!!.attributes
        val size = DisplayUtils.getScreenSize(context)
        // For example, a 1080 px wide screen gives a dialog width of 972 px.
        params.width = (size.x * .9).toInt()
        window!!.attributes = params
    }

    /**
     * Rounds only the bottom corners: the radii array holds x/y pairs for top-left, top-right,
     * bottom-right and bottom-left, so the four leading zeros keep the top square. DEFAULT_RADIUS
     * is in dp and is converted to pixels first.
     */
    private fun setBottomCorners(llBtnGroup: View) {
        val dp2px = DisplayUtils.dp2px(context, DEFAULT_RADIUS)
        val roundArray = floatArrayOf(0f, 0f, 0f, 0f, dp2px.toFloat(), dp2px.toFloat(), dp2px.toFloat(), dp2px.toFloat())
        val outerRect = RoundRectShape(roundArray, null, null)
        val shapeDrawable = ShapeDrawable(outerRect)
        shapeDrawable.paint.color = Color.WHITE
        shapeDrawable.paint.style = Paint.Style.FILL
        llBtnGroup.setBackgroundDrawable(shapeDrawable)
    }

    override fun onStart() {
        super.onStart()
        startWithAnimation(mIsShowAnim)
    }

    /**
     * Every close path, including both button handlers, goes through here and so through the
     * optional exit animation; the real close is super.dismiss, reached directly or through
     * callDismiss.
     */
    override fun dismiss() {
        dismissWithAnimation(mIsShowAnim)
    }

    private fun startWithAnimation(showInAnimation: Boolean) {
        if (showInAnimation) {
            mDialogView!!.startAnimation(mAnimIn)
        }
    }

    private fun dismissWithAnimation(showOutAnimation: Boolean) {
        if (showOutAnimation) {
            mDialogView!!.startAnimation(mAnimOut)
        } else {
            super.dismiss()
        }
    }

    private fun initAnimListener() {
        mAnimOut!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Posting defers the actual close to the view's message queue, so it runs after
                // this animation callback has returned.
                mDialogView!!.post { callDismiss() }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    /**
     * Must run after initView, since it dereferences the button views with !!.
     */
    private fun initListener() {
        positiveTextView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The positive button needs a listener to do anything; without one, a tap neither
                // notifies anyone nor closes the dialog.
                if (mOnPositiveListener != null && positive) {
                    mOnPositiveListener!!.onClick(this@OneDialog)
                    dismiss()
                    positive = false
                }
            }

        })

        negativeTextView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Unlike the positive button, this one closes the dialog even when no negative
                // listener is set.
                if (negative) {
                    mOnNegativeListener?.onClick(this@OneDialog)
                    dismiss()
                    negative = false
                }
            }

        })
        // Attaches the end listener to whichever out animation is current; setAnimationOut repeats
        // this for a replacement.
        initAnimListener()
    }

    /**
     * Bypasses the overridden dismiss, so the end of the exit animation does not start that
     * animation again.
     */
    internal fun callDismiss() {
        super.dismiss()
    }

    /**
     * One flag covers both entry and exit; it must be set before show for the entry animation to
     * play.
     */
    fun setAnimationEnable(enable: Boolean): OneDialog {
        mIsShowAnim = enable
        return this

    }
    fun setTitleText(content: CharSequence): OneDialog {
        mTitleText = content
        return this
    }

    fun setTitleText(resId: Int):OneDialog =setTitleText(context.getString(resId))
    fun setContentText(contentText: CharSequence): OneDialog {
        mContentText = contentText
        return this
    }
    fun setContentText(resId: Int):OneDialog =setContentText(context.getString(resId))

    fun setPositiveText(content: CharSequence): OneDialog {
        mPositiveText = content
        return this
    }

    fun setPositiveText(resId: Int):OneDialog =setPositiveText(context.getString(resId))
    fun setNegativeText(content: CharSequence): OneDialog {
        mNegativeText = content
        return this
    }

    fun setNegativeText(resId: Int):OneDialog =setNegativeText(context.getString(resId))
    fun setPositiveListener(stringResId: Int, l: OnPositiveListener): OneDialog = setPositiveListener(context.getString(stringResId), l)

    /**
     * Also sets the button label, overwriting any earlier setPositiveText.
     */
    fun setPositiveListener(btnText: CharSequence, l: OnPositiveListener): OneDialog {
        mPositiveText = btnText
        return setPositiveListener(l)
    }
    fun setPositiveListener(l: OnPositiveListener): OneDialog {
        mOnPositiveListener = l
        return this

    }

    fun setNegativeListener(stringResId: Int, l: OnNegativeListener): OneDialog = setNegativeListener(context.getString(stringResId), l)

    fun setNegativeListener(btnText: CharSequence, l: OnNegativeListener): OneDialog {
        mNegativeText = btnText
        return setNegativeListener(l)
    }
    fun setNegativeListener(l: OnNegativeListener): OneDialog {
        mOnNegativeListener = l
        return this
    }


    fun setAnimationIn(animIn: AnimationSet): OneDialog {
        mAnimIn = animIn
        return this
    }

    fun setAnimationOut(animOut: AnimationSet): OneDialog {
        mAnimOut = animOut
        // Rebinds the end listener to the new set; without it an animated dismiss would play but
        // never close the window.
        initAnimListener()
        return this
    }


    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed; OnNegativeListener below is
     * not and needs an object expression.
     */
    fun interface OnPositiveListener {
        fun onClick(dialog: OneDialog)
    }

    interface OnNegativeListener {
        fun onClick(dialog: OneDialog)
    }

    companion object {
        private const val DEFAULT_RADIUS = 8
    }
}
