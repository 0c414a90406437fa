// Stand-in for com.cxd.chatview.moudle.ChatView (own code; the app only names it, in item_receiver
// through ItemReceiverBinding): a chat bubble, a RelativeLayout that draws a rounded body with a
// small arrow on one side behind its children and keeps room for the arrow in its padding.
// From XML it reads, by name, app:arrow_direction ("left"/"right", or 0/1) and app:fill_color /
// app:press_fill_color (colours), when a layout declares and gives them; defaults: left, white.
package com.cxd.chatview.moudle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public class ChatView extends RelativeLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private int arrowDirection = LEFT;
    private int fillColor = Color.WHITE;
    private int pressFillColor = Color.WHITE;
    private final float radius;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float arrowTop;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        radius = 6 * d;
        arrowWidth = 6 * d;
        arrowHeight = 10 * d;
        arrowTop = 12 * d;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("arrow_direction".equals(name)) {
                    String v = attrs.getAttributeValue(i);
                    arrowDirection = "right".equalsIgnoreCase(v) || "1".equals(v) ? RIGHT : LEFT;
                } else if ("fill_color".equals(name)) {
                    fillColor = color(context, attrs, i, fillColor);
                    pressFillColor = fillColor;
                } else if ("press_fill_color".equals(name)) {
                    pressFillColor = color(context, attrs, i, pressFillColor);
                }
            }
        }
        setWillNotDraw(false);
        int extra = (int) arrowWidth;
        setPadding(getPaddingLeft() + (arrowDirection == LEFT ? extra : 0), getPaddingTop(),
                getPaddingRight() + (arrowDirection == RIGHT ? extra : 0), getPaddingBottom());
    }

    private static int color(Context context, AttributeSet attrs, int i, int fallback) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return ContextCompat.getColor(context, res);
        return attrs.getAttributeIntValue(i, fallback);
    }

    public void setArrowDirection(int direction) {
        arrowDirection = direction;
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        paint.setColor(isPressed() ? pressFillColor : fillColor);
        path.reset();
        float top = Math.min(arrowTop, Math.max(0, h - arrowHeight));
        if (arrowDirection == LEFT) {
            body.set(arrowWidth, 0, w, h);
            path.moveTo(arrowWidth, top);
            path.lineTo(0, top + arrowHeight / 2);
            path.lineTo(arrowWidth, top + arrowHeight);
        } else {
            body.set(0, 0, w - arrowWidth, h);
            path.moveTo(w - arrowWidth, top);
            path.lineTo(w, top + arrowHeight / 2);
            path.lineTo(w - arrowWidth, top + arrowHeight);
        }
        path.close();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
