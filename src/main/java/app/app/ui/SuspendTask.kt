/*
 * runTask runs the receiver action on key while holding cleanup's mutex, so calls that share one
 * TaskLock run one at a time. It first builds a handle from the owner and the caller's Job and
 * passes it to TaskLock.acquire. Then it locks, invokes the action, clears the handle and unlocks,
 * returning whatever the action returned.
 */
package app.app.ui

import app.lock.TaskHandle
import app.lock.TaskLock
import app.lock.TaskOwner
import app.target.TaskTarget
import app.task.TaskAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

// saveUserPreferences, the series screen's saveSeriesFilters, is in app/ui/SuspendTask.kt, which is built.

public suspend fun TaskAction.runTask(
    owner: TaskOwner,
    key: TaskTarget,
    cleanup: TaskLock,
): Any? {
    val task = this
    // The double-bang throws when called from a coroutine context without a Job, so this must run
    // inside a job-bearing scope.
    val job = currentCoroutineContext().get(Job)!!
    val task2 = TaskHandle(owner, job)
    // The handle is registered before the mutex is taken; lock and unlock are ordered so the mutex
    // is released even if the action throws.
    TaskLock.acquire(cleanup, task2)
    cleanup.mutex.lock()
    try {
        try {
            // An exception from the action passes through both finally blocks, so it reaches the
            // caller only after the handle is cleared and the mutex is released.
            return task.invoke(key)
        } finally {
            // Clears the current handle only if it is still this task's
            cleanup.current.compareAndSet(task2, null)
        }
    } finally {
        cleanup.mutex.unlock(null)
    }
}
