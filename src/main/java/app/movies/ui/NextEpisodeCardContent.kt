/*
 * Implements the card body as a function of a composer and changed flags, so it can be passed
 * wherever content of that shape is taken, and all layout lives in the stored lambda.
 */
package app.movies.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the next-episode card (MultiScreenComposable's card mode): the episode's title, bold
 * while the card has focus, over a bar filled to [progress] in the accent colour.
 */
class NextEpisodeCardContent(
    private val progress: State<Float>,
    private val accent: Long,
    private val title: String,
    private val focused: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {

    /**
     * The lambda is built once per instance and reads focused and progress each time it runs, so
     * state changes show without a new object.
     */
    private val content: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp)) {
            Text(
                title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = if (focused.value) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(12.dp))
            LinearProgressIndicator(
                progress = { progress.value },
                modifier = Modifier.fillMaxWidth(),
                color = Color(accent.toULong()),
                trackColor = Color.White.copy(alpha = 0.2f),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
