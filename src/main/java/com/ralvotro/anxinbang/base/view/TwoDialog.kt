/*
 * Builds a confirm dialog with a title, content text and positive and negative buttons. Callers
 * set text, listeners and animations through chained setters before the dialog is first shown.
 * onCreate then inflates the layout, sizes the window and copies the stored values into the views
 * once. When animation is enabled, onStart plays the in-animation and the overridden dismiss plays
 * the out-animation. The window only closes when that animation's end callback reaches
 * callDismiss.
 */
package com.ralvotro.anxinbang.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible

class TwoDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : Dialog(context, R.style.color_dialog) {
    private var mTitleText: CharSequence? = null
    var titleTextView: TextView? = null
        private set
    var contentTextView: TextView? = null
        private set
    var positiveTextView: TextView? = null
        private set
    var negativeTextView: TextView? = null
        private set

    private var mContentText: CharSequence? = null

    private var mPositiveText: CharSequence? = null
    private var mNegativeText: CharSequence? = null
    private var mOnPositiveListener: OnPositiveListener? = null
    private var mOnNegativeListener: OnNegativeListener? = null
    /**
     * When false, which is the default, onStart plays nothing and dismiss() closes the window at
     * once.
     */
    private var mIsShowAnim = false
    /**
     * These flags let each button fire at most once per instance. The click handlers clear them,
     * and nothing in this class sets them back.
     */
    private var positive = true
    private var negative = true
    /**
     * Holds the window's content frame, not the inflated layout, so animations move the whole
     * dialog body. It stays null until onCreate runs.
     */
    internal var mDialogView: View? = null

    private var mAnimIn: AnimationSet? = null
    private var mAnimOut: AnimationSet? = null

    init {
        init()
    }

