/*
 * A confirm dialog configured by chained setters. The setters only store text, listeners and
 * animations in fields, and onCreate later inflates the layout and copies them into the views, so
 * configure the dialog before it is first shown. The dialog is 70% of the screen width, and each
 * button runs its listener at most once and then dismisses. With animation enabled, showing plays
 * the in animation on the content view. Dismissing plays the out animation, whose end listener
 * performs the real dismissal.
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

class LayerDialog @JvmOverloads constructor(context: Context?, theme: Int = 0) : Dialog(context!!, R.style.color_dialog) {
    private var mPositiveText: CharSequence? = null
    private var mNegativeText: CharSequence? = null
    var positiveTextView: TextView? = null
        private set
    var negativeTextView: TextView? = null
        private set
    var contentTextView: TextView? = null
        private set
    /**
     * Looked up from the window's decor view; both animations run on this view.
     */
    internal var mDialogView: View? = null
    private var mIsShowAnim = false
    private var mContent: CharSequence? = null
    private var mOnPositiveListener: OnPositiveListener? = null
    private var mOnNegativeListener: OnNegativeListener? = null
    private var mAnimIn: AnimationSet? = null
    private var mAnimOut: AnimationSet? = null
    /**
     * These guards stop a button's listener from firing twice, for example on repeated taps during
     * the out animation. They stay false for the life of this dialog object.
     */
    private var positive = true
    private var negative = true
    interface OnPositiveListener {
        fun onClick(dialog: LayerDialog?)
    }

    interface OnNegativeListener {
        fun onClick(dialog: LayerDialog?)
    }

    /**
     * The views must exist before initListener runs, because it dereferences the button views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    /**
     * Loads the default in and out animations from AnimationUtils; setAnimationIn and
     * setAnimationOut can replace them.
     */
    private fun init() {
        mAnimIn = AnimationUtils.getInAnimation(context)
        mAnimOut = AnimationUtils.getOutAnimation(context)
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.view_dialog, null)
        setContentView(view)
        resizeDialog()
        mDialogView = window!!.decorView.findViewById(R.id.content)
        contentTextView = view.findViewById<View>(R.id.tvTitle) as TextView
        positiveTextView = view.findViewById<View>(R.id.tv_positive) as TextView
        negativeTextView = view.findViewById<View>(R.id.tv_negative) as TextView
        // The negative button is made visible only when a negative listener was set before
        // onCreate; otherwise it keeps the layout's visibility.
        if (mOnNegativeListener != null) {
            negativeTextView!!.visibility = View.VISIBLE
        }
        // Texts are copied once here, so setter calls made after onCreate do not change the views.
        contentTextView!!.text = mContent
        positiveTextView!!.text = mPositiveText
        negativeTextView!!.text = mNegativeText
    }

    private fun resizeDialog() {
        val params = window!!.attributes
        // If getScreenSize reports x = 1080, width is 756.0, and the dialog becomes 756 px wide.
        val width = DisplayUtils.getScreenSize(context)!!.x * 0.7
        params.width = width.toInt()
        window!!.attributes = params
    }

    private fun setBottomCorners(llBtnGroup: View) {
        val radius = DisplayUtils.dp2px(context, DEFAULT_RADIUS)
        val shape = RoundRectShape(floatArrayOf(0f, 0f, 0f, 0f,
                radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()), null, null)
        val drawable = ShapeDrawable(shape)
        drawable.paint.color = Color.WHITE
        drawable.paint.style = Paint.Style.FILL
        llBtnGroup.setBackgroundDrawable(drawable)
    }

    override fun onStart() {
        super.onStart()
        startWithAnimation(mIsShowAnim)
    }

    /**
     * With animation on, the window stays up until the out animation ends and callDismiss runs.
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

    /**
     * Binds to whichever out animation is current, so a set replaced through setAnimationOut also
     * ends in callDismiss; mAnimOut must be non-null here.
     */
    private fun initAnimListener() {
        mAnimOut!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Posted to the view's queue so the window is removed after the animation callback
                // returns.
                mDialogView!!.post { callDismiss() }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun initListener() {
        positiveTextView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mOnPositiveListener != null && positive) {
                    mOnPositiveListener!!.onClick(this@LayerDialog)
                    this@LayerDialog.dismiss()
                    positive = false
                }
            }
        })
        negativeTextView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mOnNegativeListener != null && negative) {
                    mOnNegativeListener!!.onClick(this@LayerDialog)
                    this@LayerDialog.dismiss()
                    negative = false
                }
            }
        })
        initAnimListener()
    }

    /**
     * Lambdas and anonymous objects cannot call super.dismiss, so this gives the animation
     * listener a path that skips the animated override.
     */
    internal fun callDismiss() {
        super.dismiss()
    }

    fun setAnimationEnable(enable: Boolean): LayerDialog {
        mIsShowAnim = enable
        return this
    }

    fun setContentText(content: CharSequence?): LayerDialog {
        mContent = content
        return this
    }

    fun setContentText(resId: Int): LayerDialog {
        return setContentText(context.getString(resId))
    }

    fun setPositiveText(content: CharSequence?): LayerDialog {
        mPositiveText = content
        return this
    }

    fun setPositiveText(resId: Int): LayerDialog {
        return setPositiveText(context.getString(resId))
    }

    fun setNegativeText(content: CharSequence?): LayerDialog {
        mNegativeText = content
        return this
    }

    fun setNegativeText(resId: Int): LayerDialog {
        return setNegativeText(context.getString(resId))
    }

    /**
     * Sets the button text and the listener in one call; the text reaches the view only if this
     * runs before onCreate.
     */
    fun setPositiveListener(btnText: CharSequence?, l: OnPositiveListener?): LayerDialog {
        mPositiveText = btnText
        return setPositiveListener(l)
    }

    fun setPositiveListener(stringResId: Int, l: OnPositiveListener?): LayerDialog {
        return setPositiveListener(context.getString(stringResId), l)
    }

    fun setPositiveListener(l: OnPositiveListener?): LayerDialog {
        mOnPositiveListener = l
        return this
    }

    fun setNegativeListener(stringResId: Int, l: OnNegativeListener?): LayerDialog {
        return setNegativeListener(context.getString(stringResId), l)
    }

    fun setNegativeListener(btnText: CharSequence?, l: OnNegativeListener?): LayerDialog {
        mNegativeText = btnText
        return setNegativeListener(l)
    }

    fun setNegativeListener(l: OnNegativeListener?): LayerDialog {
        mOnNegativeListener = l
        return this
    }

    fun setAnimationIn(animIn: AnimationSet?): LayerDialog {
        mAnimIn = animIn
        return this
    }

    /**
     * The listener is rebound because it was attached to the previous set.
     */
    fun setAnimationOut(animOut: AnimationSet?): LayerDialog {
        mAnimOut = animOut
        initAnimListener()
        return this
    }

    companion object {
        private const val DEFAULT_RADIUS = 8
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay after the field
     * declarations; placed earlier, the null initializers of mAnimIn and mAnimOut would erase the
     * loaded animations.
     */
    init {
        init()
    }
}
