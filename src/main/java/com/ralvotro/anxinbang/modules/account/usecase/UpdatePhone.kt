/*
 * Changes the account phone number by passing the UpdatePhoneReq straight to
 * AccountService.updatePhone and returning its Either. A success holds only UseCase.None, and a
 * failure holds an IError.
 */
package com.ralvotro.anxinbang.modules.account.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.api.AccountService
import javax.inject.Inject

class UpdatePhone @Inject constructor(private val service: AccountService) : UseCase<UseCase.None, AccountApi.UpdatePhoneReq>(){
    override suspend fun run(params: AccountApi.UpdatePhoneReq): Either<IError, None> {
        return service.updatePhone(params);
    }
}
