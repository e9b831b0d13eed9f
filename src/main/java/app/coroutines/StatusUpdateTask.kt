/*
 * Packs the arguments of one status list load into a suspend block. The constructor keeps five
 * untyped values and a kind, and invoke casts them to the view model and request parameters only
 * when it runs. Only kind 4 is handled. Any other kind throws IllegalArgumentException when
 * invoked, not when built.
 */
package app.coroutines

import app.feed.StatusViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlin.coroutines.Continuation

/**
 * The status view model's list load (kind 4 of the R8-merged HomeSuspendTask, same lines), as
 * StatusViewModel.loadItems and SeriesLoader launch it in the view model's scope: the items of a
 * genre by filter, year and rating.
 */
class StatusUpdateTask(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val stateId: Int
) : suspend (Any?) -> Unit {

    /** The form the Java callers use; the continuation is not kept. */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        completion: Continuation<*>?,
        stateId: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, stateId)

    override suspend fun invoke(arg: Any?) {
        when (stateId) {
            // Argument order for kind 4: view model, then the type, sort, filter and order
            // strings, in the order getItemsByGenre takes them.
            4 -> {
                val vm = firstArg as StatusViewModel
                // Loading is set before the request, and the finally resets it on success, failure
                // and cancellation.
                vm.loading.value = true
                try {
                    val api = BackendRetrofitClient.api
                    val type = secondArg as String
                    // A null sort or filter is sent as an empty string. A null type or order fails
                    // its non-null cast inside the try, so it ends as an empty list like a failed
                    // request.
                    val sort = thirdArg as String? ?: ""
                    val filter = fourthArg as String? ?: ""
                    val order = fifthArg as String
                    val response = api.getItemsByGenre(type, sort, filter, order)
                    // The items state is replaced, not appended to.
                    vm.items.value = response.items
                } catch (e: Exception) {
                    // Any failure leaves an empty list instead of the previous items.
                    vm.items.value = emptyList()
                } finally {
                    vm.loading.value = false
                }
            }
            else -> throw IllegalArgumentException("StatusUpdateTask kind $stateId")
        }
    }
}
