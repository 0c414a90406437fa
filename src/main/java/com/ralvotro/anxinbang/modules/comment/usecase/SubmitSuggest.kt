/*
 * Use case that sends a suggestion by forwarding the whole SubmitSuggestReq to
 * CommentService.submitSuggest; success carries UseCase.None and failure an IError.
 */
package com.ralvotro.anxinbang.modules.comment.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.api.CommentService

import javax.inject.Inject

class SubmitSuggest @Inject constructor(private val service: CommentService) :
    UseCase<UseCase.None, CommentApi.SubmitSuggestReq>() {
    /**
     * The service result is returned unchanged.
     */
    override suspend fun run(params: CommentApi.SubmitSuggestReq): Either<IError, UseCase.None> =
        service.submitSuggest(params)
}
