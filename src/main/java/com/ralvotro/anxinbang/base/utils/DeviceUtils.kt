package com.ralvotro.anxinbang.base.utils

import android.content.Context
import android.location.LocationManager
import com.ralvotro.anxinbang.modules.App

object DeviceUtils {

    /** Whether location is on: the GPS or the network provider is enabled. False before App starts. */
    fun isOpenGPSSettings(): Boolean {
        val manager = App.context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
