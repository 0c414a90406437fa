// Stand-in for the Baidu map SDK's map.MapStatus (own code): the map's centre (target), zoom level
// and the screen point the target is shown at (targetScreen; null means the view's centre).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom, Point targetScreen, float rotate, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
        this.rotate = rotate;
        this.overlook = overlook;
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + ", targetScreen=" + targetScreen + "}";
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.914935, 116.403119);
        private float zoom = 12f;
        private Point targetScreen;
        private float rotate;
        private float overlook;

        public Builder() {
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
            targetScreen = status.targetScreen;
            rotate = status.rotate;
            overlook = status.overlook;
        }

        public Builder target(LatLng target) {
            if (target != null) this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = Math.max(4f, Math.min(21f, zoom));
            return this;
        }

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, targetScreen, rotate, overlook);
        }
    }
}
