/*
 * View model that loads a guard's detail and pages through the guard's comments via CommentApi
 * callbacks, publishing the results in LiveData. Both LiveData fields start with non-null empty
 * values.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.model.CommentModel

import javax.inject.Inject

class SecurityVM @Inject constructor() : BaseViewModel() {

    var guardID: Int = 0
    var guardDetail =
        MutableLiveData<CommentApi.GetGuardDetailRes>(CommentApi.GetGuardDetailRes())
    var comments = MutableLiveData<ArrayList<CommentModel>>(arrayListOf())

    /**
     * Error and result are checked separately: an error is passed to complete, while a non-null
     * result replaces guardDetail and then completes with null.
     */
    fun getSecurityHome(req: CommentApi.GetGuardDetailReq, complete: ((IError?) -> Unit)?) {
        CommentApi.getGuardDetail(req) { res, error ->
            if (error != null) {
                complete?.invoke(error)
            }
            if (res != null) {
                guardDetail.value = res
                complete?.invoke(null)
            }
        }
    }

    /**
     * complete gets false with the error on failure, or res.has_more on success.
     */
    fun getGuardComment(req: CommentApi.GetGuardCommentReq, complete: ((Boolean, IError?) -> Unit)?) {
        CommentApi.getGuardComment(req) { res, error ->
            if (error != null) {
                complete?.invoke(false, error)
            }
            if (res != null) {
                // Append the new page to the comments already loaded
                val value = comments.value
                value?.addAll(res.list)
                // Reassigning the same list notifies observers after the in-place addAll. For
                // example, 10 comments already loaded plus a page of 10 gives 20.
                comments.value = value
                complete?.invoke(res.has_more, null)
            }
        }
    }


}
