/*
 * Builds a bottom-anchored dialog holding a vertical list of full-width text rows, set up through
 * a fluent chain that starts at with(). Texts, colors and click listeners are kept in separate
 * lists and matched by index, so the colors and listeners may be shorter than the texts. Missing
 * colors fall back to the accent color, and missing listeners add no action. build() inflates the
 * container, adds one row per text and widens it to the screen width. show() builds the dialog and
 * displays it unless the context is a finishing or destroyed activity; tapping any row dismisses
 * it.
 */
package com.obdatix.mobile.qtsui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralvotro.anxinbang.R
import java.lang.ref.WeakReference

/**
 * Instances come only from with(); the context is held through a WeakReference so a pending
 * builder does not keep it reachable.
 */
class BottomListDialog private constructor(ctx: Context) {

    companion object {
        fun with(ctx: Context) = BottomListDialog(ctx)
    }

    private val wrContext = WeakReference(ctx)
    /**
     * Null until the first matching with… call; repeated calls append to the list rather than
     * replace it.
     */
    private var itemTexts: MutableList<String>? = null
    private var itemTextColors: MutableList<Int>? = null
    private var itemClicks: MutableList<OnClickListener>? = null
    /**
     * Passed to setCanceledOnTouchOutside and defaults to true.
     */
    private var cancel = true
    private var dismissListener: DialogInterface.OnDismissListener? = null

    interface OnClickListener {
        fun onClick(v: View)
    }

    fun withItemTexts(vararg itemTexts: String): BottomListDialog {
        if (null == this.itemTexts) this.itemTexts = ArrayList()
        this.itemTexts?.addAll(itemTexts.toList())
        return this
    }

    /**
     * Values are color ints passed straight to setTextColor, not resource ids, and the nth color
     * applies to the nth text.
     */
    fun withItemTextColors(vararg itemTextColors: Int): BottomListDialog {
        if (null == this.itemTextColors) this.itemTextColors = ArrayList()
        this.itemTextColors?.addAll(itemTextColors.toList())
        return this
    }

    /**
     * The nth listener runs for the nth row; rows past the end of this list only dismiss the
     * dialog.
     */
    fun withItemClicks(vararg itemClicks: OnClickListener): BottomListDialog {
        if (null == this.itemClicks) this.itemClicks = ArrayList()
        this.itemClicks?.addAll(itemClicks.toList())
        return this
    }

    fun withCanceledOnTouchOutside(cancel: Boolean): BottomListDialog {
        this.cancel = cancel
        return this
    }

    fun withDismissListener(dismissListener: DialogInterface.OnDismissListener?): BottomListDialog {
        this.dismissListener = dismissListener
        return this
    }

    fun build(): Dialog? {
        // At least one text is required; an absent or empty list throws instead of returning null.
        if (null == itemTexts || itemTexts?.isEmpty() == true) throw RuntimeException("itemText is empty.")
        // Any later failure, including a cleared weak context reaching !!, is printed and turned
        // into a null result.
        return try {
            val dialog = Dialog(wrContext.get()!!, R.style.ui_bottom_list_dialog)
            val dialogView = LayoutInflater.from(wrContext.get()!!).inflate(R.layout.layout_ui_bottom_list_dialog, null)
            val rootLayout = dialogView as LinearLayout
            for (i in 0 until itemTexts!!.size) {
                rootLayout.addView(createItemView(dialog, itemTexts!![i], getItemTextColor(i), getItemClick(i)))
            }
            dialog.setContentView(rootLayout)

            // Reading layoutParams depends on setContentView having attached the view above; the
            // width becomes the screen width, or 0 if the context is gone.
            val layoutParams = rootLayout.layoutParams
            layoutParams.width = wrContext.get()?.resources?.displayMetrics?.widthPixels ?: 0
            rootLayout.layoutParams = layoutParams

            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.ui_bottom_list_dialog_anim)
            dialog.setCanceledOnTouchOutside(cancel)
            dialog.setOnDismissListener(dismissListener)
            dialog
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a fresh dialog on every call, so repeated calls create separate dialogs.
     */
    fun show() {
        // A finishing or destroyed activity is not used to show the dialog, so in that case it is
        // built but never shown; a context that is not an activity always passes this check.
        val isClear = if (wrContext.get() is Activity) {
            (wrContext.get() as Activity).isFinishing || (wrContext.get() as Activity).isDestroyed
        } else {
            false
        }
        val dialog = build()
        if (!isClear && null != dialog) {
            dialog.show()
        }
    }

    private fun createItemView(dialog: Dialog, itemText: String?, itemTextColor: Int?, itemClick: OnClickListener?): AppCompatTextView {
        val button = AppCompatTextView(wrContext.get()!!)
        // Each row is full width and a fixed 60 dp tall.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(wrContext.get(), 60))
        val padding = wrContext.get()?.resources?.getDimensionPixelSize(R.dimen.horizontal_module_margin)
        button.setPadding(padding ?: 0, 0, padding ?: 0, 0)
        button.gravity = Gravity.CENTER_VERTICAL
        val outValue = TypedValue()
        // Looks up the theme's selectableItemBackground so rows give touch feedback;
        // resolveAttribute fills outValue.resourceId.
        wrContext.get()?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        button.setBackgroundResource(outValue.resourceId)
        button.text = itemText
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        button.setTextColor(itemTextColor
            ?: ContextCompat.getColor(wrContext.get()!!, R.color.colorAccent))
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The caller's listener runs before the dismiss, and the dialog closes whether or
                // not a listener was supplied.
                itemClick?.onClick(v!!)
                dialog.dismiss()
            }
        })
        button.layoutParams = layoutParams
        return button
    }

    /**
     * Returns null for indexes past the end of the colors list, which createItemView turns into
     * colorAccent.
     */
    private fun getItemTextColor(index: Int): Int? =
        if (null != itemTextColors && index < itemTextColors?.size ?: 0) itemTextColors?.get(index) else null

    private fun getItemClick(index: Int): OnClickListener? =
        if (null != itemClicks && index < itemClicks?.size ?: 0) itemClicks?.get(index) else null

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 60 dp at density 2.75 gives
     * 60*2.75+0.5 = 165.5, truncated to 165; a null context gives 0.
     */
    private fun dp2px(context: Context?, dpValue: Int): Int {
        val scale = context?.resources?.displayMetrics?.density ?: 0f
        return (dpValue * scale + 0.5f).toInt()
    }
}
