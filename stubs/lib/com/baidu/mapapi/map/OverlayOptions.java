// Stand-in for the Baidu map SDK's map.OverlayOptions (own code): what BaiduMap.addOverlay builds
// an overlay from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
