package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.state.listStateFor
import app.feed.SearchViewModel3
import com.example.jellyclient2025.api.BackendSearchItem
import java.util.ArrayList

@Composable
fun ClickableBorderedItem(
    icon: ImageVector,
    focusColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTvCard: Boolean = false,
    iconSize: Dp? = null,
) {
    var isFocused by remember { mutableStateOf(false) }
    // Fades the ring to transparent rather than removing the border, so the item's size stays the
    // same when focus moves.
    val borderColor by animateColorAsState(
        targetValue = if (isFocused) focusColor else Color.Transparent,
        label = "border"
    )

    Box(
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .border(3.dp, borderColor, CircleShape)
            .background(
                if (isFocused) Color.White.copy(alpha = 0.1f) else Color.Transparent,
                CircleShape
            )
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .padding(if (isTvCard) 12.dp else 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize ?: if (isTvCard) 56.dp else 36.dp),
            tint = Color.White
        )
    }
}

@Composable
fun LabeledButton(
    label: String,
    selected: Boolean,
    focusColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    val backgroundColor = if (isFocused) {
        focusColor
    } else if (selected) {
        Color.White.copy(alpha = 0.15f)
    } else {
        Color.Transparent
    }
    // The outline marks a selected button only while it is unfocused; when focused the fill colour
    // already shows it.
    val border = if (selected && !isFocused) {
        BorderStroke(1.dp, Color.White.copy(alpha = 0.3f))
    } else {
        null
    }
    Surface(
        onClick = onClick,
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    onClick()
                    true
                } else {
                    false
                }
            },
        shape = shape,
        color = backgroundColor,
        border = border,
    ) {
        Text(
            text = label,
            color = if (isFocused) Color.Black else Color.White,
        )
    }
}

// Shrinks the font until the text fits and only draws it once it does.
@Composable
fun SearchHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    // The size survives recomposition, so it only ever shrinks; unlike ResultTitle it is not keyed
    // on text, so a longer or shorter new text keeps the reduced size and stays drawn.
    var textSize by remember { mutableStateOf(fontSize) }
    var readyToDraw by remember { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                textSize = textSize * 0.9f
            } else {
                readyToDraw = true
            }
        }
    )
}

@Composable
fun ResultTitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    // Keyed on text so each new title restarts at fontSize and hides again until it fits; without
    // the key a recycled slot would keep a size shrunk for an earlier, longer title.
    var textSize by remember(text) { mutableStateOf(fontSize) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        textAlign = TextAlign.Justify,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                // Each overflowing layout cuts the size by 10% and triggers another layout, e.g.
                // 20sp, 18sp, 16.2sp, 14.58sp. The loop stops at the first size not above
                // minFontSize, which can land below it (14.58sp for a 15sp minimum).
                textSize = textSize * 0.9f
            } else {
                // Reached either when the text fits or once the floor is passed; in the second
                // case it is drawn with ellipsis.
                readyToDraw = true
            }
        }
    )
}

@Composable
fun ResultSubtitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
) {
    // Keyed on text for the same reason as ResultTitle: a changed subtitle starts again from
    // fontSize.
    var textSize by remember(text) { mutableStateOf(fontSize) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = textSize,
        textAlign = TextAlign.Justify,
        lineHeight = textSize * 1.4,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && textSize > minFontSize) {
                textSize = textSize * 0.9f
            } else {
                readyToDraw = true
            }
        }
    )
}

@Composable
fun SearchResultsList(
    listKey: String,
    items: ArrayList<BackendSearchItem>,
    navController: NavController,
    accentColor: Color,
    lastQuery: String,
    onItemFocus: (Int) -> Unit,
    onRestoreComplete: () -> Unit,
    restoreFocus: Boolean,
) {
    // The row's scroll state comes from listStateFor by key, so each row, e.g. movies and series,
    // keeps its own position.
    val listState = remember { listStateFor(listKey) }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 60.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        items(items) { item ->
            Text(text = item.toString())
        }
    }
}

@Composable
fun SearchScreen(
    navController: NavController,
    accentColor: Color,
    viewModel: SearchViewModel3,
) {
    val query by viewModel.query.collectAsState()
    val results by viewModel.results.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    var searchText by remember { mutableStateOf("") }
    val listState = remember { listStateFor("search_screen_main_column") }
    val focusRequester = remember { FocusRequester() }
    var lastQuery by rememberSaveable { mutableStateOf("") }
    var restoreHandled by remember { mutableStateOf(false) }
    // Rebuilt on every recomposition from results; the prefix check on type keeps items whose type
    // starts with "movie" or "series", and an item whose type fits neither is shown in no row.
    val movies = arrayListOf<BackendSearchItem>()
    results.forEach { item ->
        if (item.type.startsWith("movie")) { movies.add(item) }
    }
    val series = arrayListOf<BackendSearchItem>()
    results.forEach { item ->
        if (item.type.startsWith("series")) { series.add(item) }
    }
    // Runs once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadInitial()
    }
    // Keep the text field in sync with the view model's query.
    LaunchedEffect(query) {
        // Copies only when different, so the change does not bounce back through the next effect
        // as a fresh update.
        if (searchText != query) {
            searchText = query
        }
    }
    LaunchedEffect(searchText) {
        // Sends only user edits; a value just copied from query already equals it and is skipped,
        // which stops the two effects from feeding each other.
        if (searchText != query) {
            viewModel.updateQuery(searchText)
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        state = listState,
        contentPadding = PaddingValues(top = 40.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        item {
            TextField(
                value = searchText,
                onValueChange = { searchText = it },
                modifier = Modifier.focusRequester(focusRequester)
            )
        }
        item {
            SearchResultsList(
                listKey = "search_movies_row",
                items = movies,
                navController = navController,
                accentColor = accentColor,
                lastQuery = lastQuery,
                onItemFocus = {
                    lastQuery = searchText
                },
                onRestoreComplete = {
                    restoreHandled = true
                },
                restoreFocus = !restoreHandled
            )
        }
        item {
            SearchResultsList(
                listKey = "search_series_row",
                items = series,
                navController = navController,
                accentColor = accentColor,
                lastQuery = lastQuery,
                onItemFocus = {
                    lastQuery = searchText
                },
                onRestoreComplete = {
                    restoreHandled = true
                },
                restoreFocus = !restoreHandled
            )
        }
    }
}
