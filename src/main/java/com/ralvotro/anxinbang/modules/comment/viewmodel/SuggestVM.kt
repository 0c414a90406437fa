/*
 * Holds the state of a suggestion screen and sends a suggestion through CommentApi. imagesL and
 * textL are observable holders a view can watch. list is a plain list kept apart from imagesL.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.ImageModel
import com.ralvotro.anxinbang.modules.comment.usecase.PostImage
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitSuggest

import javax.inject.Inject

class SuggestVM @Inject constructor(
        private val _submitSuggest: SubmitSuggest,
        private val _postImage: PostImage
) : BaseViewModel() {

    var imagesL = MutableLiveData<ArrayList<ImageModel>>()
    var textL = MutableLiveData<String>()
    var list = ArrayList<ImageModel>()

    // Setting only publishes to textL; the backing field keeps its initial value
    var text = ""
        set(value) {
            textL.value = value
        }

    /**
     * The reply body from CommentApi is dropped, so complete only gets null or the IError. If
     * complete is null, the reply is ignored.
     */
    fun submitSuggest(req: CommentApi.SubmitSuggestReq, complete: ((IError?) -> Unit)? = null) {
        CommentApi.submitSuggest(req) { _, e ->
            complete?.invoke(e)
        }
    }
}
