/*
 * Updates user data by forwarding the UpdateUserReq to AccountService.updateUser and returning its
 * Either unchanged. Unlike the other use cases, service is a public property.
 */
package com.ralvotro.anxinbang.modules.account.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.api.AccountService
import javax.inject.Inject

class UpdateUser @Inject constructor(val service: AccountService):UseCase<UseCase.None, AccountApi.UpdateUserReq>() {
    override suspend fun run(params: AccountApi.UpdateUserReq): Either<IError, UseCase.None> {
        return service.updateUser(params)
    }
}
