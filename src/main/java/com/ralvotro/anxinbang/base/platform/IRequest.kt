/*
 * Executes a Retrofit call synchronously and folds the outcome into Either: Right with the payload
 * on success, Left with an IError otherwise.
 */
package com.ralvotro.anxinbang.base.platform

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.functional.isConnected
import retrofit2.Call

interface IRequest {
    fun <T> request(call: Call<ApiResponse<T>>): Either<IError, T> {
        // With no connection the call is never executed, and a fixed user-facing message is
        // returned.
        return if (isConnected()) {
            try {
                val response = call.execute()
                // A non-2xx HTTP status becomes NETWORK_ERROR before the body is read.
                when (response.isSuccessful) {
                    true -> {
                        val body = response.body()
                        val error = IError.CODE_OK
                        when (body) {
                            null -> Either.Left(IError.SERVICE_DOWN)
                            else ->
                                if (body.code > 0) {
                                    error.code = body.code
                                    error.message = body.message
                                    Either.Left(error)
                                } else Either.Right(body.data)
                        }
                    }
                    false -> Either.Left(IError.NETWORK_ERROR)
                }
            } catch (e: Throwable) {
                Either.Left(IError.SERVICE_DOWN)
            }

        } else {
            val error = IError.CODE_OK
            error.message ="网络崩溃了，请稍后再试"
            Either.Left(error)
        }
    }
}
