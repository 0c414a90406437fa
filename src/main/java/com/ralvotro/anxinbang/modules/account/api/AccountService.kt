/*
 * Exposes the account endpoints as plain functions that return Either<IError, UseCase.None>. Each
 * function builds a Retrofit Call from the AccountApi interface and passes it to request, provided
 * by IRequest, which produces the result.
 */
package com.ralvotro.anxinbang.modules.account.api

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.IRequest
import javax.inject.Inject
import retrofit2.Retrofit

class AccountService @Inject constructor(val retrofit: Retrofit): IRequest {

    /**
     * Created on first use rather than at injection, so the Retrofit proxy is built at most once
     * per AccountService, and only when some call needs it.
     */
    private val api: AccountApi by lazy { retrofit.create(AccountApi::class.java) }

    fun updateUser(req: AccountApi.UpdateUserReq): Either<IError, UseCase.None> = request(api.updateUser(req))

    fun updatePwd(req: AccountApi.UpdatePwdReq): Either<IError, UseCase.None> = request(api.updatePwd(req))

    fun verifyPhone(req: AccountApi.VerifyPhoneReq): Either<IError, UseCase.None> = request(api.verifyPhone(req))

    fun updatePhone(req: AccountApi.UpdatePhoneReq): Either<IError, UseCase.None> = request(api.updatePhone(req))

    fun unBindWeChat(): Either<IError, UseCase.None> = request(api.unbindWeChat())

    fun bindWeChat(req: AccountApi.BindWeChatReq): Either<IError, UseCase.None> = request(api.bindWeChat(req))

}
