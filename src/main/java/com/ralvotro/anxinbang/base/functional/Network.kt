/*
 * Reports whether the device has an active network over cellular, Wi-Fi or Ethernet, using the
 * application context by default.
 */
package com.ralvotro.anxinbang.base.functional

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.ralvotro.anxinbang.modules.App

fun isConnected(context: Context? = App.context): Boolean {
    val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From API 23 on, the active network's transports are checked; a null context, manager,
        // network or capabilities yields false.
        val network = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
    } else {
        // Older versions check only the active network's type, so Ethernet counts as connected
        // only on API 23 and above.
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo?.type == ConnectivityManager.TYPE_MOBILE
                || networkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
}
