// Stand-in for the Baidu map SDK's map.BitmapDescriptor (own code): a marker image, here a
// drawable resource id loaded when the map draws it.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
