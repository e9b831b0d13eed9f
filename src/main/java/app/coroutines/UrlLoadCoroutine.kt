/*
 * invoke builds a request for url and suspends in loader.execute until the load ends, then returns
 * the result. Coil reports a failed load as an ErrorResult, not as an exception.
 */
package app.coroutines

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.request.ImageRequest
import coil3.request.ImageResult
import kotlinx.coroutines.CoroutineScope

/** One preload of PosterUrlLoader: [url] through [loader] into its memory and disk cache (kind 0). */
class UrlLoadCoroutine(
    private val context: Context,
    private val url: String,
    private val loader: ImageLoader,
    private val kind: Int,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope) = loader.execute(ImageRequest.Builder(PlatformContext.INSTANCE).data(url).build())
}
