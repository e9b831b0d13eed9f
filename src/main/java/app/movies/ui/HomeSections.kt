/*
 * Gives code written in Java composable entry points that take the composer, the changed words and
 * the default mask as trailing arguments. Each entry point first turns the default mask into
 * concrete values (bit 1 shl i set means parameter i was left at its default), then hands a plain
 * composable body to restartable or, for a few cards and rows, straight to run. The restart lambda
 * captures the raw arguments and masks, not the resolved ones, so a restart resolves the defaults
 * again the same way. Cards track focus in a remembered Boolean that drives the accent ring or
 * fill, while key handling goes to handler objects attached through keys or previewKeys. Rows keep
 * their own scope, list state and index-to-FocusRequester map and hand them to their item content.
 */
package app.movies.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import com.example.jellyclient2025.api.NewestItem
import kotlinx.coroutines.Job

// The home rows, cards and buttons that the recovered Java composables call as HomeSectionsKt.X.
// Java hands over its composer and changed/default words at the end of each call, so every entry
// point below takes them explicitly and runs its body, a plain @Composable, in that composer. The
// changed words were computed against the first build's parameter order and are not trusted here:
// every body starts with all parameters uncertain. Where the recovered code holds the function's
// restart lambda (ComposableInvoker, SpacedContent, ...), the entry point opens its restart group and
// hands the scope that lambda, as the first build did.

/** Runs [body] in [composer]; the body compares its captured arguments itself. */
@Suppress("UNCHECKED_CAST")
private fun Composer.run(body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(this, 0)
}

/** Runs [body] in a restart group of [composer] whose scope, if it is read from, restarts through [restart]. */
@Suppress("UNCHECKED_CAST")
private fun Composer.restartable(key: Int, restart: () -> Function2<*, *, *>, body: @Composable () -> Unit) {
    // startRestartGroup returns the composer to use inside the group. The body must run between it
    // and endRestartGroup so its slots and state reads belong to this group. Each entry point
    // passes its own fixed key so groups from different call sites stay apart.
    val composer = startRestartGroup(key)
    composer.run(body)
    // endRestartGroup returns null when nothing in the group read state, and the safe call then
    // skips restart() entirely, so the restart object is only built when a scope will keep it. The
    // cast fails at runtime if that object is not a two-argument function.
    composer.endRestartGroup()?.updateScope(restart() as (Composer, Int) -> Unit)
}

