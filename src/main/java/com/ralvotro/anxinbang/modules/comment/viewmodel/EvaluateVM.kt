/*
 * View model that holds the order being rated and a list of images. It submits a comment through
 * CommentApi.submitComment and passes only the callback's error to an optional completion handler.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import com.ralvotro.anxinbang.modules.comment.usecase.PostImage
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitComment
import com.ralvotro.anxinbang.modules.order.model.OrderModel

import javax.inject.Inject

class EvaluateVM @Inject constructor(
    private val _submitComment: SubmitComment, private val _postImage: PostImage
) : BaseViewModel() {

    var model: OrderModel? = null

    val list = arrayListOf<ImageModel>()

    /**
     * The callback's first argument is ignored; if complete is null, nothing reports the outcome.
     */
    fun submitComment(req: CommentApi.SubmitCommentReq, complete: ((IError?) -> Unit)? = null) {
        CommentApi.submitComment(req) { _, error ->
            complete?.invoke(error)
        }
    }
}
