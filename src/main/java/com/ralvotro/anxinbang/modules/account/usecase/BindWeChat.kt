/*
 * Binds a WeChat account by handing the request unchanged to AccountService.bindWeChat and
 * returning its Either. A success carries only UseCase.None, and a failure arrives as the IError
 * side.
 */
package com.ralvotro.anxinbang.modules.account.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.api.AccountService
import javax.inject.Inject

class BindWeChat @Inject constructor(private val service: AccountService):UseCase<UseCase.None, AccountApi.BindWeChatReq>() {
    override suspend fun run(
        params: AccountApi.BindWeChatReq
    ): Either<IError, UseCase.None> {
        return service.bindWeChat(params);
    }
}
