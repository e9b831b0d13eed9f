/*
 * Starts playback of the item held in detailState. It first reports the start to the server
 * through PlaybackStartTask on the IO dispatcher, then launches either an external player or
 * VideoPlayerActivity through the given ActivityResultLauncher. A failure in the server report is
 * logged and never stops the launch. Both branches read detailState.value with !!, so it must be
 * set before invoke runs. The external branch also sets MainActivity.pendingUpdate around its
 * launch.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.home.LibraryViewModel
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.PlaybackStartRequest
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend function object taking a CoroutineScope. Every value it needs is captured at
 * construction, but the three State holders are read only when invoke runs.
 */
internal class PlaybackLauncher(
    private val viewModel: LibraryViewModel,
    private val positionTicks: Long,
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val detailState: MutableState<JellyfinItemDetailFull?>,
    private val externalPlayerFlag: State<Boolean>,
    private val videoUrl: String,
    private val startPosition: Int,
    private val movieState: MutableState<MovieItem?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A failing requireUserId falls back to an empty user id, so the start request is
            // still sent.
            val strRequireUserId = try {
                viewModel.requireUserId()
            } catch (e: Exception) {
                ""
            }

            val itemId = detailState.value?.id ?: ""

            val request = PlaybackStartRequest(strRequireUserId, itemId, positionTicks)

            // API-Call zum Starten der Wiedergabe
            withContext(Dispatchers.IO, PlaybackStartTask(request, null, 0))
        } catch (e: Exception) {
            Log.e("Playback", "Fehler: " + e.message)
        }

        if (externalPlayerFlag.value) {
            val intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(Uri.parse(videoUrl), "video/*")

            // startPosition goes out unchanged as an Int here, and as a Long under
            // START_POSITION_MS in the in-app branch.
            intent.putExtra("startfrom", startPosition)

            val detailValue = detailState.value!!
            intent.putExtra("forcename", detailValue.name)

            intent.putExtra("forceresume", true)

            intent.putExtra("return_result", true)

            // The rating prefers the detail's officialRating over the movie's official_rating,
            // falling back to an empty string.
            val ratingExt = detailState.value!!.officialRating
                ?: movieState.value?.official_rating

            val safeRatingExt = ratingExt ?: ""

            intent.putExtra("VIDEO_RATING", safeRatingExt)

            // Set before launching, so it is already true when the result arrives. It is cleared
            // again if launch throws, since no result will then come back.
            MainActivity.pendingUpdate = true

            try {
                launcher.launch(intent)
            } catch (e: Exception) {
                MainActivity.pendingUpdate = false
            }
        } else {
            val intent = Intent(context, VideoPlayerActivity::class.java)

            intent.putExtra("VIDEO_URL", videoUrl)

            // A missing name falls back to "Film".
            val nameTitle = detailState.value!!.name ?: "Film"

            intent.putExtra("VIDEO_TITLE", nameTitle)

            // The poster falls back to the backdrop and may be put as null.
            val posterUrl = movieState.value?.poster_url
                ?: movieState.value?.backdrop_url

            intent.putExtra("VIDEO_POSTER", posterUrl)

            intent.putExtra("START_POSITION_MS", startPosition.toLong())

            intent.putExtra("ITEM_ID", detailState.value!!.id)

            // The description prefers the movie overview over the detail overview, which is the
            // reverse of the rating order.
            val movieOverview = movieState.value?.overview
                ?: detailState.value!!.overview
                ?: ""

            intent.putExtra("VIDEO_DESCRIPTION", movieOverview)

            // Only the first media source is used. Without one, all MEDIA_* extras, VIDEO_WIDTH
            // and VIDEO_RATING are left out of the intent.
            val mediaSource = detailState.value!!.mediaSources?.firstOrNull()

            if (mediaSource != null) {
                // Each stream is the first one whose type matches exactly, so a source without a
                // video stream yields an empty codec, 0.0 fps and width 0.
                val videoStream = mediaSource.mediaStreams?.firstOrNull { it.type == "Video" }
                val audioStream = mediaSource.mediaStreams?.firstOrNull { it.type == "Audio" }

                val container = mediaSource.container ?: ""
                intent.putExtra("MEDIA_CONTAINER", container)

                val bitrate = mediaSource.bitrate ?: 0L
                intent.putExtra("MEDIA_BITRATE", bitrate)

                val videoCodec = videoStream?.codec ?: ""
                intent.putExtra("MEDIA_VIDEO_CODEC", videoCodec)

                val audioCodec = audioStream?.codec ?: ""
                intent.putExtra("MEDIA_AUDIO_CODEC", audioCodec)

                val avgFrameRate = videoStream?.averageFrameRate ?: 0.0
                intent.putExtra("MEDIA_VIDEO_FPS", avgFrameRate.toFloat())

                val width = videoStream?.width ?: 0
                intent.putExtra("VIDEO_WIDTH", width)

                val detailRating = detailState.value?.officialRating
                    ?: movieState.value?.official_rating
                    ?: ""

                intent.putExtra("VIDEO_RATING", detailRating)
            }

            val castAdapter = Gson()
            val castCrewJson = movieState.value?.castCrew

            // Gson serializes a null castCrew as the text "null".
            intent.putExtra("CAST_CREW_JSON", castAdapter.toJson(castCrewJson))

            val yearStr = movieState.value?.year?.toString()
                ?: detailState.value!!.productionYear?.toString()
                ?: ""

            intent.putExtra("VIDEO_YEAR", yearStr)

            // Movie genres are mapped to their names. Detail genres are used only when the movie
            // or its genres are null, and the result is an empty array when neither is present.
            val genres = movieState.value?.genres?.map { it.name }?.toTypedArray()
                ?: detailState.value!!.genres?.toTypedArray()

            val safeGenres = genres ?: emptyArray<String>()
            intent.putExtra("VIDEO_GENRES", safeGenres)

            // Unlike the external branch, a launch failure here is not caught and propagates out
            // of invoke.
            launcher.launch(intent)
        }
    }
}
