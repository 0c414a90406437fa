/*
 * Use case that fetches a page of a guard's comments by passing its request to
 * CommentService.getGuardComment and returning the resulting Either unchanged.
 */
package com.ralvotro.anxinbang.modules.comment.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.api.CommentService

import javax.inject.Inject

class GetGuardComment @Inject constructor(private val service: CommentService) :
    UseCase<CommentApi.GetGuardCommentRes, CommentApi.GetGuardCommentReq>() {
    /**
     * The service sends guard_id, last_comment_id and type as separate arguments.
     */
    override suspend fun run(params: CommentApi.GetGuardCommentReq): Either<IError, CommentApi.GetGuardCommentRes> =
        service.getGuardComment(params)
}
