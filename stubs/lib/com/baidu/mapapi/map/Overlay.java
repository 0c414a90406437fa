// Stand-in for the Baidu map SDK's map.Overlay (own code): something drawn on the map.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    boolean visible = true;

    Overlay() {
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (map != null) map.invalidate();
    }
}
