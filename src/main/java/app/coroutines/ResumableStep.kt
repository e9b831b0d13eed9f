package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flow transforms: [caseIndex] picks the transform that is applied
 * to each value before it is passed on to [delegate].
 *
 * The app's cases (0-2, the list flows of MovieListFlow) of the R8-merged class in
 * app/app/coroutines/ResumableStep.kt, with the same case numbers and lines; that file also holds
 * library cases (DataStore, paging, image sizes) with no served counterpart and the settings
 * cases built as app/coroutine/ActionHandler.kt, so it stays out of the build.
 */
class ResumableStep<in I : Any>(
    val delegate: FlowCollector<I>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * One collector type serves every case so a single class covers all transforms; a wrong
     * caseIndex for the upstream value fails with ClassCastException on the first cast, not at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val i = caseIndex
        when (i) {
            0 -> {
                val items = value as List<*>
                // Empty lists are dropped so downstream only sees lists that carry items; cases 1
                // and 2 follow the same rule.
                if (items.isNotEmpty()) delegate.emit(items as I)
                return
            }
            1 -> {
                val items = value as List<*>
                if (items.isNotEmpty()) delegate.emit(items as I)
                return
            }
            2 -> {
                val items = value as List<*>
                if (items.isNotEmpty()) delegate.emit(items as I)
                return
            }
            else -> throw IllegalArgumentException("ResumableStep case $i")
        }
    }

}
