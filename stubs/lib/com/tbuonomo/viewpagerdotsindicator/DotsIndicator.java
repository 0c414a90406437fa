// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (own code, from GuideActivity's
// `dots_indicator.setViewPager2(viewPager)`): draws one dot per page of the ViewPager2's adapter,
// the current page's dot in the selected colour and wider; a tapped dot selects its page.
// From XML it reads, by name, app:dotsColor and app:selectedDotColor (colours) when given.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float spacing;
    private int dotsColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;
    private ViewPager2 pager;
    private int count;
    private int current;

    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        // Only the settled page is tracked, so the wide dot jumps once a page is selected; the
        // library widens and narrows the dots gradually while the pages scroll.
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshCount();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * d;
        spacing = 8 * d;
        // Only dotsColor and selectedDotColor are read. Other attributes the library accepts, such
        // as dotsSize and dotsSpacing, are ignored, so dot size and gap stay at 8dp.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("dotsColor".equals(name)) dotsColor = color(context, attrs, i, dotsColor);
                else if ("selectedDotColor".equals(name)) selectedDotColor = color(context, attrs, i, selectedDotColor);
            }
        }
    }

    private static int color(Context context, AttributeSet attrs, int i, int fallback) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return ContextCompat.getColor(context, res);
        return attrs.getAttributeIntValue(i, fallback);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(callback);
            if (pager.getAdapter() != null) pager.getAdapter().unregisterAdapterDataObserver(observer);
        }
        pager = viewPager2;
        if (pager.getAdapter() == null) throw new IllegalStateException("You have to set an adapter to the view pager before initializing the dots indicator !");
        pager.getAdapter().registerAdapterDataObserver(observer);
        pager.registerOnPageChangeCallback(callback);
        current = pager.getCurrentItem();
        refreshCount();
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    private void refreshCount() {
        count = pager != null && pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        requestLayout();
        invalidate();
    }

    private float contentWidth() {
        return count <= 0 ? 0 : count * dotSize + (count - 1) * spacing + dotSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float startX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - dotSize) / 2f;
        float x = startX();
        float r = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float w = selected ? dotSize * 2 : dotSize;
            paint.setColor(selected ? selectedDotColor : dotsColor);
            rect.set(x, top, x + w, top + dotSize);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pager == null || count == 0) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = startX();
            for (int i = 0; i < count; i++) {
                float w = i == current ? dotSize * 2 : dotSize;
                if (event.getX() >= x - spacing / 2 && event.getX() <= x + w + spacing / 2) {
                    pager.setCurrentItem(i, true);
                    performClick();
                    break;
                }
                x += w + spacing;
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
