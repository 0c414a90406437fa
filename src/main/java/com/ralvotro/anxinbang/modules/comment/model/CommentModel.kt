package com.ralvotro.anxinbang.modules.comment.model

// 评价 model
class CommentModel {
    var comment_id: Int = 0   // ID
    var created_at: Long = 0 // 创建时间
    var display_rate: Int = 0  // 评分
    var nickname: String = "" // 用户昵称
    var avatar: String = "" // 用户头像
    var task_name: String = "" // 服务项目
    var content: String = "" // 评价内容
    /**
     * Starts empty, so a comment without pictures has an empty list, not null.
     */
    var images: MutableList<ImageModel> = mutableListOf()
}
