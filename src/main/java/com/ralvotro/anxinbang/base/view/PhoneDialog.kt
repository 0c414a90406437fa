/*
 * Shows a call-confirmation dialog with a title, body text, a bottom note and a single confirm
 * button, configured by chained setters before it is shown. Setters only store text, the listener
 * and animation options. onCreate inflates the phone layout and fills the views once, using
 * built-in text for the title, button and note when none was stored, and then wires the button.
 * The overridden dismiss either closes at once or plays the exit animation, whose end listener
 * posts callDismiss to close the window. The confirm button acts at most once per instance.
 */
package com.ralvotro.anxinbang.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.Button
import android.widget.TextView

import com.ralvotro.anxinbang.R

/**
 * A null context throws at the !! assertion; the window style is always R.style.color_dialog.
 */
class PhoneDialog @JvmOverloads constructor(context: Context?, theme: Int = 0) : Dialog(context!!, R.style.color_dialog) {

    private var mTitleTv: TextView? = null
    private var mContentTv: TextView? = null
    private var mPositiveTv: Button? = null

    private var mPositiveTx:CharSequence?=null
    private var mBottomTv: TextView? = null

    private var mTitleTx:CharSequence?=null
    private var mContentTx:CharSequence?=null
    private var mBottomTx:CharSequence?=null

    private var mOnPositiveListener: OnPositiveListener? = null
    private var mIsShowAnim: Boolean = false
    /**
     * Single-use guard, cleared after the first handled confirm tap so that repeated taps during
     * the exit animation are ignored; nothing resets it.
     */
    private var positive = true
    /**
     * Content root that the animations run on; it is null until initView, so an animated start or
     * dismiss needs onCreate to have run first.
     */
    internal var mDialogView: View? = null

    private var mAnimIn: AnimationSet? = null
    private var mAnimOut: AnimationSet? = null

    init {
        init()
    }

    private fun init() {

        // Default animations are loaded at construction, so the animation setters only replace
        // them.
        mAnimIn = AnimationUtils.getInAnimation(context)
        mAnimOut = AnimationUtils.getOutAnimation(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_phone, null)
        setContentView(view)
        resizeDialog()
        mDialogView = window!!.decorView.findViewById(android.R.id.content)
        // The generic findViewById infers TextView or Button from the field types; if an id is
        // missing the field stays null, and the safe calls below skip it.
        mTitleTv = view.findViewById(R.id.tv_title)
        mContentTv = view.findViewById(R.id.tv_content)
        mPositiveTv = view.findViewById(R.id.bn_ok)
        mBottomTv = view.findViewById(R.id.tv_bottom)
        // Content comes from the value stored by setContentText or setmContent, applied once on
        // first creation. The other three views use their stored values, or fixed strings if unset.
        mTitleTv?.text=mTitleTx ?: "即将用该号码呼出"
        mContentTv?.text=mContentTx
        mPositiveTv?.text=mPositiveTx ?: "立即呼叫（加密）"
        mBottomTv?.text=mBottomTx ?: "安舒帮为您提供号码保护，对方看不见您的真实手机号"

    }

    // Dialog takes 90% of the screen width
    private fun resizeDialog() {
        val params = window!!.attributes
        val size = DisplayUtils.getScreenSize(context)
        // For example, a 1080 px wide screen gives a dialog width of 972 px.
        params.width = (size.x * .9).toInt()
        window!!.attributes = params
    }

    override fun onStart() {
        super.onStart()
        startWithAnimation(mIsShowAnim)
    }

    override fun dismiss() {
        // All closes, including the one from the confirm button, pass through here and so through
        // the optional exit animation.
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
                // Posting defers the real close until after this animation callback has returned.
                mDialogView!!.post { callDismiss() }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    private fun initListener() {
        mPositiveTv!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without a listener the confirm button does nothing, not even close the dialog.
                if (mOnPositiveListener != null && positive) {
                    mOnPositiveListener!!.onClick(this@PhoneDialog)
                    dismiss()
                    positive = false
                }
            }

        })
        // Binds the end listener to the current out animation; setAnimationOut repeats this for a
        // replacement.
        initAnimListener()
    }

    internal fun callDismiss() {
        // Bypasses the overridden dismiss, so the end of the animation does not restart the exit
        // animation.
        super.dismiss()
    }

    fun setPositiveText(content: CharSequence): PhoneDialog {
        mPositiveTx = content
        return this
    }

    fun setPositiveListener(stringResId: Int, l: OnPositiveListener): PhoneDialog = setPositiveListener(context.getString(stringResId), l)

    fun setPositiveListener(btnText: CharSequence, l: OnPositiveListener): PhoneDialog {
        // Also sets the button label, replacing any earlier setPositiveText.
        mPositiveTx = btnText
        return setPositiveListener(l)
    }
    fun setPositiveListener(l: OnPositiveListener): PhoneDialog {
        mOnPositiveListener = l
        return this

    }


    fun setAnimationIn(animIn: AnimationSet): PhoneDialog {
        mAnimIn = animIn
        return this
    }

    fun setAnimationOut(animOut: AnimationSet): PhoneDialog {
        mAnimOut = animOut
        // Without rebinding, an animated dismiss with the new set would play but never close the
        // window.
        initAnimListener()
        return this
    }

    fun setPositiveText(resId: Int): PhoneDialog = setPositiveText(context.getString(resId))

    fun setNegativeText(resId: Int): PhoneDialog = setContentText(context.getString(resId))

    fun setAnimationEnable(enable: Boolean): PhoneDialog {
        mIsShowAnim = enable
        return this

    }

    fun setContentText(resId: Int):PhoneDialog =setContentText(context.getString(resId))
    fun setContentText(content: CharSequence): PhoneDialog{
        mContentTx = content
        return this
    }

    /**
     * Like the other text setters, these only store the value, so they take effect only when
     * called before the first show.
     */
    fun setmBigTitle(mBigTitle: CharSequence):PhoneDialog{
        this.mTitleTx= mBigTitle
        return  this

    }
    fun setmContent(mContent: CharSequence):PhoneDialog{
        this.mContentTx=mContent
        return this
    }

    fun setmBottom(mBottom: CharSequence):PhoneDialog {
        this.mBottomTx= mBottom
        return this
    }

    /**
     * These getters return null until onCreate has inflated the layout; after that they are the
     * way to change text on a dialog that is already shown.
     */
    fun getmBeTitleTv(): TextView? = mTitleTv

    fun getmContentTv(): TextView? = mContentTv

    fun getmPositiveTv(): TextView? = mPositiveTv

    fun getmBottomTv(): TextView? = mBottomTv

    /**
     * A plain interface rather than a fun interface, so Kotlin callers pass an object expression
     * instead of a lambda.
     */
    interface OnPositiveListener {
        fun onClick(dialog: PhoneDialog)
    }

    companion object {
        private const val DEFAULT_RADIUS = 8
    }
}