/** The long Java sees for a TextUnit: the unit type above the float's bits (0 unspecified, 1 sp, 2 em). */
private fun TextUnit.packed(): Long {
    // The unit tag comes from the TextUnit's type. Unspecified, the only other type, falls to 0.
    val unit = when (type) {
        TextUnitType.Sp -> 1L
        TextUnitType.Em -> 2L
        else -> 0L
    }
    // The mask keeps the float's raw bits in the low half only. toLong sign-extends, so a negative
    // value such as -1f (bits 0xBF800000) would otherwise fill the high half with ones and
    // overwrite the unit. Example: 14.sp gives (1 shl 32) or 0x41600000, that is 0x141600000.
    return (unit shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Color's value is an unsigned 64-bit number, and toLong keeps the same bits.
 * Color(packed.toULong()), as MediaCard does, therefore gives back the same colour.
 */
private fun Color.packed(): Long = value.toLong()

/** Blank fill shown while a poster loads and for an item without an image. */
private val BlankImage = Color(0xFF1C1C1C)

/**
 * Shared 12dp rounding of cards, rows and focus rings. focusRing uses it unless another shape is
 * passed.
 */
private val CardShape = RoundedCornerShape(12.dp)

/**
 * The handler objects arrive as untyped Function1. The unchecked cast is only checked when Compose
 * invokes them, so a handler that does not take a KeyEvent and return a Boolean fails on the first
 * key, not here.
 */
@Suppress("UNCHECKED_CAST")
private fun Modifier.keys(handler: Function1<*, *>): Modifier =
    onKeyEvent(handler as (KeyEvent) -> Boolean)

/**
 * Preview handlers run on the way down from the root, before any onKeyEvent below them. A handler
 * here that returns true keeps the key from the focused child and from the default D-pad focus
 * movement.
 */
@Suppress("UNCHECKED_CAST")
private fun Modifier.previewKeys(handler: Function1<*, *>): Modifier =
    onPreviewKeyEvent(handler as (KeyEvent) -> Boolean)

/** Poster or backdrop through the app's image loader; a blank fill stands in for a missing image. */
@Composable
private fun PosterImage(url: String?, modifier: Modifier, contentScale: ContentScale = ContentScale.Crop) {
    // Remembered so one painter instance serves as placeholder, error and fallback across
    // recompositions, instead of a new one each time.
    val blank = remember { ColorPainter(BlankImage) }
    // A blank or empty URL becomes a null model, which the loader answers with the fallback
    // painter without making a request. A failed load shows the same blank fill through error.
    AsyncImage(
        model = url?.takeIf { it.isNotBlank() },
        contentDescription = null,
        modifier = modifier,
        placeholder = blank,
        error = blank,
        fallback = blank,
        contentScale = contentScale,
    )
}

/** Small label on a card corner, such as 4K, 3D or CINE. */
@Composable
private fun CardBadge(text: String, color: Color, modifier: Modifier = Modifier) {
    // The background comes before the padding, so the coloured pill spans the padded area around
    // the text.
    Text(
        text,
        modifier = modifier
            .background(color, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** Tracks focus of a card: the accent ring shows while focused. */
@Composable
private fun rememberFocused() = remember { mutableStateOf(false) }

/**
 * An unfocused card gets a 0dp transparent border instead of no border call, so the modifier chain
 * keeps the same elements whichever way focus goes.
 */
private fun Modifier.focusRing(focused: Boolean, accent: Color, shape: androidx.compose.ui.graphics.Shape = CardShape) =
    border(if (focused) 3.dp else 0.dp, if (focused) accent else Color.Transparent, shape)

// ---- Buttons ----

@Composable
private fun ActionButtonBody(
    text: String,
    selected: Boolean,
    color: Color,
    modifier: Modifier,
    height: Dp,
    width: Dp?,
    fontSize: TextUnit,
    onClick: () -> Unit,
) {
    // Set by onFocusChanged below. Every colour of the button is derived from it together with
    // selected.
    var focused by rememberFocused()
    val shape = RoundedCornerShape(10.dp)
    // Same look as LabeledButton: the accent fills the focused button, a selected one keeps a light
    // fill and outline while unfocused.
    val background = when {
        focused -> color
        selected -> Color.White.copy(alpha = 0.15f)
        else -> Color.White.copy(alpha = 0.06f)
    }
    // Order matters here. onFocusChanged and the key handler sit before focusable, so they wrap
    // the focus target it creates. The background follows the size modifiers, so it fills the full
    // height and width, while the horizontal padding insets only the text.
    Box(
        modifier = modifier
            .height(height)
            .then(if (width != null) Modifier.width(width) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .keys(KeyEventHandler(onClick, 1))
            .focusable()
            .background(background, shape)
            .border(1.dp, if (selected && !focused) color else Color.Transparent, shape)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // One line with ellipsis, so a long label is cut instead of wrapping past the fixed
        // height.
        Text(
            text,
            color = if (focused) Color.Black else if (selected) color else Color.White,
            fontSize = fontSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Text button of the settings, profile, update and login screens. [selected] marks the active
 * choice; [width] null sizes the button to its text.
 */
@JvmName("ActionButton")
fun ActionButton(
    text: String,
    selected: Boolean,
    color: Color,
    modifier: Modifier?,
    height: Dp,
    width: Dp?,
    fontSize: TextUnit,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bit 8 is parameter index 3, the modifier. A null modifier is treated like an omitted one.
    // Example: default 40, bits 8 and 32, gives Modifier and a button sized to its text.
    val m = if (default and 8 != 0 || modifier == null) Modifier else modifier
    // Bit 32 is index 5, width. With it set, the width comes out null even when a value was
    // passed.
    val w = if (default and 32 != 0) null else width
    // The restart lambda gets the unresolved modifier and width with the same mask, so a restart
    // resolves them again. Colour, height and font size go in as their packed or raw numbers.
    composer.restartable(
        -1836547110,
        { ComposableInvoker(text, selected, color.packed(), modifier, height.value, width, fontSize.packed(), onClick, changed, default) },
    ) { ActionButtonBody(text, selected, color, m, height, w, fontSize, onClick) }
}

/** Round icon button of the detail screens, e.g. favourite, watched and random episode. */
@JvmName("actionIconButton")
fun actionIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    accentColor: Color,
    modifier: Modifier?,
    tint: Color,
    size: Dp,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bits 8, 16 and 32 are indices 3 to 5: modifier, tint and size. Their defaults are Modifier,
    // white and 28dp.
    val m = if (default and 8 != 0 || modifier == null) Modifier else modifier
    val t = if (default and 16 != 0) Color.White else tint
    val s = if (default and 32 != 0) 28.dp else size
    // As in ActionButton, the restart lambda gets the unresolved modifier, tint and size together
    // with the mask.
    composer.restartable(
        1020340466,
        { SpacedContent(icon, onClick, accentColor.packed(), modifier, tint.packed(), size.value, changed, default) },
    ) {
        var focused by rememberFocused()
        // The circle border and faint fill appear only while focused, and the padding sits inside
        // them.
        Box(
            modifier = m
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable()
                .border(3.dp, if (focused) accentColor else Color.Transparent, CircleShape)
                .background(if (focused) Color.White.copy(alpha = 0.1f) else Color.Transparent, CircleShape)
                .padding(10.dp),
            contentAlignment = Alignment.Center,
        ) {
            // size applies to the icon, not the button. The 10dp padding on each side makes the
            // focus circle 20dp wider, so the default 28dp icon gives a 48dp circle.
            Icon(icon, contentDescription = null, modifier = Modifier.size(s), tint = t)
        }
    }
}

/**
 * Shared by PanelButton and the top bar. A selected but unfocused button keeps the container fill
 * with contentColor text; only focus turns the text black.
 */
@Composable
private fun PanelButtonBody(
    label: String,
    onClick: () -> Unit,
    contentColor: Color,
    modifier: Modifier,
    containerColor: Color,
    selected: Boolean,
) {
    var focused by rememberFocused()
    Box(
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .keys(KeyEventHandler(onClick, 1))
            .focusable()
            .background(if (focused || selected) containerColor else Color.Transparent, RoundedCornerShape(20.dp))
            .padding(horizontal = 14.dp, vertical = 6.dp),
    ) {
        Text(label, color = if (focused) Color.Black else contentColor, fontSize = 16.sp)
    }
}

/** Navigation button of the top bar. */
@JvmName("PanelButton")
fun PanelButton(
    label: String,
    onClick: () -> Unit,
    contentColor: Color,
    modifier: Modifier,
    containerColor: Color,
    selected: Boolean,
    composer: Composer,
    changed: Int,
) {
    // No default mask here, so every argument, the modifier included, must be passed.
    composer.restartable(
        -1284623307,
        { ButtonRowPanel(label, onClick, contentColor.packed(), modifier, containerColor.packed(), selected, changed) },
    ) { PanelButtonBody(label, onClick, contentColor, modifier, containerColor, selected) }
}

/** Thin bar fading from [first] to [second], e.g. under the top bar. */
@JvmName("colorBar")
fun colorBar(first: Color, second: Color, modifier: Modifier, composer: Composer, changed: Int) {
    // The box has no content, so the caller's modifier must give it a size. Without one it
    // measures 0 by 0 and the gradient is not seen.
    composer.restartable(
        -1551027264,
        { SpacerLambda(first.packed(), second.packed(), modifier, changed) },
    ) { Box(modifier.background(Brush.horizontalGradient(listOf(first, second)))) }
}

/**
 * Shared by both search fields. The keyboard options are always the defaults; only the actions
 * vary.
 */
@Composable
private fun SearchFieldBody(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    icon: ImageVector?,
    accent: Color,
    modifier: Modifier,
    enabled: Boolean,
    keyboardActions: KeyboardActions,
) {
    // With icon null, the leading slot is passed as null, so no space is reserved for it. The
    // placeholder shows only while value is empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        placeholder = { Text(placeholder, color = Color.Gray) },
        leadingIcon = icon?.let { { Icon(it, contentDescription = null, tint = accent) } },
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = keyboardActions,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = accent,
            unfocusedBorderColor = Color.Gray,
            cursorColor = accent,
        ),
    )
}

/** Search field with a leading icon; [enabled] false shows it greyed. */
@JvmName("DetailsContent")
fun DetailsContent(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    icon: ImageVector?,
    accent: Color,
    modifier: Modifier?,
    enabled: Boolean,
    keyboardActions: KeyboardActions?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bits 32, 64 and 128 are indices 5 to 7: modifier, enabled and keyboard actions. Their
    // defaults are Modifier, true and KeyboardActions.Default, and a null modifier or null actions
    // get the same.
    val m = if (default and 32 != 0 || modifier == null) Modifier else modifier
    val e = if (default and 64 != 0) true else enabled
    val k = if (default and 128 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions
    // The restart lambda receives the raw modifier, enabled flag and actions, so nulls and
    // defaults resolve again on restart.
    composer.restartable(
        1645284121,
        { DetailsLambda(value, onValueChange, placeholder, icon, accent.packed(), modifier, enabled, keyboardActions, changed, default) },
    ) { SearchFieldBody(value, onValueChange, placeholder, icon, accent, m, e, k) }
}

/** Search field of the player's episode panel. */
@JvmName("HomeSection")
fun HomeSection(
    value: String,
    onValueChange: (String) -> Unit,
    accent: Color,
    modifier: Modifier,
    placeholder: String,
    icon: ImageVector?,
    keyboardActions: KeyboardActions?,
    composer: Composer,
    changed: Int,
) {
    // This variant has no default mask. enabled is always true, and null actions fall back to the
    // defaults inside the body.
    composer.restartable(
        -1933302707,
        { PlayerContentLambda(value, onValueChange, accent.packed(), modifier, placeholder, icon, keyboardActions, changed) },
    ) { SearchFieldBody(value, onValueChange, placeholder, icon, accent, modifier, true, keyboardActions ?: KeyboardActions.Default) }
}

/** Menu entry with icon, title and a smaller subtitle. */
@JvmName("buttonItem")
fun buttonItem(
    title: String,
    subtitle: String?,
    icon: ImageVector?,
    onClick: () -> Unit,
    accent: Color,
    modifier: Modifier?,
    selected: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bits 32 and 64 are indices 5 and 6, modifier and selected. An omitted selected counts as
    // false.
    val m = if (default and 32 != 0 || modifier == null) Modifier else modifier
    val s = if (default and 64 != 0) false else selected
    composer.restartable(
        -206385420,
        { ButtonContent(title, subtitle, icon, onClick, accent.packed(), modifier, selected, changed, default) },
    ) {
        var focused by rememberFocused()
        // Background priority: the accent when focused, a light fill when only selected, otherwise
        // none. Focus also turns icon and text black so they stay readable on the accent.
        Row(
            modifier = m
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable()
                .background(if (focused) accent else if (s) Color.White.copy(alpha = 0.12f) else Color.Transparent, CardShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon the 12dp gap is left out too, so the text starts right at the
            // padding.
            if (icon != null) {
                Icon(icon, contentDescription = null, tint = if (focused) Color.Black else Color.White)
                Spacer(Modifier.width(12.dp))
            }
            Column {
                Text(title, color = if (focused) Color.Black else Color.White, fontSize = 16.sp)
                // Null and empty subtitles both skip the second line, keeping the entry one line
                // tall.
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, color = if (focused) Color.Black else Color.Gray, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * One row of a vertical option list (sort field, episode). [badge] is shown at the end, e.g. the
 * sort order of the selected row; up on the first and down on the last row stay in the list.
 */
@JvmName("renderRowItem")
fun renderRowItem(
    text: String,
    selected: Boolean,
    badge: String?,
    accent: Color,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        -603370361,
        { ButtonContentLambda(text, selected, badge, accent.packed(), isFirst, isLast, onClick, changed) },
    ) {
        var focused by rememberFocused()
        // Keys go through the preview pass, so DpadSelectHandler sees them before anything inside
        // the row can take them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .previewKeys(DpadSelectHandler(isFirst, isLast, onClick))
                .focusable()
                .background(if (focused) accent else if (selected) Color.White.copy(alpha = 0.12f) else Color.Transparent, CardShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the space the badge leaves, which pushes the badge to
            // the row's end.
            Text(text, modifier = Modifier.weight(1f), color = if (focused) Color.Black else Color.White, fontSize = 16.sp)
            if (badge != null) {
                // A null badge leaves the row to the title alone. On focus the badge turns black
                // like the title.
                Text(badge, color = if (focused) Color.Black else accent, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Selectable chip of an option list (genre, quality, rating, episode range). [highlighted] marks a
 * chip inside the chosen range; up on the first, down on the last and, with [blockRight], right
 * are kept in the list.
 */
@JvmName("chipItem")
fun chipItem(
    text: String,
    selected: Boolean,
    highlighted: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    accent: Color,
    blockRight: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bit 64 is index 6, blockRight, which is false when omitted. The other arguments have no
    // defaults.
    val b = if (default and 64 != 0) false else blockRight
    composer.restartable(
        1464719380,
        { ToggleLambda(text, selected, highlighted, isFirst, isLast, accent.packed(), blockRight, onClick, changed, default) },
    ) {
        var focused by rememberFocused()
        // The first matching state wins. A chip both selected and inside the range shows the
        // stronger 0.35 tint, and focus overrides both.
        val background = when {
            focused -> accent
            selected -> accent.copy(alpha = 0.35f)
            highlighted -> accent.copy(alpha = 0.15f)
            else -> Color.White.copy(alpha = 0.06f)
        }
        // fillMaxWidth makes every chip as wide as its list, so the pills line up in a column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .previewKeys(DpadKeyHandler2(isFirst, isLast, b, onClick))
                .focusable()
                .background(background, RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(text, color = if (focused) Color.Black else Color.White, fontSize = 16.sp)
        }
    }
}

/** Season tab of the series page: select with enter, a long press toggles watched. */
@JvmName("contentWrapper")
fun contentWrapper(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    onToggleWatched: () -> Unit,
    watched: Boolean,
    accent: Color,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        1129506224,
        { ContentWrapper(title, selected, onClick, onToggleWatched, watched, accent.packed(), modifier, changed) },
    ) {
        var focused by rememberFocused()
        val scope = rememberCoroutineScope()
        // The pending hold job and its progress live in remembered state. The key handler is
        // rebuilt each composition but keeps working on the same objects.
        val job = remember { mutableStateOf<Job?>(null) }
        val progress = remember { mutableFloatStateOf(0f) }
        // The first three handler arguments are null and zeros here, where MediaCard passes its
        // index, move callback and count.
        Row(
            modifier = modifier
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler2(null, 0, 0, scope, onClick, job, onToggleWatched, progress))
                .focusable()
                .background(if (focused) accent else if (selected) Color.White.copy(alpha = 0.15f) else Color.Transparent, RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, color = if (focused) Color.Black else Color.White, fontSize = 16.sp)
            // The check icon follows watched. It is tinted black on the accent when focused so it
            // stays visible.
            if (watched) {
                Spacer(Modifier.width(6.dp))
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp), tint = if (focused) Color.Black else accent)
            }
        }
    }
}

/** Tile with an icon over two lines of text, e.g. an account entry. */
@JvmName("mediaCard")
fun mediaCard(
    title: String,
    accent: Color,
    onClick: () -> Unit,
    modifier: Modifier?,
    selected: Boolean,
    icon: ImageVector?,
    textColor: Color,
    subtitle: String?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bits 8 and 64 are indices 3 and 6, modifier and text colour. White is the text default.
    val m = if (default and 8 != 0 || modifier == null) Modifier else modifier
    val c = if (default and 64 != 0) Color.White else textColor
    composer.restartable(
        -1169466722,
        { ContentItemLambda(title, accent.packed(), onClick, modifier, selected, icon, textColor.packed(), subtitle, changed, default) },
    ) {
        var focused by rememberFocused()
        // focusRing is fed focused or selected, so a selected tile keeps its ring after focus
        // moves on.
        Column(
            modifier = m
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable()
                .focusRing(focused || selected, accent)
                .background(Color.White.copy(alpha = 0.06f), CardShape)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon, title and subtitle stack centred. A missing icon or an empty subtitle leaves
            // its slot out.
            if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(36.dp), tint = accent)
            Text(title, color = c, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color.Gray, fontSize = 12.sp)
        }
    }
}

/** Setting row: title and subtitle with a switch; [enabled] false greys it out. */
@JvmName("sectionItem")
fun sectionItem(
    title: String,
    subtitle: String?,
    checked: Boolean,
    enabled: Boolean,
    accent: Color,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        -1421357017,
        { SectionLambda(title, subtitle, checked, enabled, accent.packed(), modifier, onClick, changed) },
    ) {
        var focused by rememberFocused()
        // focusable(enabled) keeps a disabled row from taking focus, so its key handler, and
        // through it onClick, is not reached by the D-pad.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable(enabled)
                .background(if (focused) Color.White.copy(alpha = 0.1f) else Color.Transparent, CardShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                // The title greys out when disabled; the subtitle is grey either way.
                Text(title, color = if (enabled) Color.White else Color.Gray, fontSize = 16.sp)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color.Gray, fontSize = 12.sp)
            }
            // With onCheckedChange null the switch is display-only and not itself focusable.
            // Toggling goes through the row's onClick, and the caller must change checked for the
            // thumb to move.
            Switch(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled,
                colors = SwitchDefaults.colors(checkedTrackColor = accent),
            )
        }
    }
}

/** Text button in the accent colour. */
@JvmName("labelButton")
fun labelButton(text: String, accent: Color, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    // Restarts through ComposableLambda with a zero default mask. The body always uses 40dp
    // height, text width, 14sp and not selected.
    composer.restartable(
        -1710211553,
        { ComposableLambda(text, accent.packed(), modifier, onClick, changed, 0) },
    ) { ActionButtonBody(text, false, accent, modifier, 40.dp, null, 14.sp, onClick) }
}

/**
 * Base title style. sectionTitle adds the 32dp start padding that lines it up with the rows'
 * content padding.
 */
@Composable
private fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

/** Title over a row or list. */
fun sectionTitle(text: String, composer: Composer, changed: Int) {
    composer.restartable(
        -1293512437,
        { IndexedContentLambda(changed, 0, text) },
    ) { TitleText(text, Modifier.padding(start = 32.dp, top = 16.dp, bottom = 8.dp)) }
}

/** Heading of a filter tab. */
fun filterHeader(text: String, composer: Composer, changed: Int) {
    composer.restartable(
        2041768590,
        { ItemKeyFactory(text, changed, 0) },
    ) { Text(text, modifier = Modifier.padding(bottom = 12.dp), color = Color.Gray, fontSize = 14.sp) }
}

/** The fixed heading item of the year tab in the movie filter. */
@JvmField
val sectionHeader: @Composable LazyItemScope.() -> Unit = { Text("Erscheinungsjahr von – bis", modifier = Modifier.padding(bottom = 12.dp), color = Color.Gray, fontSize = 14.sp) }

// ---- Cards ----

/**
 * Poster card of the movie and series rows and grids: poster, title and, while focused, rating.
 * [hint] is a small line under the title; D-pad left/right at the row's ends goes through
 * [onMove] (index to show and focus), enter runs [onClick].
 */
@Composable
private fun PosterCardBody(
    posterUrl: String?,
    title: String?,
    accent: Color,
    modifier: Modifier,
    hint: String?,
    is4k: Boolean,
    is3d: Boolean,
    isCine: Boolean,
    isHd: Boolean,
    played: Boolean,
    rating: Double,
    episodeLabel: String?,
    onClick: () -> Unit,
    index: Int,
    count: Int,
    onMove: ((Int) -> Unit)?,
) {
    var focused by rememberFocused()
    // KeyNavigationHandler gets the move callback, the card's position and the item count, so the
    // row's ends are handled with the index in hand.
    Column(
        modifier = modifier
            .width(150.dp)
            .onFocusChanged { focused = it.isFocused }
            .keys(KeyNavigationHandler(onMove, index, count, onClick, 1))
            .focusable(),
    ) {
        // aspectRatio 2:3 on the full 150dp width makes the poster 225dp tall. clip comes before
        // the ring, so image and border share the rounded corners.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(CardShape)
                .focusRing(focused, accent),
        ) {
            PosterImage(posterUrl, Modifier.fillMaxSize())
            // Badges line up left to right in a fixed order (4K, 3D, HD, CINE), 4dp apart,
            // whichever are set.
            Row(Modifier.align(Alignment.TopStart).padding(6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                if (is4k) CardBadge("4K", accent)
                if (is3d) CardBadge("3D", accent)
                if (isHd) CardBadge("HD", Color.DarkGray)
                if (isCine) CardBadge("CINE", Color(0xFFB71C1C))
            }
            // The played check sits top right, opposite the badges.
            if (played) {
                Icon(
                    Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp),
                    tint = accent,
                )
            }
            // The episode label sits bottom left on a translucent black pill so it stays readable
            // over any poster.
            if (episodeLabel != null) {
                CardBadge(episodeLabel, Color.Black.copy(alpha = 0.7f), Modifier.align(Alignment.BottomStart).padding(6.dp))
            }
        }
        // A null title shows as an empty line, so the card keeps the same height as titled ones.
        Text(
            title ?: "",
            modifier = Modifier.padding(top = 6.dp),
            color = if (focused) Color.White else Color.LightGray,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (!hint.isNullOrEmpty()) Text(hint, color = Color.Gray, fontSize = 12.sp, maxLines = 1)
        // The rating row appears only on focus and only for a positive rating, so 0.0 reads as no
        // rating. String.format uses the default locale: 7.25 becomes 7.3, or 7,3 under a German
        // locale.
        if (focused && rating > 0.0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(0xFFFFC107))
                Text(String.format("%.1f", rating), color = Color.White, fontSize = 12.sp)
            }
        }
    }
}

/** Poster card of the movie and series rows, grids and search results. */
@JvmName("MediaPosterCard")
fun MediaPosterCard(
    posterUrl: String?,
    title: String?,
    accent: Color,
    modifier: Modifier?,
    hint: String?,
    is4k: Boolean,
    is3d: Boolean,
    isCine: Boolean,
    isHd: Boolean,
    played: Boolean,
    rating: Double,
    episodeLabel: String?,
    onClick: () -> Unit,
    index: Int,
    count: Int,
    onMove: ((Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // The modifier falls back on null alone. The default mask is only handed on to the restart
    // lambda.
    val m = modifier ?: Modifier
    composer.restartable(
        -1357018440,
        {
            SettingsItemContent(
                posterUrl, title, accent.packed(), modifier, hint, is4k, is3d, isCine, isHd, played, rating,
                episodeLabel, onClick, index, count, onMove, changed, changed1, default,
            )
        },
    ) {
        PosterCardBody(posterUrl, title, accent, m, hint, is4k, is3d, isCine, isHd, played, rating, episodeLabel, onClick, index, count, onMove)
    }
}

/**
 * Wide card of the "Filmreihe" and similar-items rows: poster with year and ratings, genres and
 * the overview while focused.
 */
@JvmName("ItemCard")
fun ItemCard(
    title: String,
    overview: String,
    year: String?,
    imdbRating: String,
    genres: List<*>?,
    voteAverage: String?,
    posterUrl: String?,
    accent: Color,
    is4k: Boolean,
    played: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    index: Int,
    count: Int,
    onMove: ((Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.restartable(
        455719934,
        {
            ContentQueryLambda(
                title, overview, year, imdbRating, genres, voteAverage, posterUrl, accent.packed(), is4k, played,
                modifier, onClick, index, count, onMove, changed, changed1,
            )
        },
    ) {
        var focused by rememberFocused()
        // A 160dp column with a 2:3 poster, so the poster is about 240dp tall.
        Column(
            modifier = modifier
                .width(160.dp)
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyNavigationHandler(onMove, index, count, onClick, 2))
                .focusable(),
        ) {
            // Only the 4K badge and the played check appear here, in the same corners as on the
            // poster card.
            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(CardShape).focusRing(focused, accent)) {
                PosterImage(posterUrl, Modifier.fillMaxSize())
                if (is4k) CardBadge("4K", accent, Modifier.align(Alignment.TopStart).padding(6.dp))
                if (played) {
                    Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp), tint = accent)
                }
            }
            Text(title, modifier = Modifier.padding(top = 6.dp), color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The IMDb rating comes first. An empty one falls back to the vote average, and a
            // missing average to empty.
            val ratingText = imdbRating.ifEmpty { voteAverage ?: "" }
            // Year and the starred rating are joined with " · ", and each is left out when
            // missing. Example: year null, IMDb "" and average "7.1" give "★ 7.1". Year null with
            // no ratings gives an empty string, which is then not shown.
            val info = listOfNotNull(year, ratingText.takeIf { it.isNotEmpty() }?.let { "★ $it" }).joinToString(" · ")
            if (info.isNotEmpty()) Text(info, color = Color.Gray, fontSize = 12.sp)
            // Genres and overview appear only while focused, so the focused card grows taller than
            // the rest of the row.
            if (focused) {
                // Genres may be any objects; each is joined through its toString. A null or empty
                // list yields no line.
                val genreText = genres?.joinToString(" • ").orEmpty()
                if (genreText.isNotEmpty()) Text(genreText, color = accent, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (overview.isNotEmpty()) Text(overview, color = Color.LightGray, fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * Text card of the genre grid and the provider chips of the movie page; [id] is the provider's or
 * genre's id (not shown). D-pad left/right at the row's ends goes through [onMove].
 */
@JvmName("ItemCard")
fun ItemCard(
    title: String?,
    accent: Color,
    modifier: Modifier?,
    id: String?,
    onClick: () -> Unit,
    index: Int,
    count: Int,
    onMove: ((Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Same JVM name as the wide card; the two are told apart by their parameter types. The
    // modifier falls back on null alone.
    val m = modifier ?: Modifier
    // Runs the body without its own restart group, so the focus state it reads is tracked by the
    // caller's restart scope, and a focus change recomposes from there.
    composer.run {
        var focused by rememberFocused()
        // Fixed 90dp height with the text centred. The whole tile fills with the accent on focus
        // and the text turns black.
        Box(
            modifier = m
                .height(90.dp)
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyNavigationHandler(onMove, index, count, onClick, 3))
                .focusable()
                .background(if (focused) accent else Color.White.copy(alpha = 0.08f), CardShape)
                .padding(12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Up to two lines with no overflow set, so a longer name is clipped without an
            // ellipsis.
            Text(title ?: "", color = if (focused) Color.Black else Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
        }
    }
}

/** Themed card (Weihnachten, Anime, ...) with its picture and title. */
@JvmName("SpecialItemCard")
fun SpecialItemCard(
    title: String?,
    imageUrl: String?,
    accent: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    titleLines: Int,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        -2112180385,
        { TextContent(title, imageUrl, accent.packed(), onClick, modifier, titleLines, changed) },
    ) {
        var focused by rememberFocused()
        // 260dp wide at 16:9, so about 146dp tall. The clip comes before the ring, which rounds
        // image and border alike.
        Box(
            modifier = modifier
                .width(260.dp)
                .aspectRatio(16f / 9f)
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable()
                .clip(CardShape)
                .focusRing(focused, accent),
        ) {
            PosterImage(imageUrl, Modifier.fillMaxSize())
            // A titleLines of 0 or less means one line. The gradient under the text keeps white
            // text readable over light pictures.
            Text(
                title ?: "",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f))))
                    .padding(10.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = if (titleLines > 0) titleLines else 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * 16:9 card of the trending row: backdrop with title, year, score, type and rating; the genres
 * show while focused.
 */
@JvmName("wideCard")
fun wideCard(
    backdropUrl: String?,
    title: String,
    year: String,
    score: String,
    typeLabel: String,
    rating: Double,
    genres: String,
    accent: Color,
    index: Int,
    count: Int,
    onMove: ((Int) -> Unit)?,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Like the genre card, it has no restart group of its own, so focus changes recompose through
    // the caller's scope.
    composer.run {
        var focused by rememberFocused()
        Box(
            modifier = modifier
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyNavigationHandler(onMove, index, count, onClick, 1))
                .focusable()
                .clip(CardShape)
                .focusRing(focused, accent),
        ) {
            PosterImage(backdropUrl, Modifier.fillMaxSize())
            // Title and info sit bottom left over a gradient that ends at 85% black.
            Column(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f))))
                    .padding(8.dp),
            ) {
                Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Empty parts are dropped before joining, and the rating only counts above 0.
                // Example: "Serie", year "", score "8.1" and rating 7.84 give "Serie · 8.1 · ★
                // 7.8" in an English locale.
                val info = listOf(typeLabel, year, score, if (rating > 0.0) "★ %.1f".format(rating) else "").filter { it.isNotEmpty() }
                Text(info.joinToString(" · "), color = Color.LightGray, fontSize = 11.sp, maxLines = 1)
                // Genres show only on focus and only when non-empty, adding one line to the
                // focused card.
                if (focused && genres.isNotEmpty()) Text(genres, color = accent, fontSize = 11.sp, maxLines = 1)
            }
        }
    }
}

/**
 * Card of the continue-watching row: backdrop, title, [badge] and the watched share as a bar;
 * holding enter runs [onLongClick] (the hold shows as a second bar), a short press [onClick].
 */
fun MediaCard(
    imageUrl: String?,
    title: String?,
    accentColor: Long,
    progressPercent: Int,
    watched: Boolean,
    badge: String?,
    index: Int,
    count: Int,
    onMove: (Int) -> Unit,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The accent comes in as the raw 64 bits of a Color, the same form packed() produces, and is
    // turned back here. The restart lambda gets the raw long, so a restart rebuilds the same
    // colour.
    val accent = Color(accentColor.toULong())
    composer.restartable(
        789152264,
        { RowContent(imageUrl, title, accentColor, progressPercent, watched, badge, index, count, onMove, modifier, onClick, onLongClick, changed) },
    ) {
        var focused by rememberFocused()
        val scope = rememberCoroutineScope()
        // Job and hold progress are remembered, so the key handler, rebuilt each composition,
        // keeps one long-press state. hold is what the second bar below draws.
        val job = remember { mutableStateOf<Job?>(null) }
        val hold = remember { mutableFloatStateOf(0f) }
        Box(
            modifier = modifier
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler2(index, onMove, count, scope, onClick, job, onLongClick, hold))
                .focusable()
                .clip(CardShape)
                .focusRing(focused, accent),
        ) {
            PosterImage(imageUrl, Modifier.fillMaxSize())
            // Null and empty badges both hide the corner label.
            if (!badge.isNullOrEmpty()) CardBadge(badge, accent, Modifier.align(Alignment.TopStart).padding(6.dp))
            if (watched) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp), tint = accent)
            }
            Column(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f)))),
            ) {
                Text(
                    title ?: "",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The percent is clamped before scaling: 150 shows a full bar, -5 an empty one,
                // and 42 fills 0.42.
                LinearProgressIndicator(
                    progress = { progressPercent.coerceIn(0, 100) / 100f },
                    modifier = Modifier.fillMaxWidth().height(4.dp),
                    color = accent,
                    trackColor = Color.White.copy(alpha = 0.2f),
                )
                // The hold bar only exists while hold is above 0. Reading floatValue here
                // recomposes the card as the hold advances, and the progress lambda reads it again
                // when drawing.
                if (hold.floatValue > 0f) {
                    LinearProgressIndicator(
                        progress = { hold.floatValue },
                        modifier = Modifier.fillMaxWidth().height(3.dp),
                        color = Color.White,
                        trackColor = Color.Transparent,
                    )
                }
            }
        }
    }
}

/** Portrait of a cast member with the name under it. */
@JvmName("ActorCard")
fun ActorCard(changed: Int, accent: Color, composer: Composer, name: String?, imageUrl: String?, onClick: () -> Unit, modifier: Modifier) {
    // Parameters arrive in this order from the callers. The restart lambda gets them rearranged as
    // name, image, accent, modifier, click and changed.
    composer.restartable(
        -1746271574,
        { ActionButtonLambda(name, imageUrl, accent.packed(), modifier, onClick, changed) },
    ) {
        var focused by rememberFocused()
        Column(
            modifier = modifier
                .width(120.dp)
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 100dp circle in a 120dp column. The ring takes the circle shape so it follows the
            // clipped portrait.
            Box(Modifier.size(100.dp).clip(CircleShape).focusRing(focused, accent, CircleShape)) {
                PosterImage(imageUrl, Modifier.fillMaxSize())
            }
            // The name gets up to two lines; a null name leaves an empty line.
            Text(name ?: "", modifier = Modifier.padding(top = 6.dp), color = Color.White, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Card that opens the filter and sort dialog; [summary] lists the active filters. */
@JvmName("videoFilterCard")
fun videoFilterCard(changed: Int, accent: Color, composer: Composer, title: String, summary: String?, onClick: () -> Unit, modifier: Modifier) {
    composer.restartable(
        -1437785347,
        { ActionButtonLambda(modifier, title, summary, accent.packed(), onClick, changed) },
    ) {
        var focused by rememberFocused()
        // Filled with the accent on focus, with the text turned black. The summary keeps to one
        // line.
        Column(
            modifier = modifier
                .onFocusChanged { focused = it.isFocused }
                .keys(KeyEventHandler(onClick, 1))
                .focusable()
                .background(if (focused) accent else Color.White.copy(alpha = 0.08f), CardShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text(title, color = if (focused) Color.Black else Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (!summary.isNullOrEmpty()) Text(summary, color = if (focused) Color.Black else Color.Gray, fontSize = 12.sp, maxLines = 1)
        }
    }
}

/** Saved login on the login screen: enter logs in with it, the bin removes it. */
@JvmName("CredentialItem")
fun CredentialItem(name: String?, accent: Color, onSelect: () -> Unit, onDelete: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val m = modifier ?: Modifier
    // The restart lambda gets the unresolved modifier, so only null means the plain Modifier on
    // restart too.
    composer.restartable(
        1300742123,
        { ActionButtonLambda(name, accent.packed(), onSelect, onDelete, modifier, changed) },
    ) {
        // Two separate focus targets side by side: the weighted name button takes the width the
        // delete button leaves, and focus can move between them.
        Row(m, verticalAlignment = Alignment.CenterVertically) {
            ActionButtonBody(name ?: "", false, accent, Modifier.weight(1f), 44.dp, null, 16.sp, onSelect)
            Spacer(Modifier.width(8.dp))
            // The delete button's focus flag is remembered after the name button's state, always
            // in the same order, so each keeps its slot across recompositions.
            var focused by rememberFocused()
            // Only focus shows the red circle; the bin icon itself stays white.
            Box(
                Modifier
                    .onFocusChanged { focused = it.isFocused }
                    .keys(KeyEventHandler(onDelete, 1))
                    .focusable()
                    .background(if (focused) Color(0xFFB71C1C) else Color.Transparent, CircleShape)
                    .padding(8.dp),
            ) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/** Trailer box with title, position and a close button; [onPositionChange] gets the shown position. */
@JvmName("playerControl")
fun playerControl(
    url: String?,
    position: Long,
    modifier: Modifier?,
    title: String?,
    onClose: () -> Unit,
    width: Int,
    height: Int,
    onPositionChange: ((Long) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Bit 4 is index 2, the modifier.
    val m = if (default and 4 != 0 || modifier == null) Modifier else modifier
    composer.restartable(
        -497130905,
        { PlayerControlLambda(url, position, modifier, title, onClose, width, height, onPositionChange, changed, default) },
    ) {
        // A fixed size is used only when both width and height are positive, read as dp; otherwise
        // the box is full width at 16:9. Example: 640 by 0 falls back to 16:9.
        Box(
            m
                .then(if (width > 0 && height > 0) Modifier.size(width.dp, height.dp) else Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                .background(Color.Black, CardShape),
        ) {
            Text(title ?: "", modifier = Modifier.align(Alignment.TopStart).padding(12.dp), color = Color.White, fontSize = 16.sp)
            // Position is in milliseconds, shown as minutes and two-digit seconds with no hour
            // part: 125000 gives 2:05, and 3725000 gives 62:05.
            val seconds = position / 1000
            Text(
                "%d:%02d".format(seconds / 60, seconds % 60),
                modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                color = Color.LightGray,
                fontSize = 12.sp,
            )
            // Focusable so the D-pad can land on it and its key handler can run onClose.
            Box(Modifier.align(Alignment.TopEnd).padding(8.dp).keys(KeyEventHandler(onClose, 1)).focusable()) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        }
        // Keyed on position, the effect runs on first composition and again each time a different
        // position arrives, passing it to onPositionChange. With a null callback nothing is
        // reported.
        androidx.compose.runtime.LaunchedEffect(position) { onPositionChange?.invoke(position) }
    }
}

/** Labelled option list; the chosen option or the placeholder shows first. */
@JvmName("filterList")
fun filterList(
    modifier: Modifier?,
    label: String,
    query: String?,
    placeholder: String,
    options: List<*>,
    selected: String?,
    composer: Composer,
    changed: Int,
) {
    val m = modifier ?: Modifier
    // The restart lambda gets the unresolved modifier; only null means the plain Modifier here.
    composer.restartable(
        1977366030,
        { FilterListLambda(modifier, label, query, placeholder, options, selected, changed) },
    ) {
        Column(m) {
            Text(label, color = Color.Gray, fontSize = 14.sp)
            Text(selected ?: placeholder, color = Color.White, fontSize = 16.sp)
            // Options are compared as strings by case-insensitive substring match, and a null or
            // empty query keeps them all. Example: query "dra" keeps "Drama" and "Dokudrama".
            val shown = options.map { it.toString() }.filter { query.isNullOrEmpty() || it.contains(query, ignoreCase = true) }
            // The selected option is found by string equality with its toString. It appears again
            // in the list, in white.
            shown.forEach { Text(it, color = if (it == selected) Color.White else Color.LightGray, fontSize = 14.sp) }
        }
    }
}

// ---- Header ----

/**
 * Hero header of the movies screen: the backdrop of [item] with its title, year, rating and
 * overview; [content] runs below the text (the filter row; none by default).
 */
@Composable
@NonRestartableComposable
fun MovieHeroHeader(item: NewestItem?, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit = {}) {
    // Opens its restart group on currentComposer by hand and closes it at the end, so everything
    // in between belongs to that group despite @NonRestartableComposable.
    val composer = currentComposer.startRestartGroup(-1031372893)
    Box(modifier.height(320.dp)) {
        // The backdrop is preferred and the poster stands in; with neither, the blank fill shows.
        PosterImage(item?.backdrop_url ?: item?.poster_url, Modifier.fillMaxSize())
        // A dark gradient over the picture, light at the top and opaque at the bottom, keeps the
        // bottom-anchored text readable.
        Box(
            Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.2f), Color.Black))),
        )
        // Text and content share one column anchored at the bottom of the 320dp box.
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth()) {
            if (item != null) {
                Column(Modifier.padding(horizontal = 32.dp, vertical = 8.dp)) {
                    Text(item.title ?: "", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    // Year, starred rating (IMDb first, then vote average) and up to three genre
                    // names, each dropped when missing. Example: no year, no IMDb, average 6.8 and
                    // four named genres A to D give "★ 6.8 · A • B • C".
                    val info = listOfNotNull(
                        item.year?.toString(),
                        (item.imdb_rating ?: item.vote_average)?.let { "★ $it" },
                        item.genres?.mapNotNull { it.name }?.take(3)?.joinToString(" • ")?.takeIf { it.isNotEmpty() },
                    )
                    Text(info.joinToString(" · "), color = Color.LightGray, fontSize = 14.sp)
                    val overview = item.overview
                    if (!overview.isNullOrEmpty()) {
                        // The overview takes at most 60% of the width and three lines.
                        Text(overview, modifier = Modifier.fillMaxWidth(0.6f), color = Color.LightGray, fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            // content runs whether or not item is null, so the filter row shows while there is no
            // item yet.
            content()
        }
    }
    // The scope restarts through NewestItemContent with the same item, modifier and content. The
    // cast checks that content is a three-argument function, which a ColumnScope composable lambda
    // is at runtime, and throws otherwise.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(NewestItemContent(item, modifier, Function3::class.java.cast(content), 1, 0) as (Composer, Int) -> Unit)
}

// ---- Rows ----

/** Shared row frame: title, then the lazy row filled by [content]. */
@Composable
private fun RowFrame(
    title: String?,
    titleColor: Color,
    state: LazyListState,
    modifier: Modifier = Modifier,
    content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) {
    // The title's start padding and the row's horizontal content padding are both 32dp, so the
    // first card lines up with the title.
    Column(modifier.fillMaxWidth()) {
        // A null or empty title leaves out the heading entirely; the home rows pass null.
        if (!title.isNullOrEmpty()) {
            Text(title, modifier = Modifier.padding(start = 32.dp, top = 12.dp, bottom = 8.dp), color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        LazyRow(
            state = state,
            contentPadding = PaddingValues(horizontal = 32.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }
}

/**
 * Poster row of movies (e.g. "Beliebt", "Kino"): [posterOf] gives each poster, [restoreFocus] with
 * [selectedId] puts focus back on that movie, [onItemFocused] hears of each focused movie.
 */
@JvmName("CategoryRow")
fun CategoryRow(
    items: List<*>,
    rowKey: String,
    focusRequester: FocusRequester,
    navController: NavHostController,
    accent: Color,
    posterOf: (Any?) -> String?,
    restoreFocus: Boolean,
    selectedId: String?,
    onItemFocused: (String, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        -2014315190,
        { ButtonRowContent(items, rowKey, focusRequester, navController, accent.packed(), posterOf, restoreFocus, selectedId, onItemFocused, changed) },
    ) {
        // Scope, list state and index-to-requester map belong to this row instance and are handed
        // to the item content built by LazyRowContent.
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()
        val requesters = remember { mutableMapOf<Int, FocusRequester>() }
        RowFrame(null, Color.White, state) {
            // invoke(this) runs the builder inside this LazyRow's scope, with the accent passed as
            // its packed long.
            LazyRowContent(items, rowKey, requesters, selectedId, restoreFocus, posterOf, onItemFocused, accent.packed(), navController, scope, state, focusRequester).invoke(this)
        }
    }
}

/** Series poster row of the home screen. */
@JvmName("SeriesRow")
fun SeriesRow(
    items: List<*>,
    focusRequester: FocusRequester,
    navController: NavHostController,
    accent: Color,
    restoreFocus: Boolean,
    selectedId: String?,
    onItemFocused: (String, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        -1611400006,
        { ListSectionContent(items, focusRequester, navController, accent.packed(), restoreFocus, selectedId, onItemFocused, changed) },
    ) {
        // Like CategoryRow, each row instance owns its scope, list state and requester map.
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()
        val requesters = remember { mutableMapOf<Int, FocusRequester>() }
        RowFrame(null, Color.White, state) {
            LazyRowContent2(items, requesters, selectedId, restoreFocus, onItemFocused, accent.packed(), navController, scope, state, focusRequester, 2).invoke(this)
        }
    }
}

/** Trending row of wide cards; [loading] shows a spinner in place of the row. */
@JvmName("TrendingRow")
fun TrendingRow(
    items: List<*>,
    focusRequester: FocusRequester,
    navController: NavHostController,
    accent: Color,
    loading: Boolean,
    restoreFocus: Boolean,
    selectedId: String?,
    onItemFocused: (String, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.run {
        // Scope, state and requesters are remembered before the loading branch, so they survive
        // while the spinner shows and the row comes back at its old scroll position. There is no
        // restart group of its own.
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()
        val requesters = remember { mutableMapOf<Int, FocusRequester>() }
        if (loading) {
            // The spinner box has a fixed 140dp height and holds the row's place while loading.
            Box(Modifier.fillMaxWidth().height(140.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = accent)
            }
        } else {
            RowFrame(null, Color.White, state) {
                LazyRowContent2(items, selectedId, restoreFocus, onItemFocused, accent.packed(), scope, state, requesters, navController, focusRequester).invoke(this)
            }
        }
    }
}

/** "Für dich" poster row; its list state comes from the caller. */
@JvmName("ForYouRow")
fun ForYouRow(
    items: List<*>,
    state: LazyListState,
    focusRequester: FocusRequester,
    navController: NavHostController,
    accent: Color,
    restoreFocus: Boolean,
    selectedId: String?,
    onItemFocused: (String, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The caller owns the list state, so the scroll position outlives this composable. There is no
    // restart group of its own.
    composer.run {
        val scope = rememberCoroutineScope()
        val requesters = remember { mutableMapOf<Int, FocusRequester>() }
        RowFrame(null, Color.White, state) {
            LazyRowContent2(items, requesters, selectedId, restoreFocus, onItemFocused, accent.packed(), navController, scope, state, focusRequester, 1).invoke(this)
        }
    }
}

/**
 * Continue-watching row. The seven mappers read id, title, image, watched share, watched flag,
 * last-played time and quality badge of an item; the row lists the most recently played first.
 * While [items] is empty, [placeholderCount] blank cards hold the row's place.
 */
@JvmName("ContinueWatchingRow")
fun ContinueWatchingRow(
    modifier: Modifier,
    items: List<*>,
    state: LazyListState,
    accent: Color,
    idOf: (Any?) -> String?,
    titleOf: (Any?) -> String?,
    imageOf: (Any?) -> String?,
    progressOf: (Any?) -> Int,
    watchedOf: (Any?) -> Boolean,
    lastPlayedOf: (Any?) -> String?,
    badgeOf: (Any?) -> String?,
    placeholderCount: Int,
    onItemClick: (String) -> Unit,
    onItemLongClick: (String) -> Unit,
    onItemFocused: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    composer.restartable(
        1392810513,
        {
            SectionContent(
                modifier, items, state, accent.packed(), idOf, titleOf, imageOf, progressOf, watchedOf, lastPlayedOf,
                badgeOf, placeholderCount, onItemClick, onItemLongClick, onItemFocused, changed,
            )
        },
    ) {
        val scope = rememberCoroutineScope()
        val requesters = remember { mutableMapOf<Int, FocusRequester>() }
        // Sorted again only when a list not equal to the last one arrives; a new lastPlayedOf
        // alone does not re-sort. Strings compare character by character, and null becomes "",
        // which goes last.
        val sorted = remember(items) { items.sortedByDescending { lastPlayedOf(it) ?: "" } }
        // With no items, placeholderCount blank, non-focusable 220dp 16:9 boxes fill the row; 0
        // gives an empty padded row.
        if (sorted.isEmpty()) {
            Row(modifier.padding(horizontal = 32.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                repeat(placeholderCount) { Box(Modifier.width(220.dp).aspectRatio(16f / 9f).background(BlankImage, CardShape)) }
            }
        } else {
            // Built without RowFrame, so there is no heading and the caller's modifier applies to
            // the LazyRow itself.
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // A null onItemFocused becomes a no-op, so the item content always has a callback
                // to call.
                LazyListContent(
                    sorted, idOf, titleOf, watchedOf, progressOf, badgeOf, onItemFocused ?: {}, accent.packed(), scope, state,
                    requesters, onItemClick, onItemLongClick, imageOf,
                ).invoke(this)
            }
        }
    }
}

/**
 * Row of related items on the detail pages ("Filmreihe", "Ähnliche Filme", "Ähnliche Serien").
 * The mappers read id, year, title, overview, genres, IMDb rating, vote average, poster and the 4K
 * flag of an item; [playedOf] is missing for series. [available] shows the title in the accent.
 * The row starts at [firstIndex]; [onNavigate] opens an item by its id.
 */
@JvmName("MovieRow")
fun MovieRow(
    items: List<*>,
    accent: Color,
    modifier: Modifier?,
    baseUrl: String,
    title: String,
    available: Boolean,
    idOf: (Any?) -> String?,
    yearOf: (Any?) -> String?,
    titleOf: (Any?) -> String?,
    overviewOf: (Any?) -> String?,
    genresOf: (Any?) -> List<*>?,
    imdbRatingOf: (Any?) -> String?,
    voteAverageOf: (Any?) -> String?,
    posterOf: (Any?) -> String?,
    is4kOf: (Any?) -> Boolean,
    playedOf: ((Any?) -> Boolean)?,
    firstIndex: Int,
    onNavigate: (String) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    val m = modifier ?: Modifier
    composer.restartable(
        -860116366,
        {
            ControlsLambda(
                items, accent.packed(), modifier, baseUrl, title, available, idOf, yearOf, titleOf, overviewOf, genresOf,
                imdbRatingOf, voteAverageOf, posterOf, is4kOf, playedOf, firstIndex, onNavigate, changed, changed1, default,
            )
        },
    ) {
        // Each row instance has its own scope, list state and requester map.
        val scope = rememberCoroutineScope()
        // firstIndex only sets the start position when the state is first created; a later change
        // does not scroll the row.
        val state = rememberLazyListState(firstIndex)
        val requesters = remember { mutableMapOf<Int, FocusRequester>() }
        RowFrame(title, if (available) accent else Color.White, state, m) {
            // A missing playedOf reads every item as not played.
            HomeRowsContent(
                items, idOf, requesters, yearOf, titleOf, overviewOf, imdbRatingOf, genresOf, voteAverageOf, posterOf,
                is4kOf, playedOf ?: { false }, baseUrl, title, accent.packed(), onNavigate, scope, state,
            ).invoke(this)
        }
    }
}

/**
 * Top bar of the home screen: home, the six section buttons and the profile picture. [isDev]
 * adds a DEV button. Down from the bar runs [onLeaveDown].
 */
@JvmName("HomeTopBar")
fun HomeTopBar(
    accent: Color,
    state: Any?,
    isDev: Boolean,
    profileImage: String?,
    focusRequester: FocusRequester,
    onHome: () -> Unit,
    onNews: () -> Unit,
    onMovies: () -> Unit,
    onSeries: () -> Unit,
    onCategories: () -> Unit,
    onFavorites: () -> Unit,
    onSearch: () -> Unit,
    onProfile: () -> Unit,
    onDev: () -> Unit,
    onLeaveDown: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Runs without its own restart group, so focus state read here recomposes through the caller's
    // scope.
    composer.run {
        Column(Modifier.fillMaxWidth()) {
            // The preview handler on the whole row sees keys from every button before they do. It
            // gets onLeaveDown and an empty lambda.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 12.dp)
                    .previewKeys(CallbackDispatcher(6, {}, onLeaveDown)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The Home button carries focusRequester, so focusing the bar lands on it. It also
                // has its own left-key preview filter.
                PanelButtonBody("Home", onHome, Color.White, Modifier.focusRequester(focusRequester).previewKeys(KeySelector.leftKeyFilter), accent, false)
                PanelButtonBody("Neu", onNews, Color.White, Modifier, accent, false)
                PanelButtonBody("Filme", onMovies, Color.White, Modifier, accent, false)
                PanelButtonBody("Serien", onSeries, Color.White, Modifier, accent, false)
                PanelButtonBody("Kategorien", onCategories, Color.White, Modifier, accent, false)
                PanelButtonBody("Favoriten", onFavorites, Color.White, Modifier, accent, false)
                PanelButtonBody("Suche", onSearch, Color.White, Modifier, accent, false)
                // The weighted spacer pushes the DEV button and the profile picture to the right
                // end.
                Spacer(Modifier.weight(1f))
                if (isDev) PanelButtonBody("DEV", onDev, accent, Modifier, accent, false)
                // Focus flag of the profile picture only; the text buttons track theirs inside
                // PanelButtonBody.
                var focused by rememberFocused()
                Box(
                    Modifier
                        .size(40.dp)
                        .onFocusChanged { focused = it.isFocused }
                        .keys(KeyEventHandler(onProfile, 1))
                        .focusable()
                        .clip(CircleShape)
                        .focusRing(focused, accent, CircleShape)
                        .background(Color.DarkGray),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null or empty image shows the person icon on the grey circle.
                    if (profileImage.isNullOrEmpty()) {
                        Icon(Icons.Filled.Person, contentDescription = null, tint = Color.White)
                    } else {
                        PosterImage(profileImage, Modifier.fillMaxSize())
                    }
                }
            }
        }
    }
}
