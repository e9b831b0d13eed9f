// Stand-in for tv-material3's MaterialTheme (androidx.tv:tv-material3 is not served here): the
// theme, its dark colour scheme and its typography reader hand on to material3's MaterialTheme.
package androidx.tv.material3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Exposes only typography; the tv-material3 object also gives colorScheme and shapes.
 */
object MaterialTheme {
    /** The typography of the nearest enclosing theme. */
    val typography: Typography
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.typography
}

/** Provides [colorScheme] and [typography] to [content]. */
@Composable
fun MaterialTheme(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) {
    // Takes material3's ColorScheme and Typography rather than the tv-material3 types, and no
    // shapes.
    androidx.compose.material3.MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}

/** A dark colour scheme with the given roles; the others keep material3's dark defaults. */
fun darkColorScheme(
    primary: Color,
    onSurface: Color,
    background: Color,
    onBackground: Color,
    secondary: Color,
    tertiary: Color,
    surface: Color,
): ColorScheme = androidx.compose.material3.darkColorScheme(
    primary = primary,
    onSurface = onSurface,
    background = background,
    onBackground = onBackground,
    secondary = secondary,
    tertiary = tertiary,
    surface = surface,
)
