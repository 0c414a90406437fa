/*
 * Use case that uploads an image through CommentService.postImage, which sends the request's image
 * and name, and returns either an IError or the resulting ImageModel.
 */
package com.ralvotro.anxinbang.modules.comment.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.comment.api.CommentApi
import com.ralvotro.anxinbang.modules.comment.api.CommentService
import com.ralvotro.anxinbang.modules.comment.model.ImageModel

import javax.inject.Inject

class PostImage @Inject constructor(private val service: CommentService) :
    UseCase<ImageModel, CommentApi.PostImageReq>() {
    /**
     * The Either from the service is returned without mapping.
     */
    override suspend fun run(params: CommentApi.PostImageReq): Either<IError, ImageModel> =
        service.postImage(params)
}
