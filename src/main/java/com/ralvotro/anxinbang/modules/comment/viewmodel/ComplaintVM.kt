/*
 * View model that holds an order detail, a list of picked images and the entered text, the last
 * two also as LiveData for the view to observe. It sends a complaint through
 * CommentApi.submitComplaint and reports only the error to a caller-supplied callback.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import com.ralvotro.anxinbang.modules.comment.usecase.PostImage
import com.ralvotro.anxinbang.modules.comment.usecase.UserComplaint
import com.ralvotro.anxinbang.modules.order.model.OrderDetailModel

import javax.inject.Inject

class ComplaintVM @Inject constructor(
    private val _submitComplaint: UserComplaint,
    private val _postImage: PostImage
) :
    BaseViewModel() {
    var model: OrderDetailModel? = null

    var imagesL = MutableLiveData<ArrayList<ImageModel>>()
    var textL = MutableLiveData<String>()

    var list = arrayListOf<ImageModel>()

    // The setter only publishes to textL; the backing field keeps its initial value
    var text: String = ""
        set(value) {
            textL.value = value
        }

    /**
     * complete receives only the callback's error argument, and the other argument is ignored. If
     * complete is left null, the call runs without reporting back.
     */
    fun submitComplaint(req: CommentApi.ComplainOrderReq, complete: ((IError?) -> Unit)? = null) {
        CommentApi.submitComplaint(req) { _, error ->
            complete?.invoke(error)
        }
    }
}
