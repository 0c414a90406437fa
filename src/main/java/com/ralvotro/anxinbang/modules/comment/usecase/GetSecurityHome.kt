/*
 * Use case that loads a guard's detail: run hands the GetGuardDetailReq to
 * CommentService.getGuardDetail and returns its Either of IError or GetGuardDetailRes unchanged.
 */
package com.ralvotro.anxinbang.modules.comment.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.api.CommentService

import javax.inject.Inject

class GetSecurityHome @Inject constructor(private val service: CommentService) :
    UseCase<CommentApi.GetGuardDetailRes, CommentApi.GetGuardDetailReq>() {
    /**
     * Of params, only guard_id is sent by the service.
     */
    override suspend fun run(params: CommentApi.GetGuardDetailReq): Either<IError, CommentApi.GetGuardDetailRes> =
        service.getGuardDetail(params)
}
