package app.tv.theme

import androidx.compose.material3.Typography

/**
 * The typography TvTheme hands to MaterialTheme: the theme's default text styles. Written from its
 * caller (ThemeKt.kt).
 */
val Typography = Typography()
