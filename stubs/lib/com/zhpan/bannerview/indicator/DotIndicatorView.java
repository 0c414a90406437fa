// Part of the BannerViewPager stand-in (own code): the page indicator, one slider per page drawn
// in the normal colour, the current one in the checked colour.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DotIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int sliderWidth;
    private int normalColor = Color.parseColor("#8C6C6D72");
    private int checkedColor = Color.WHITE;
    private int slideMode;

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return current;
    }

    public void setSliderWidth(int width) {
        sliderWidth = width;
        requestLayout();
    }

    public void setSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        invalidate();
    }

    /**
     * The mode is only stored: onDraw never reads it, so every mode draws the same fixed sliders,
     * whereas in the library the slide mode changes how the checked slider moves from page to
     * page.
     */
    public void setSlideMode(int mode) {
        slideMode = mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize <= 1 ? 0 : pageSize * sliderWidth + (pageSize - 1) * sliderWidth;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(sliderWidth, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float r = sliderWidth / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            float left = i * 2f * sliderWidth;
            rect.set(left, 0, left + sliderWidth, sliderWidth);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
