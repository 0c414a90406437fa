/*
 * Holds an optional two-value completion callback that stays null until a caller assigns it.
 */
package com.ralvotro.anxinbang.base.platform

open class BaseCompleteIntents <T, S>: BaseIntent() {
    var complete: ((data1: T, data2: S) -> Unit)? = null
}
