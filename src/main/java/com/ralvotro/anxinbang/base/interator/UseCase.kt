package com.ralvotro.anxinbang.base.interator

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Response, in Req> where Req : Any, Response : Any? {

    abstract suspend fun run(params: Req): Either<IError, Response>

    /**
     * The callback always runs on the main dispatcher once the IO work finishes. With no callback
     * given, the result is computed and dropped.
     */
    fun invoke(params: Req, onResult: (Either<IError, Response>) -> Unit = {}) {
        // Work runs on the IO dispatcher, the result is delivered on the main thread
        val job = GlobalScope.async(Dispatchers.IO) { run(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }

    class None
}
