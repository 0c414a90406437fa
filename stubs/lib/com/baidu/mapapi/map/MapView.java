// Stand-in for the Baidu map SDK's map.MapView (own code; no map tiles are fetched): a plain
// FrameLayout whose BaiduMap (getMap()) keeps the map status and overlays. It draws a plain
// backdrop with a grid, the markers at their places around the status target (Web Mercator at the
// status zoom, the target at targetScreen or the centre) and the target's coordinates.
// onCreate/onResume/onPause/onDestroy/onSaveInstanceState are accepted as the SDK wants them.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private boolean zoomControls = true;
    private boolean scaleControl = true;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        destroyed = false;
    }

    /**
     * Stores nothing in outState, so the map status does not survive recreation here, whereas the
     * Baidu MapView saves its state at this call.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing here, whereas the Baidu MapView pauses its map rendering at this call.
     */
    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
        icons.clear();
    }

    /**
     * Only stores a flag that onDraw never reads, so no zoom buttons appear, unlike Baidu, where
     * this shows or hides the map's zoom buttons.
     */
    public void showZoomControls(boolean show) {
        zoomControls = show;
        invalidate();
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
        invalidate();
    }

    /** Pixels per degree of longitude at the given zoom (256 dp world at zoom 0). */
    private double worldSize(float zoom) {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom - 3);
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        float d = getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(0xE0, 0xDC, 0xD4));
        paint.setStrokeWidth(d);
        for (float x = 0; x < w; x += 48 * d) canvas.drawLine(x, 0, x, h, paint);
        for (float y = 0; y < h; y += 48 * d) canvas.drawLine(0, y, w, y, paint);
        if (destroyed) return;
        MapStatus status = map.getMapStatus();
        Point screen = status.targetScreen != null ? status.targetScreen : new Point(w / 2, h / 2);
        double world = worldSize(status.zoom);
        for (Overlay o : map.overlays()) {
            if (!(o instanceof Marker) || !o.isVisible()) continue;
            Marker m = (Marker) o;
            LatLng p = m.position;
            float x = (float) (screen.x + (p.longitude - status.target.longitude) / 360.0 * world);
            float y = (float) (screen.y + (mercatorY(p.latitude) - mercatorY(status.target.latitude)) * world);
            Bitmap icon = icon(m.icon);
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 6 * d, paint);
            }
        }
        // The scale-control flag here switches a caption of target coordinates and zoom, not the
        // scale bar the Baidu MapView shows.
        if (scaleControl) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(11 * d);
            canvas.drawText(String.format(Locale.US, "%.6f, %.6f  z%.0f", status.target.latitude,
                    status.target.longitude, status.zoom), 8 * d, h - 8 * d, paint);
        }
    }

    private Bitmap icon(BitmapDescriptor descriptor) {
        if (descriptor == null || descriptor.resourceId == 0) return null;
        Bitmap b = icons.get(descriptor.resourceId);
        if (b == null) {
            try {
                b = BitmapFactory.decodeResource(getResources(), descriptor.resourceId);
            } catch (RuntimeException e) {
                b = null;
            }
            if (b != null) icons.put(descriptor.resourceId, b);
        }
        return b;
    }
}
