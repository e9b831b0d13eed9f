package app.ui

import app.lock.TaskHandle
import app.lock.TaskLock
import app.lock.TaskOwner
import app.prefs.AppPreferences
import app.prefs.ListPreferenceSaver
import app.prefs.NullableIntPreferenceSaver
import app.prefs.QualityPreferenceSaver
import app.prefs.preferenceStore
import app.store.updateStore
import app.target.TaskTarget
import app.task.TaskAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * Every value shares one blank-prefix rule, so a blank prefix writes nothing and a partial save
 * never happens.
 */
public suspend fun AppPreferences.saveUserPreferences(
    keyPrefix: String,
    model: String,
    promptTemplate: String,
    maxTokens: Int?,
    batchSize: Int?,
    preferredLanguage: String,
    serverUrl: String,
    modelDownloadUrl: String,
) {
    // Each value is written only when the key prefix is not blank
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), ListPreferenceSaver(keyPrefix, 5, model, null))
    }
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), ListPreferenceSaver(keyPrefix, 7, promptTemplate, null))
    }
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), NullableIntPreferenceSaver(maxTokens, keyPrefix, null, 3))
    }
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), NullableIntPreferenceSaver(batchSize, keyPrefix, null, 2))
    }
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), ListPreferenceSaver(keyPrefix, 8, preferredLanguage, null))
    }
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), ListPreferenceSaver(keyPrefix, 6, serverUrl, null))
    }
    if (!keyPrefix.isBlank()) {
        updateStore(preferenceStore(context), QualityPreferenceSaver(this, keyPrefix, modelDownloadUrl, null, 2))
    }
}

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
            return task.invoke(key)
        } finally {
            // Clears the current handle only if it is still this task's
            cleanup.current.compareAndSet(task2, null)
        }
    } finally {
        cleanup.mutex.unlock(null)
    }
}
