/*
 * Adapts a call for a suspend service method: the given call adapter wraps it, and the result is
 * awaited on the continuation taken from the last argument, with nullable choosing the await that
 * accepts a null body.
 */
package app.net

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class SuspendCallAdapter(
    scope: RequestFactory,
    serviceMethod: okhttp3.Call.Factory,
    call: Converter<ResponseBody, Any>,
    val method: CallAdapter<Any, Call<Any>>,
    val nullable: Boolean
) : HttpServiceMethod<Any>(scope, serviceMethod, call) {
    override fun adapt(
        call: Call<Any>,
        args: Array<Any>
    ): Any? {
        val adaptedCall = method.adapt(call)
        // A suspend function receives its continuation as its hidden final argument.
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            val result = if (nullable) CallExtensions.awaitNullable(adaptedCall as Call<Unit?>, continuation) else CallExtensions.await(adaptedCall, continuation)
            return result
        } catch (vme: VirtualMachineError) {
            throw vme
        } catch (tde: ThreadDeath) {
            throw tde
        } catch (le: LinkageError) {
            throw le
        } catch (e: Throwable) {
            // Fatal JVM errors are rethrown; anything else is delivered through the continuation.
            CallExtensions.resumeWithFailure(e, continuation)
            // Returning COROUTINE_SUSPENDED tells the caller to wait, since the failure reaches it
            // by resuming the continuation.
            return COROUTINE_SUSPENDED
        }
    }
}
