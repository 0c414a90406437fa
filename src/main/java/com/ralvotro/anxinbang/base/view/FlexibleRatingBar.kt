/*
 * Draws numStars five-pointed stars in a row and fills them by the rating, clipping one star for a
 * fractional part. onMeasure asks for 24 dp stars 8 dp apart. Drawing and touch both take the star
 * size from the actual bounds through starSize, so a tap lines up with what is drawn. The rating
 * setter and touches both go through updateRating, which clamps to 0..numStars, redraws and tells
 * the listener.
 */
package com.ralvotro.anxinbang.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Star rating view in the manner of RatingBar: numStars drawn stars, a rating in steps of
 * stepSize, set by touch or by code. The listener hears every change, fromUser telling which.
 */
class FlexibleRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: FlexibleRatingBar, rating: Float, fromUser: Boolean)
    }

    var numStars: Int = 5
        set(value) {
            // A count of zero or less becomes 1, so the divisions by numStars in starSize never
            // divide by zero. The layout is requested again because the wanted width depends on
            // the count.
            field = if (value > 0) value else 1
            requestLayout()
            invalidate()
        }
    /**
     * Used only by ratingAt, so a rating set from code is not snapped to steps. A value of zero or
     * less counts as 1 there.
     */
    var stepSize: Float = 1f
    /**
     * When true, touches fall through to View's default handling, and only code can change the
     * rating.
     */
    var isIndicator: Boolean = false
    var colorFilled: Int = Color.parseColor("#FFC107")
    var colorEmpty: Int = Color.parseColor("#E0E0E0")

    private var mRating: Float = 0f
    private var mListener: OnRatingBarChangeListener? = null
    private val density = context.resources.displayMetrics.density
    private val starSpacing = 8 * density
    private val defaultStarSize = 24 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val starPath = Path()

    var rating: Float
        get() = mRating
        set(value) = updateRating(value, false)

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        mListener = listener
    }

    fun getOnRatingBarChangeListener(): OnRatingBarChangeListener? = mListener

    private fun updateRating(value: Float, fromUser: Boolean) {
        // Setting 7 on five stars stores 5, and setting -1 stores 0.
        val rating = value.coerceIn(0f, numStars.toFloat())
        // As RatingBar, a rating set to the one it holds changes nothing and tells no one.
        if (rating == mRating) return
        mRating = rating
        invalidate()
        mListener?.onRatingChanged(this, mRating, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 with five stars: 5 × 48 + 4 × 16 = 304 pixels plus padding. resolveSize
        // lets an exact or smaller parent limit win.
        val wantW = (numStars * defaultStarSize + (numStars - 1) * starSpacing).toInt() +
            paddingLeft + paddingRight
        val wantH = defaultStarSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantW, widthMeasureSpec),
            resolveSize(wantH, heightMeasureSpec)
        )
    }

    private fun starSize(): Float {
        val w = width - paddingLeft - paddingRight - (numStars - 1) * starSpacing
        val h = (height - paddingTop - paddingBottom).toFloat()
        // With width 304, height 48, no padding and density 2: (304 - 64) / 5 = 48, and the
        // smaller of 48 and 48 is 48.
        return minOf(w / numStars, h).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        if (size <= 0f) return
        // Centres the row vertically when the content height is larger than the star size.
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        for (i in 0 until numStars) {
            val left = paddingLeft + i * (size + starSpacing)
            buildStar(left, top, size)
            paint.color = colorEmpty
            canvas.drawPath(starPath, paint)
            // With rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5 (its left half is clipped in),
            // and star 4 gets 0.
            val fill = (mRating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                // Save and restore keep each clip to this star, so later stars are not cut.
                canvas.save()
                canvas.clipRect(left, top, left + size * fill, top + size)
                paint.color = colorFilled
                canvas.drawPath(starPath, paint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(left: Float, top: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2
        val cy = top + size / 2
        val outer = size / 2
        val inner = outer * 0.4f
        // Ten points alternate between the outer radius and the inner one (0.4 of it), every 36
        // degrees. They start at -90 degrees, which points up, since canvas y grows downward.
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isIndicator || !isEnabled) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Keeps a scrolling parent from taking over the gesture, so dragging across the
                // stars keeps changing the rating.
                parent?.requestDisallowInterceptTouchEvent(true)
                val value = ratingAt(event.x)
                if (value != mRating) updateRating(value, true)
                // Calls performClick on release, so click listeners and accessibility see a tap.
                if (event.action == MotionEvent.ACTION_UP) performClick()
                return true
            }
            // Cancel is consumed without change, so the rating from earlier moves stays.
            MotionEvent.ACTION_CANCEL -> return true
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    /** The rating a touch at x gives: the star under it, rounded up to the next step. */
    private fun ratingAt(x: Float): Float {
        val size = starSize()
        // Before layout the size is 0, so the current rating comes back and nothing changes.
        if (size <= 0f) return mRating
        // With size 48, spacing 16 and x = 90: pos = 1.406 and whole = 1. part = 0.406 × 64 / 48 ≈
        // 0.54, giving raw ≈ 1.54. With a step of 0.5 this rounds up to 2.0. A touch in the gap
        // after a star clamps part to 1.
        val pos = (x - paddingLeft) / (size + starSpacing)
        val whole = pos.toInt()
        val part = ((pos - whole) * (size + starSpacing) / size).coerceIn(0f, 1f)
        var raw = whole + part
        val step = if (stepSize > 0f) stepSize else 1f
        raw = (Math.ceil((raw / step).toDouble()) * step).toFloat()
        return raw.coerceIn(0f, numStars.toFloat())
    }
}
