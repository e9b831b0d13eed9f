/*
 * Nothing runs until collect is called. Each collect starts upstream anew, through a fresh
 * ResumableStep wrapped around the caller's collector.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A list flow of [upstream] passed through ResumableStep's case [kind] (0-2: empty lists dropped). */
class MovieListFlow<T>(
    private val upstream: Flow<List<T>>,
    private val kind: Int,
) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) = upstream.collect(ResumableStep(collector, kind))
}
