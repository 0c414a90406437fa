// Stand-in for the Baidu map SDK's map.BaiduMap (own code): the map of a MapView. It keeps the map
// status and the overlays it is given, and has its MapView draw them.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus.Builder().build();
    private boolean myLocationEnabled;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) return;
        status = update.status;
        invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // Applies the status at once, unlike the SDK, which animates the change.
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) overlay.map = null;
        invalidate();
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        invalidate();
    }

    List<Overlay> overlays() {
        return Collections.unmodifiableList(overlays);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag, whereas the SDK also turns its location layer on or off.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    void invalidate() {
        view.postInvalidate();
    }
}
