/*
 * Composables of the player overlay, compiled into the PlayerUi class so that Java callers such as
 * InfoHintContent reach them as static methods. ControlIcon keeps its own focus flag in remembered
 * state and derives its background and icon colour from it. InfoHint is a plain icon and label
 * row.
 */
@file:JvmName("PlayerUi")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One round button of the player controls: the icon in the tint, on a tint-filled circle while
 * focused. The primary button (play/pause) keeps a faint circle when unfocused. A null size is
 * the default 48 dp (the seek buttons pass none).
 */
@Composable
@JvmName("ControlIcon")
fun ControlIcon(
    icon: ImageVector,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    primary: Boolean = false,
    size: Dp? = null,
) {
    // A local focus flag, written by onFocusChanged and read for both the background and the icon
    // tint.
    var isFocused by remember { mutableStateOf(false) }
    // onFocusChanged sits above focusable in the chain, as it must to observe that node's focus;
    // clip comes before background so the fill is round.
    Box(
        modifier = modifier
            .size(size ?: 48.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .clip(CircleShape)
            .background(
                when {
                    // Focus wins over primary, so a focused play button is filled with the tint
                    // rather than the faint circle.
                    isFocused -> tint
                    primary -> Color.White.copy(alpha = 0.15f)
                    else -> Color.Transparent
                }
            )
            .clickable(onClick = onClick)
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // The icon fills 60% of the box, which is 28.8 dp at the default 48 dp, and turns black on
        // the tint fill.
        Icon(icon, contentDescription = null, modifier = Modifier.fillMaxSize(0.6f), tint = if (isFocused) Color.Black else tint)
    }
}

/** Hint under the seek bar: pressing down there opens the info panel. */
@Composable
@JvmName("InfoHint")
fun InfoHint(tint: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = tint)
        Text("Info", color = tint)
    }
}