    private fun init() {
        // These default sets are loaded at construction, so setAnimationIn and setAnimationOut can
        // replace them any time before the dialog is shown.
        mAnimIn = AnimationUtils.getInAnimation(context)
        mAnimOut = AnimationUtils.getOutAnimation(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // This local shadows the field of the same name. It is the inflated layout that the view
        // lookups below search.
        val mDialogView = View.inflate(context, R.layout.dialog_title, null)
        setContentView(mDialogView)
        resizeDialog()

        // resizeDialog and this lookup need the window's decor view, so both run after
        // setContentView.
        this.mDialogView = window!!.decorView.findViewById(android.R.id.content)

        titleTextView = mDialogView.findViewById<View>(R.id.tvTitle) as TextView
        contentTextView = mDialogView.findViewById<View>(R.id.tv_content) as TextView
        positiveTextView = mDialogView.findViewById<View>(R.id.tv_positive) as TextView
        negativeTextView = mDialogView.findViewById<View>(R.id.tv_negative) as TextView

        // The negative listener also decides whether this button is shown. Without one, the button
        // keeps the visibility set in the layout.
        if (mOnNegativeListener != null) {
            negativeTextView!!.visibility = View.VISIBLE
        }

        contentTextView?.visible()
        // Values are copied into the views only here, so setter calls made after the first show
        // change the fields but not what is displayed.
        titleTextView!!.text = mTitleText
        contentTextView!!.text = mContentText
        positiveTextView!!.text = mPositiveText
        negativeTextView!!.text = mNegativeText

    }


    private fun resizeDialog() {
        val window = window!!
        val params = window.attributes
        val mScreenSize = DisplayUtils.getScreenSize(context)
        // The width becomes 90% of the screen width, truncated. For example, 1080 px gives 972.
        params.width = (mScreenSize.x * .9).toInt()
        window.attributes = params
    }

    override fun onStart() {
        super.onStart()
        startWithAnimation(mIsShowAnim)
    }

    override fun dismiss() {
        // This routes every dismissal through the animation choice. With animation on, the window
        // stays until the out-animation ends.
        dismissWithAnimation(mIsShowAnim)
    }

    private fun startWithAnimation(showInAnimation: Boolean) {
        if (showInAnimation) {
            mDialogView!!.startAnimation(mAnimIn)
        }
    }

    private fun dismissWithAnimation(showOutAnimation: Boolean) {
        if (showOutAnimation) {
            // This only starts the animation; the window is removed later by the listener that
            // initAnimListener attaches.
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
                // The dismissal is posted to run after this callback returns, not inside it.
                // callDismiss is used because calling dismiss() here would start the out-animation
                // again.
                mDialogView!!.post { callDismiss() }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

    }

    private fun initListener() {
        positiveTextView!!.setOnClickListener {
            // Without a positive listener, a click does nothing and the dialog stays open.
            if (mOnPositiveListener != null && positive) {
                mOnPositiveListener!!.onClick(this@TwoDialog)
                dismiss()
                positive = false
            }
        }

        negativeTextView!!.setOnClickListener {
            // This button calls mOnNegativeListener, if set, and dismisses the dialog.
            if (negative) {
                mOnNegativeListener?.onClick(this@TwoDialog)
                dismiss()
                negative = false
            }
        }
        // setAnimationListener replaces any earlier listener, so calling this again, and again
        // from setAnimationOut, does not stack callbacks.
        initAnimListener()
    }

    internal fun callDismiss() {
        // This reaches Dialog.dismiss directly and skips the animated override above.
        super.dismiss()
    }

    fun setAnimationEnable(enable: Boolean): TwoDialog {
        mIsShowAnim = enable
        return this
    }

    fun setTitleText(content: CharSequence): TwoDialog {
        mTitleText = content
        return this
    }

    fun setTitleText(resId: Int): TwoDialog {
        return setTitleText(context.getString(resId))
    }

    fun setContentText(resId: Int): TwoDialog {
        return setContentText(context.getString(resId))
    }


    fun setContentText(contentText: CharSequence): TwoDialog {
        mContentText = contentText
        return this
    }

    fun setPositiveText(content: CharSequence): TwoDialog {
        mPositiveText = content
        return this
    }

    fun setPositiveText(resId: Int): TwoDialog {
        return setPositiveText(context.getString(resId))
    }

    fun setNegativeText(content: CharSequence): TwoDialog {
        mNegativeText = content
        return this
    }

    fun setNegativeText(resId: Int): TwoDialog {
        return setNegativeText(context.getString(resId))
    }

    fun setPositiveListener(btnText: CharSequence, l: OnPositiveListener): TwoDialog {
        // Sets the button text and the listener together. The text is shown only if this is called
        // before the dialog is created.
        mPositiveText = btnText
        return setPositiveListener(l)
    }

    fun setPositiveListener(stringResId: Int, l: OnPositiveListener): TwoDialog {
        return setPositiveListener(context.getString(stringResId), l)
    }

    fun setPositiveListener(l: OnPositiveListener): TwoDialog {
        mOnPositiveListener = l
        return this
    }

    fun setNegativeListener(stringResId: Int, l: OnNegativeListener): TwoDialog {
        return setNegativeListener(context.getString(stringResId), l)
    }

    fun setNegativeListener(btnText: CharSequence, l: OnNegativeListener): TwoDialog {
        mNegativeText = btnText
        return setNegativeListener(l)
    }

    fun setNegativeListener(l: OnNegativeListener): TwoDialog {
        mOnNegativeListener = l
        return this
    }

    fun setAnimationIn(animIn: AnimationSet): TwoDialog {
        mAnimIn = animIn
        return this
    }

    fun setAnimationOut(animOut: AnimationSet): TwoDialog {
        mAnimOut = animOut
        // Attaches the end listener to the new set. Without it, an animated dismiss would never
        // close the window.
        initAnimListener()
        return this
    }


    interface OnPositiveListener {
        fun onClick(dialog: TwoDialog)
    }

    interface OnNegativeListener {
        fun onClick(dialog: TwoDialog)
    }

    companion object {

        private val DEFAULT_RADIUS = 8
    }
}
