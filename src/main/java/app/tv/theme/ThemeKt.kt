/*
 * Wraps composable content in the TV Material theme, with a dark color scheme, white text, the
 * project's Typography and the shared black value as both background and surface.
 */
@file:JvmName("ThemeKt")

package app.tv.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme

val black = Color(4278190080)

@Composable
fun TvTheme(content: @Composable () -> Unit) {
    // Roles not passed here keep the defaults of darkColorScheme.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = Color(4293046315L),
            onSurface = Color.White,
            background = black,
            onBackground = Color.White,
            secondary = Color.Gray,
            tertiary = Color.LightGray,
            surface = black,
        ),
        typography = Typography,
        content = content,
    )
}
