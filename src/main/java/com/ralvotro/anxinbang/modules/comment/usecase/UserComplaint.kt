/*
 * Use case that files a complaint by forwarding a ComplainOrderReq to
 * CommentService.submitComplaint; success yields UseCase.None and failure an IError.
 */
package com.ralvotro.anxinbang.modules.comment.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.api.CommentService

import javax.inject.Inject

class UserComplaint @Inject constructor(private val service: CommentService) :
    UseCase<UseCase.None, CommentApi.ComplainOrderReq>() {
    /**
     * The service result is returned unchanged.
     */
    override suspend fun run(params: CommentApi.ComplainOrderReq): Either<IError, UseCase.None> = service.submitComplaint(params)
}
