/*
 * Drives a Baidu map and location client. requestLocation configures and starts location updates,
 * locateVillage and responseLocation move the camera to a coordinate at a chosen screen point, and
 * addMaker drops a single marker. A null map, client or view makes each call skip its map or
 * client work, but addMaker still builds the marker descriptor.
 */
package com.ralvotro.anxinbang.base.functional

import android.graphics.Point
import android.view.View

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BDLocationImp
import com.ralvotro.anxinbang.modules.address.model.VillageModel

/**
 * Enables the my-location layer and turns off overlooking gestures, then requests BD09LL
 * coordinates with GPS and address info. A new BDLocationImp listener is registered on every call.
 */
fun requestLocation(
    locationClient: LocationClient?,
    map: BaiduMap? = null
) {
    map?.let {
        map?.isMyLocationEnabled = true
        map.uiSettings.isOverlookingGesturesEnabled = false
    }

    locationClient?.run {
        val option = LocationClientOption()
        option.setCoorType("BD09LL") // 设置返回的定位结果坐标系
        option.isOpenGps = true // 设置是否使用gps
        option.setIsNeedAddress(true) // 设置需要地址信息
        setLocOption(option)
        registerLocationListener(BDLocationImp())
        start()
    }
}


/**
 * Uses pointViw's left and bottom edges as the screen point where the location is placed.
 */
fun locateVillage(location: BDLocationImp.Location, map: BaiduMap?, pointViw: View?) {
    map?.let {
        pointViw?.let {
            val left = it.left
            val right = it.right
            val top = it.top
            val bottom = it.bottom
            val x = it.x
            val y = it.y
            responseLocation(map, location, Point(left, bottom))
        }
    }
}

/**
 * Works like the other overload, but first wraps the village's latitude and longitude in a
 * BDLocationImp.Location.
 */
fun locateVillage(village: VillageModel, map: BaiduMap?, pointViw: View?) {
    map?.let {
        pointViw?.let {
            val left = it.left
            val right = it.right
            val top = it.top
            val bottom = it.bottom
            val x = it.x
            val y = it.y
            responseLocation(
                map,
                BDLocationImp.Location().apply {
                    latLng = com.baidu.mapapi.model.LatLng(
                        village.latitude,
                        village.longitude
                    )
                },
                Point(left, bottom)
            )
        }
    }

}

/**
 * Disables all map gestures before moving, so the user cannot pan or zoom afterwards. The camera
 * jumps without animation to zoom 18, with location.latLng at point, or at the default target when
 * point is null.
 */
fun responseLocation(map: BaiduMap?, location: BDLocationImp.Location, point: Point? = null) {
    map?.let {
        it.uiSettings.setAllGesturesEnabled(false)
        val builder = MapStatus.Builder()
            .zoom(18f)
            .targetScreen(point)
            .target(location.latLng)
            .build()
        it.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                builder
            )
        )
    }
}

/**
 * Clears every overlay on the map first, so only this one non-draggable red marker remains.
 */
fun addMaker(map: BaiduMap?, latLng: LatLng){
    map?.let {
        it.clear()
    }
    val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_red)
    val option = MarkerOptions()
        .position(latLng)
        .icon(bitmap)
        .draggable(false)
    val overlay = option as OverlayOptions
    map?.addOverlay(overlay)
}
