/*
 * Receives location fixes from the Baidu SDK, prints a readable summary of each, and replaces the
 * shared location in DataCenter with the fix's coordinates and suffix-stripped city and province.
 * Address and Location are plain holders whose fields start with preset values.
 */
package com.ralvotro.anxinbang.base.platform

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng

class BDLocationImp: BDAbstractLocationListener() {



    override fun onReceiveLocation(bdLocation: BDLocation?) {
        // A null fix returns early, so the stored location keeps its previous value.
        if (bdLocation == null) {
            return
        }

        val sb = StringBuilder()
        sb.append("""纬度：${bdLocation.latitude}""").append("\n")
        sb.append("""经线：${bdLocation.longitude}""").append("\n")
        sb.append("""国家：${bdLocation.country}""").append("\n")
        sb.append("""省：${bdLocation.province}""").append("\n")
        sb.append("""市：${bdLocation.city}""").append("\n")
        sb.append("""区：${bdLocation.district}""").append("\n")
        sb.append("""街道：${bdLocation.street}""").append("\n")
        sb.append("定位方式：")
        // Only GPS and network fixes get a label; any other type leaves the label empty.
        if (bdLocation.locType == BDLocation.TypeGpsLocation) {
            sb.append("GPS")
        } else if (bdLocation.locType == BDLocation.TypeNetWorkLocation) {
            sb.append("网络")
        }
        print(sb)

        val location = Location()
        location.latLng = LatLng(bdLocation.latitude, bdLocation.longitude)

        val address = Address()
        // A trailing 市 or 省 is dropped, so 上海市 becomes 上海, and names without the suffix pass
        // unchanged.
        address.city = bdLocation.city.removeSuffix("市")
        address.province = bdLocation.province.removeSuffix("省")
        location.address = address

        DataCenter.instance.location = location

    }


    class Address {
        var city = "上海"
        var province = "上海"
        var address = ""
    }

    class Location {
        var latLng: LatLng = LatLng(31.234699, 121.533563)
        var address: Address = Address()
    }
}
