package com.ralvotro.anxinbang.modules.home.model

/** One advertisement popup from home/get/advertise/alert: the image [url] and the page it opens. */
data class AdvertiseModel(
    var url: String = "",
    var jump_url: String = "",
)
