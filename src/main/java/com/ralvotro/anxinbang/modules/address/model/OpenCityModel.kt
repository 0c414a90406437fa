package com.ralvotro.anxinbang.modules.address.model

// 开放城市
class OpenCityModel {
    // 纬度
    var latitude: Double = 0.0
    // 经度
    var longitude: Double = 0.0
    // 所在省份
    var province: String = ""
    // 所在城市
    var city: String = ""
}
