/*
 * Holds an optional single-value completion callback, set through setComplete or directly.
 */
package com.ralvotro.anxinbang.base.platform

open class BaseCompleteIntent <T>: BaseIntent() {
    @JvmField
    var complete: ((data: T) -> Unit)? = null

    fun setComplete(complete: (data: T) -> Unit) {
        this.complete = complete
    }
}
