package app.action

import androidx.compose.runtime.collection.mutableVectorOf
import app.runner.ActionRunner
import app.scope.ActionScope

class SuspendActionList {
    val actions = mutableVectorOf<Action>()

    /**
     * Runs in registration order; each action starts only after the previous run call returns.
     */
    suspend fun runAll(scope: ActionScope) {
        // Runs each registered action in turn, suspending until it completes
        actions.forEach { action ->
            ActionRunner.run(action) { scope }
        }
    }
}
