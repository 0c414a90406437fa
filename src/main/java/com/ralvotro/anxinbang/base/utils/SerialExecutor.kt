package com.ralvotro.anxinbang.base.utils

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs its tasks one after another on [executor]. While suspended, tasks queue up (a running task
 * finishes); resume() runs the queue.
 */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private var suspended = false

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.offer(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    fun suspend() {
        suspended = true
    }

    @Synchronized
    fun resume() {
        suspended = false
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = if (suspended) null else tasks.poll()
        active?.let { executor.execute(it) }
    }
}
