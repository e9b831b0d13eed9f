package app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.jellyclient2025.api.AvailabilityResponse
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.CoroutineScope
import app.components.DetailIconButton
import app.components.PlayActionButton
import app.data.MediaRepository
import app.feed.HomeViewModel
import app.media.MediaItemImage

@Composable
fun LazyItemScope.movieDetailContent(
    movieState: MutableState<MovieItem?>,
    availabilityState: State<AvailabilityResponse?>,
    jellyfinDetail: MutableState<JellyfinItemDetailFull?>,
    viewModel: HomeViewModel,
    context: Context,
    accentColor: Color,
    repository: MediaRepository,
    scope: CoroutineScope,
    playerLauncher: ActivityResultLauncher<Intent>,
    trailerLoading: MutableState<Boolean>,
    navController: NavController,
    movieKey: String,
    titleFocusRequester: FocusRequester,
    serverUrl: String,
    accessToken: String
) {
    val movie = movieState.value
    val detail = jellyfinDetail.value
    val availability = availabilityState.value
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.width(180.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.6666667f)
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
            ) {
                MediaItemImage(movie?.poster_url, null, Modifier.fillMaxSize(), ContentScale.Crop)

                if (availability != null) {
                    // Mapping auf das Label-System
                    val is3D = detail?.id == availability.threedId
                    val isUHD = detail?.id == availability.uhdId
                    val isCine = movie?.is_cine ?: false
                    // The label priority is CINE, then 3D, then 4K. If several apply, the first
                    // one wins, so a cine 3D copy is labelled CINE. Anything else falls back to
                    // HD.
                    val label = when {
                        isCine -> "CINE"
                        is3D -> "3D"
                        isUHD -> "4K"
                        else -> "HD"
                    }
                    // The colour checks run in the same order as the label checks, so the colour
                    // always matches the label.
                    val badgeColor = when {
                        isCine -> Color(0xFFFF8C00)
                        is3D -> Color(0xFF03A9F4)
                        isUHD -> Color(0xFF4CAF50)
                        else -> Color.Black.copy(alpha = 0.7f)
                    }
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .background(badgeColor, RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        BasicText(
                            label,
                            style = TextStyle(color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                }

                // Verlauf am unteren Rand des Posters mit den Aktions-Buttons
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.9f)),
                                startY = 0f,
                                endY = 200f
                            )
                        )
                        .padding(top = 24.dp, bottom = 12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The favourite and watched flags count only when they are explicitly
                        // true. A null detail or null userData shows the unset state.
                        val isFav = detail?.userData?.isFavorite == true
                        DetailIconButton(
                            if (isFav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                            { toggleFavorite(jellyfinDetail, viewModel, context) },
                            accentColor,
                            tint = if (isFav) Color.Red else Color.White
                        )

                        // The current played flag is passed in, so toggleWatched receives the
                        // state before the toggle.
                        val isWatched = detail?.userData?.played == true
                        DetailIconButton(
                            Icons.Filled.CheckCircle,
                            { toggleWatched(jellyfinDetail, viewModel, isWatched, repository, scope, context) },
                            accentColor,
                            tint = if (isWatched) Color.Red else Color.White
                        )

                        val trailerKey = movie?.trailer_key
                        // "none" is treated the same as a blank key, and in both cases the trailer
                        // button is hidden.
                        if (!trailerKey.isNullOrBlank() && trailerKey != "none") {
                            // While the trailer loads, a spinner takes the place of the button at
                            // the same 34 dp size, so the layout does not shift.
                            if (trailerLoading.value) {
                                Box(
                                    modifier = Modifier.size(34.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(18.dp),
                                        color = accentColor,
                                        strokeWidth = 2.dp
                                    )
                                }
                            } else {
                                DetailIconButton(
                                    Icons.Filled.Movie,
                                    {
                                        playTrailer(
                                            scope, trailerLoading, repository, trailerKey, context,
                                            playerLauncher, movieState, jellyfinDetail
                                        )
                                    },
                                    accentColor
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            if (availability != null) {
                // Weitere Fassungen dieses Films, außer der gerade geöffneten
                val versions = ArrayList<Triple<String, String, Color>>()
                // The list starts with every known version except the one currently open. An id
                // equal to the open detail id is skipped, so at most the other two appear.
                availability.hdId?.let { if (it != jellyfinDetail.value?.id) versions.add(Triple(it, "HD", Color.White)) }
                availability.uhdId?.let { if (it != jellyfinDetail.value?.id) versions.add(Triple(it, "UHD", Color(0xFFFFD700))) }
                availability.threedId?.let { if (it != jellyfinDetail.value?.id) versions.add(Triple(it, "3D", Color(0xFF03A9F4))) }

                var shownVersions: List<Triple<String, String, Color>> = versions
                // When only one alternative is left, it is shown with " Verfügbar" added to its
                // label. With two, the plain labels are used.
                if (versions.size == 1) {
                    val single = versions[0]
                    shownVersions = listOf(Triple(single.first, single.second + " Verfügbar", single.third))
                }

                if (shownVersions.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        for ((versionId, versionLabel, versionColor) in shownVersions) {
                            // The focus state is remembered per loop position. The version list
                            // order is fixed as HD, UHD, then 3D, so a slot keeps its state as
                            // long as the same versions exist.
                            val isFocused = remember { mutableStateOf(false) }
                            Row(
                                modifier = Modifier
                                    .height(34.dp)
                                    .wrapContentWidth()
                                    .onFocusChanged { isFocused.value = it.isFocused }
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(if (isFocused.value) accentColor else Color.White.copy(alpha = 0.1f))
                                    .border(
                                        if (isFocused.value) 2.dp else 0.dp,
                                        if (isFocused.value) Color.White else Color.Transparent,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .clickable { openVersion(navController, versionId, movieKey) }
                                    .focusable()
                                    .padding(horizontal = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    Icons.Filled.PlayCircle,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = if (isFocused.value) Color.Black else versionColor
                                )
                                Spacer(Modifier.width(8.dp))
                                BasicText(
                                    versionLabel,
                                    style = TextStyle(
                                        color = if (isFocused.value) Color.Black else Color.White,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        Spacer(Modifier.width(60.dp))

        // The fixed height is what lets the weighted overview box take the remaining space.
        Column(modifier = Modifier.weight(1f).height(330.dp)) {
            // When movie is null, detail must be non-null here or this throws. The same holds for
            // year, rating and overview below. MovieItem fields take precedence over the Jellyfin
            // detail.
            val displayTitle = movie?.title ?: detail!!.name ?: "Unknown"
            BasicText(
                displayTitle,
                modifier = Modifier.focusRequester(titleFocusRequester).focusable(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = (-0.5).sp,
                    shadow = Shadow(color = Color.Black, blurRadius = 12f)
                )
            )

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The rating source order is the IMDb rating, then the vote average, then the
                // community rating. Strings that do not parse fall through to the next source.
                val initialRating =
                    movie?.imdb_rating?.toDoubleOrNull()
                        ?: movie?.vote_average?.toDoubleOrNull()
                        ?: detail?.communityRating

                // A zero or negative rating hides the badge completely instead of showing ★ 0.0.
                if (initialRating != null && initialRating > 0.0) {
                    Box(
                        modifier = Modifier
                            .background(Color(0xFFF5C518), RoundedCornerShape(8.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        // format uses the default locale, so the decimal separator may be a comma.
                        BasicText(
                            "★ %.1f".format(initialRating),
                            style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        )
                    }
                }

                (movie?.year ?: detail!!.productionYear)?.let { infoChip(it.toInt().toString()) }
                (movie?.official_rating ?: detail!!.officialRating)?.let { infoChip(it) }

                // Wir schauen gezielt im Jellyfin-Detail in die Eigenschaft 'runTimeTicks'
                detail?.runTimeTicks?.let { ticks ->
                    // Die Formel: Ticks / 10.000.000 = Sekunden | / 60 = Minuten
                    val totalSeconds = ticks / 10_000_000
                    // Worked example with 10,000,000 ticks per second: 54,000,000,000 ticks is
                    // 5,400 s, which gives 1h 30min. Integer division drops leftover seconds, so
                    // 59 s gives "0min". A zero runtime shows no chip.
                    val hours = totalSeconds / 3600
                    val remainingMins = (totalSeconds % 3600) / 60

                    // Under an hour only minutes are shown. Zero or negative seconds produce null,
                    // so no chip is added.
                    val durationText = if (hours > 0) {
                        "${hours}h ${remainingMins}min"
                    } else if (totalSeconds > 0) {
                        "${remainingMins}min"
                    } else null

                    durationText?.let { infoChip(it) }
                }

                movie?.video_range?.let {
                    // SDR is not shown. Any other range is shown in upper case. The check is case
                    // sensitive, so "sdr" would still appear.
                    if (it != "SDR") {
                        Box(
                            modifier = Modifier
                                .border(1.dp, Color.White.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        ) {
                            BasicText(
                                it.uppercase(),
                                style = TextStyle(color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
                movie?.audio_format?.let {
                    Box(
                        modifier = Modifier
                            .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        BasicText(
                            it.uppercase(),
                            style = TextStyle(
                                color = Color.White.copy(alpha = 0.7f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // At most two genres are shown. An empty list still yields an empty text.
                movie?.genres?.let { list -> list.take(2).joinToString("  •  ") { it.name } }?.let {
                    BasicText(it, style = TextStyle(color = Color.White.copy(alpha = 0.5f), fontSize = 15.sp))
                }
            }

            Spacer(Modifier.height(24.dp))

            val displayOverview = movie?.overview ?: detail!!.overview ?: ""
            // The weight makes the overview fill the height left in the fixed 330 dp column. The
            // buttons below therefore stay in place.
            Box(modifier = Modifier.fillMaxWidth(0.95f).weight(1f)) {
                if (displayOverview.isNotEmpty())
                    OverviewText(null, displayOverview, Color.White.copy(alpha = 0.8f), 18.sp, 13.sp)
            }

            Spacer(Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This also requires a loaded Jellyfin detail. Unlike the header fields, playback
                // has no fallback to movie.
                val userData = detail!!.userData
                val playbackPosition = userData?.playbackPositionTicks ?: 0L

                // Nutzt die gespeicherte Laufzeit, um den Anteil der gesehenen Zeit zu berechnen
                val totalDuration = detail.runTimeTicks ?: 0L
                // Progress is the fraction of the runtime already watched. For example, 30 minutes
                // into 2 hours gives 0.25. A missing or zero runtime gives 0.0, which avoids
                // dividing by zero, so finishing then depends only on played.
                val progress = if (totalDuration > 0) playbackPosition.toDouble() / totalDuration else 0.0

                // Ein Film ist nicht resumable, wenn er als played markiert ist
                // ODER wenn der Fortschritt über 95% liegt
                val isFinished = userData?.played == true || progress >= 0.95

                // Resume is offered only when there is a saved position and the film is not
                // finished. If it is offered, the second button becomes the secondary restart
                // action.
                val isResumable = playbackPosition > 0 && !isFinished
                // The loading flag starts as false until the first value arrives. The same state
                // is passed to both playback actions.
                val playbackLoading = viewModel.isPlaybackLoading.collectAsState(initial = false)

                if (isResumable) {
                    PlayActionButton(
                        "Fortsetzen",
                        "bei " + formatTicks(playbackPosition),
                        Icons.Filled.PlayArrow,
                        {
                            resumePlayback(
                                serverUrl, accessToken, playbackPosition, scope, viewModel, playerLauncher,
                                context, jellyfinDetail, playbackLoading, movieState
                            )
                        },
                        accentColor
                    )
                }

                val finalPlayText = if (isResumable) "Von vorne" else "Abspielen"
                val finalMarkText = if (isResumable) "Neu starten" else "Film starten"
                PlayActionButton(
                    finalPlayText,
                    finalMarkText,
                    if (isResumable) Icons.Filled.Replay else Icons.Filled.PlayArrow,
                    {
                        startPlayback(
                            serverUrl, accessToken, scope, viewModel, playerLauncher,
                            context, jellyfinDetail, playbackLoading, movieState
                        )
                    },
                    if (isResumable) Color.Gray else accentColor,
                    isSecondary = isResumable
                )
            }
        }
    }
}

@Composable
fun infoChip(text: String) {
    Box(
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        BasicText(text, style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}
