package com.ralvotro.anxinbang.modules.comment.model

// 图片 model
class ImageModel {
    var url: String = "" // 图片地址
    var height: Int = 0 // 高
    var width: Int = 0 // 宽
}
