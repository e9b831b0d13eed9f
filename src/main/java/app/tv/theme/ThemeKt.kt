package app.tv.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme
import x1.v_2

/**
 * Packed ARGB value passed as a Long, so the colour is fully opaque black.
 */
val black = Color(4278190080)

@Composable
fun TvTheme(content: @Composable () -> Unit) {
    // Background and surface share one black, so surfaces blend into the screen background.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = Color(4293046315L),
            onSurface = v_2.f,
            background = black,
            onBackground = v_2.f,
            secondary = v_2.d,
            tertiary = v_2.e,
            surface = black,
        ),
        typography = Typography,
        content = content,
    )
}
