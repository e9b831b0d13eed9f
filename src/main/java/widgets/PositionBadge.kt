/*
 * A Compose badge that shows a position over a duration in white text on a half-transparent black
 * rounded background.
 */
@file:JvmName("PositionBadge")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.formatDuration

/** Playback position and length of the item, e.g. "12:05 / 45:00", in a rounded box. */
@Composable
fun Content(positionMs: Long, durationMs: Long, modifier: Modifier) {
    // The caller's modifier comes first. Background is applied before padding, so the rounded area
    // takes in the 12 by 6 dp padding around the text.
    Box(
        modifier
            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        // Each millisecond value goes through formatDuration, and the two results are joined with
        // " / ".
        Text(formatDuration(positionMs) + " / " + formatDuration(durationMs), color = Color.White)
    }
}
