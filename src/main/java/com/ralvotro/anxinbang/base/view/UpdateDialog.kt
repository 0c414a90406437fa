/*
 * Shows an update prompt with title, content and two buttons, configured by chained setters before
 * first show. The dialog cannot be cancelled by the back key or by touches outside it, so only the
 * buttons close it. onCreate inflates the update layout, fixes the window width and copies the
 * stored text into the views once. Unlike TwoDialog, this class does not override dismiss, so the
 * button handlers close the window without any out-animation.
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

class UpdateDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : Dialog(context, R.style.color_dialog) {


    private var mTitle: CharSequence? = null
        var titleTextView: TextView? = null
        private set
    var contentTextView: TextView? = null
        private set
    var positiveTextView: TextView? = null
        private set
    var negativeTextView: TextView? = null
        private set

    private var mContent: CharSequence? = null

    private var mPositiveText: CharSequence? = null
    private var mNegativeText: CharSequence? = null
    private var mOnPositiveListener: OnPositiveListener? = null
    private var mOnNegativeListener: OnNegativeListener? = null
    private var mIsShowAnim = false
    private var positive = true
    private var negative = true
    /**
     * The window's content frame, set in onCreate, is the view that the in-animation and
     * out-animation run on.
     */
    internal var mDialogView: View? = null

    private var mAnimIn: AnimationSet? = null
    private var mAnimOut: AnimationSet? = null

    init {
        init()
    }

    private fun init() {
        mAnimIn = AnimationUtils.getInAnimation(context)
        mAnimOut = AnimationUtils.getOutAnimation(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // The local name shadows the field; the lookups below search the inflated layout, not the
        // content frame.
        val mDialogView = View.inflate(context, R.layout.dialog_update, null)
        setContentView(mDialogView)
        resizeDialog()

        // window is only non-null here because this runs from onCreate, after setContentView.
        this.mDialogView = window!!.decorView.findViewById(android.R.id.content)

        titleTextView = mDialogView.findViewById<View>(R.id.tv_title) as TextView
        contentTextView = mDialogView.findViewById<View>(R.id.tv_content) as TextView
        positiveTextView = mDialogView.findViewById<View>(R.id.tv_positive) as TextView
        negativeTextView = mDialogView.findViewById<View>(R.id.tv_negative) as TextView

        // The negative button is switched to visible only when a negative listener was set before
        // creation. Otherwise it keeps the layout's visibility.
        if (mOnNegativeListener != null) {
            negativeTextView!!.visibility = View.VISIBLE
        }

        // Texts are copied only once, so later setter calls do not update what is shown.
        titleTextView!!.text = mTitle
        contentTextView!!.text = mContent
        positiveTextView!!.text = mPositiveText
        negativeTextView!!.text = mNegativeText

    }


    private fun resizeDialog() {
        val window = window!!
        val params = window.attributes
        val mScreenSize = DisplayUtils.getScreenSize(context)
        // The window takes 80% of the screen width, truncated. For example, a 1080 px screen gives
        // 864.
        params.width = (mScreenSize.x * .8).toInt()
        window.attributes = params

        // With both flags off, neither an outside tap nor the back key closes the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // This depends on mIsShowAnim set through setAnimationEnable. If it is false, the dialog
        // appears without animation.
        startWithAnimation(mIsShowAnim)
    }

    private fun startWithAnimation(showInAnimation: Boolean) {
        if (showInAnimation) {
            mDialogView!!.startAnimation(mAnimIn)
        }
    }

    private fun initAnimListener() {
        mAnimOut!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The dismissal is posted to run after the callback returns. This is reached only
                // if mAnimOut is started on mDialogView, which the shown click handlers do not do.
                mDialogView!!.post { callDismiss() }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

    }

    private fun initListener() {
        positiveTextView!!.setOnClickListener {
            // Both buttons need a listener to react. A button without one ignores clicks, and
            // because cancelling is disabled, the dialog then has no other way to close.
            if (mOnPositiveListener != null && positive) {
                mOnPositiveListener!!.onClick(this@UpdateDialog)
                // This is Dialog.dismiss, since it is not overridden here, so the window closes
                // immediately.
                dismiss()
                // Cleared after the first handled click, so a reused instance will not call the
                // positive listener again.
                positive = false
            }
        }

        negativeTextView!!.setOnClickListener {
            if (mOnNegativeListener != null && negative) {
                mOnNegativeListener!!.onClick(this@UpdateDialog)
                dismiss()
                negative = false
            }
        }
        // Attaches the end listener to the default out-animation. setAnimationOut does the same
        // for a replacement set, and each call replaces the previous listener.
        initAnimListener()
    }


    internal fun callDismiss() {
        // This calls Dialog.dismiss from the animation listener's post.
        super.dismiss()
    }

    fun setAnimationEnable(enable: Boolean): UpdateDialog {
        mIsShowAnim = enable
        return this
    }

    fun setTitleText(content: CharSequence): UpdateDialog {
        mTitle = content
        return this
    }

    fun setTitleText(resId: Int): UpdateDialog {
        return setTitleText(context.getString(resId))
    }

    fun setContentText(content: CharSequence): UpdateDialog {
        mContent = content
        return this
    }

    fun setContentText(resId: Int): UpdateDialog {
        return setContentText(context.getString(resId))
    }


    fun setPositiveText(content: CharSequence): UpdateDialog {
        mPositiveText = content
        return this
    }

    fun setPositiveText(resId: Int): UpdateDialog {
        return setPositiveText(context.getString(resId))
    }

    fun setNegativeText(content: CharSequence): UpdateDialog {
        mNegativeText = content
        return this
    }

    fun setNegativeText(resId: Int): UpdateDialog {
        return setNegativeText(context.getString(resId))
    }

    fun setPositiveListener(btnText: CharSequence, l: OnPositiveListener): UpdateDialog {
        mPositiveText = btnText
        return setPositiveListener(l)
    }

    fun setPositiveListener(stringResId: Int, l: OnPositiveListener): UpdateDialog {
        return setPositiveListener(context.getString(stringResId), l)
    }

    fun setPositiveListener(l: OnPositiveListener): UpdateDialog {
        mOnPositiveListener = l
        return this
    }

    fun setNegativeListener(stringResId: Int, l: OnNegativeListener): UpdateDialog {
        return setNegativeListener(context.getString(stringResId), l)
    }

    fun setNegativeListener(btnText: CharSequence, l: OnNegativeListener): UpdateDialog {
        // Stores the button text with the listener. The button is made visible in onCreate only if
        // this runs before the dialog is first shown.
        mNegativeText = btnText
        return setNegativeListener(l)
    }

    fun setNegativeListener(l: OnNegativeListener): UpdateDialog {
        mOnNegativeListener = l
        return this
    }

    fun setAnimationIn(animIn: AnimationSet): UpdateDialog {
        mAnimIn = animIn
        return this
    }

    fun setAnimationOut(animOut: AnimationSet): UpdateDialog {
        mAnimOut = animOut
        initAnimListener()
        return this
    }


    interface OnPositiveListener {
        fun onClick(dialog: UpdateDialog)
    }

    interface OnNegativeListener {
        fun onClick(dialog: UpdateDialog)
    }

    companion object {

        private val DEFAULT_RADIUS = 8
    }
}
