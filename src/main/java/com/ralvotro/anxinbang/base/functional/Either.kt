/*
 * Holds either a Left value or a Right value, commonly a failure or a success, and fold runs the
 * one matching callback.
 */
package com.ralvotro.anxinbang.base.functional

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)

    /**
     * Both callbacks return Unit, so the Any result is always Unit.
     */
    fun fold(fnL: (L) -> Unit, fnR: (R) -> Unit): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
