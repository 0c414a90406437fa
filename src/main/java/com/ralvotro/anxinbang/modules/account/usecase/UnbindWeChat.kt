/*
 * Unbinds WeChat through AccountService.unBindWeChat. No request is needed, so the UseCase.None
 * parameter is ignored and the service's Either is returned as it is.
 */
package com.ralvotro.anxinbang.modules.account.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.account.api.AccountService
import javax.inject.Inject

class UnbindWeChat @Inject constructor(private val service: AccountService) : UseCase<UseCase.None, UseCase.None>() {
    override suspend fun run(params: None): Either<IError, None> {
        return service.unBindWeChat()
    }
}
