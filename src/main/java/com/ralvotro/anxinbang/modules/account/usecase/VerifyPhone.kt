/*
 * Verifies a phone number by passing the VerifyPhoneReq unchanged to AccountService.verifyPhone.
 * The result has no payload, so a caller learns only success, as UseCase.None, or an IError.
 */
package com.ralvotro.anxinbang.modules.account.usecase

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.api.AccountService
import javax.inject.Inject

class VerifyPhone @Inject constructor(private val service: AccountService):UseCase<UseCase.None,AccountApi.VerifyPhoneReq>() {
    override suspend fun run(params: AccountApi.VerifyPhoneReq): Either<IError, None> {
        return service.verifyPhone(params)
    }
}
