/*
 * Wraps the comment endpoints of CommentApi as blocking calls that return Either values. Each
 * method turns its request object into a call on a Retrofit-made CommentApi proxy and passes that
 * call to request from IRequest, which yields either an IError or the typed response. The use
 * cases in this package call these methods.
 */
package com.ralvotro.anxinbang.modules.comment.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.IRequest
import com.ralvotro.anxinbang.modules.comment.model.ImageModel

import javax.inject.Inject

import retrofit2.Retrofit

class CommentService @Inject constructor(private val retrofit: Retrofit) : IRequest {
    /**
     * Retrofit builds this proxy on first access, and this instance reuses it for every later
     * call.
     */
    private val api by lazy { retrofit.create(CommentApi::class.java) }

    fun getGuardDetail(req: CommentApi.GetGuardDetailReq): Either<IError, CommentApi.GetGuardDetailRes> {
        return request(api.getGuardDetail(req.guard_id))
    }

    fun getGuardComment(req: CommentApi.GetGuardCommentReq): Either<IError, CommentApi.GetGuardCommentRes> {
        return request(api.getGuardComment(req.guard_id, req.last_comment_id, req.type))
    }

    fun submitComment(req: CommentApi.SubmitCommentReq): Either<IError, UseCase.None> {
        return request(api.submitComment(req))
    }

    fun postImage(req: CommentApi.PostImageReq): Either<IError, ImageModel> {
        return request(api.postImage(req.image, req.name))
    }

    fun submitComplaint(req: CommentApi.ComplainOrderReq): Either<IError, UseCase.None> {
        return request(api.submitComplaint(req))
    }

    fun submitSuggest(req: CommentApi.SubmitSuggestReq): Either<IError, UseCase.None> {
        return request(api.submitSuggest(req))
    }
}
