package com.ralvotro.anxinbang.modules.address.model

// 联系人
data class Contact(
    var name: String = "",
    var phone: String = "",
    var sex: Int = 0
)
