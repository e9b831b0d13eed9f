/*
 * Runs image requests through a component pipeline and delivers each result to the request's
 * target and listener. Construction copies the caller's component registry, appends built-in
 * mappers, keyers, fetcher factories and a bitmap decoder factory, freezes the lists into a new
 * registry, and forms an interceptor chain that ends with an EngineInterceptor. It also picks a
 * hardware bitmap service from the SDK level. `execute` applies the engine defaults, observes the
 * request lifecycle, resolves the size, runs the work on the interceptor dispatcher, then sends
 * success or error onward. Both error paths go through `onError`.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ComponentRegistryBuilder
import common.awaitStarted
import common.toImmutableList
import decode.BitmapDecoderFactory
import fetch.BuiltInFetcherFactory
import fetch.HttpFetcherFactory
import hardware.StaticHardwareBitmapService
import http.HttpUrl
import interceptor.EngineInterceptor
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import key.FileKeyer
import key.UriKeyer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import mapper.BuiltInMapper
import memory.MemoryCache
import request.DefaultRequestOptions
import request.ErrorResult
import request.ImageRequest
import request.ImageResult
import request.LifecycleRequestDelegate
import request.NullRequestData
import request.NullRequestDataException
import request.SuccessResult
import state.CoreStateHolder
import target.Target
import app.coroutines.HomeSuspendTask
import transition.NoneTransition
import util.HardwareBitmapBlocklist
import util.ImageLoaderOptions
import util.LimitedFileDescriptorHardwareBitmapService
import util.SystemCallbacks
import view.TransitionTarget

class ImageLoaderEngine(
    val context: Context,
    val defaults: DefaultRequestOptions,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    componentRegistry: ComponentRegistry,
    val requestOptions: ImageLoaderOptions,
) {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, and
     * Main.immediate runs work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + RequestExceptionHandler(this)
    )

    private val systemCallbacks = SystemCallbacks(this)

    val requestService = CoreStateHolder().also {
        it.systemCallbacks = systemCallbacks
        val sdkInt = Build.VERSION.SDK_INT
        // Chosen by SDK level. Below 26, or on a blocklisted device, hardware bitmaps are off. On
        // 26 or 27 the limited file-descriptor service is used, and from 28 up they are on; for
        // example, SDK 27 gets LimitedFileDescriptorHardwareBitmapService.
        it.hardwareBitmapService = when {
            sdkInt < 26 || HardwareBitmapBlocklist.isBlocked -> StaticHardwareBitmapService(false)
            sdkInt == 26 || sdkInt == 27 -> LimitedFileDescriptorHardwareBitmapService()
            else -> StaticHardwareBitmapService(true)
        }
    }

    val registry: ComponentRegistry

    val interceptors: List<Any>

    init {
        val builder = ComponentRegistryBuilder()
        // toMutableList makes fresh lists, so the additions below do not alter the registry passed
        // in. Built-in entries land after the caller's entries in each list.
        builder.interceptors = componentRegistry.interceptors.toMutableList()
        builder.mappers = componentRegistry.mappers.toMutableList()
        builder.keyers = componentRegistry.keyers.toMutableList()
        builder.fetcherFactories = componentRegistry.fetcherFactories.toMutableList()
        builder.decoderFactories = componentRegistry.decoderFactories.toMutableList()
        builder.addMapper(BuiltInMapper(2), HttpUrl::class.java)
        builder.addMapper(BuiltInMapper(5), String::class.java)
        builder.addMapper(BuiltInMapper(1), Uri::class.java)
        builder.addMapper(BuiltInMapper(4), Uri::class.java)
        builder.addMapper(BuiltInMapper(3), Int::class.javaObjectType)
        builder.addMapper(BuiltInMapper(0), ByteArray::class.java)
        // Keyers are appended straight to the builder's list rather than through an add method;
        // this list is the one frozen into the registry below.
        val keyers = builder.keyers
        keyers.add(UriKeyer() to Uri::class.java)
        keyers.add(FileKeyer(requestOptions.addLastModifiedToFileCacheKey) to File::class.java)
        // The lazies are passed through without being read, so no HTTP client or disk cache is
        // built here. This Uri fetcher factory is added before the built-in Uri fetcher factories.
        builder.addFetcherFactory(
            HttpFetcherFactory(callFactoryLazy, diskCacheLazy, requestOptions.respectCacheHeaders),
            Uri::class.java
        )
        builder.addFetcherFactory(BuiltInFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(2), ByteBuffer::class.java)
        val decoderFactories = builder.decoderFactories
        decoderFactories.add(
            BitmapDecoderFactory(
                requestOptions.bitmapFactoryMaxParallelism,
                requestOptions.bitmapFactoryExifOrientationPolicy
            )
        )
        // Taken before EngineInterceptor is appended, so registry.interceptors holds only the
        // caller's interceptors while `interceptors` has EngineInterceptor as its last entry.
        val interceptorList = builder.interceptors.toImmutableList()
        registry = ComponentRegistry(
            interceptorList,
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            decoderFactories.toImmutableList()
        )
        interceptors = interceptorList + EngineInterceptor(this, systemCallbacks, requestService)
    }

    private val cancellation = AtomicBoolean(false)

    suspend fun execute(initialRequest: ImageRequest, type: Int): ImageResult {
        val lifecycle = initialRequest.lifecycle
        // Ties the delegate to the calling coroutine's job so the lifecycle observer is linked to
        // this request.
        val requestDelegate = LifecycleRequestDelegate(lifecycle, coroutineContext.job)
        // Rebuilds the request with the engine's defaults and clears resolvedScale.
        val request = initialRequest.newBuilder().apply {
            defaults = this@ImageLoaderEngine.defaults
            resolvedScale = null
        }.build()
        val eventListener = EventListener.NONE
        try {
            // The exception is caught below and turned into an ErrorResult, so callers get a
            // result rather than a throw.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            // Added inside the try so the finally block removes it on every exit path.
            lifecycle.addObserver(requestDelegate)

            // Requests of type 0 wait until the request's lifecycle has started.
            if (type == 0) {
                request.lifecycle.awaitStarted()
            }

            memoryCacheLazy.value
            val placeholderBitmap: Bitmap? = null
            request.target?.onStart(null)

            // The size is resolved on the current context before switching to the interceptor
            // dispatcher.
            val size = request.sizeResolver.size()
            val result = withContext(
                request.interceptorDispatcher,
                HomeSuspendTask(request, this, size, eventListener, placeholderBitmap, null, 2)
            )

            when (result) {
                is SuccessResult -> {
                    // The target comes from the submitted request, while the transition factory
                    // and listener come from the request carried in the result.
                    val target = request.target
                    val successRequest = result.request
                    if (target is TransitionTarget) {
                        val transition = successRequest.transitionFactory.create(target, result)
                        if (transition !is NoneTransition) {
                            transition.transition()
                        }
                    }
                    successRequest.listener?.onSuccess(result)
                }
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels, instead of being reported
            // as an error to the target and listener.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Any other failure, including NullRequestDataException, becomes an ErrorResult and
            // goes to onError, just as a returned ErrorResult does.
            val result = requestService.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            return result
        } finally {
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    /**
     * Runs the result's transition only for a TransitionTarget and skips a NoneTransition, then
     * tells the listener; this matches the success path in `execute`.
     */
    fun onError(result: ErrorResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            }
        }
        request.listener?.onError()
    }
}
