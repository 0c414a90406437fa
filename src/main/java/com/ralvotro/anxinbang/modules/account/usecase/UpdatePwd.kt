/*
 * Changes the password by passing the UpdatePwdReq unchanged to AccountService.updatePwd. No
 * checks are added here, so any failure comes back as the IError side of the returned Either.
 */
package com.ralvotro.anxinbang.modules.account.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.api.AccountService
import javax.inject.Inject

class UpdatePwd @Inject constructor(private val service: AccountService) : UseCase<UseCase.None,AccountApi.UpdatePwdReq>(){
    override suspend fun run(params: AccountApi.UpdatePwdReq): Either<IError, None> {
        return service.updatePwd(params);
    }
}
