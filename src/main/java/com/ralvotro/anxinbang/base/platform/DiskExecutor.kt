/*
 * Runs submitted commands one at a time, in submission order, on a single background thread.
 */
package com.ralvotro.anxinbang.base.platform

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiskExecutor : Executor {
    private val diskExecutor: Executor = Executors.newSingleThreadExecutor()
    override fun execute(command: Runnable?) {
        diskExecutor.execute(command)
    }
}
