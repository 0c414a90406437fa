/*
 * Keeps one comment in observable state within a view model, so observers see each new value.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.modules.comment.model.CommentModel

class CommentVM : BaseViewModel(){
    /**
     * Value is null until something is posted or set.
     */
    var comment: MutableLiveData<CommentModel> = MutableLiveData()
}
