package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prefs.AppPreferences
import kotlinx.coroutines.launch
import java.util.Date

object CategoryScreens {
    fun setSelectedIndex(state: MutableIntState, index: Int) {
        state.intValue = index
    }

    @Composable
    fun MenuScreen(items: List<MediaItem>, prefs: AppPreferences, accentColor: Color, onExit: () -> Unit, onItemClick: (MediaItem) -> Unit, modifier: Modifier = Modifier) {
        BackHandler(onBack = onExit)
        val isPinSet = prefs.profilePin.collectAsState(initial = "")
        // Pages are capped at ten. The result is recomputed only when the items list instance
        // changes.
        val safeItems = remember(items) { items.take(10) } // at most ten pages
        // Live clock: track current time
        val currentTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
        // Runs for as long as this screen is in composition and is cancelled when it leaves. With
        // a 10 s step, the clock can lag behind a minute change by up to 10 s.
        LaunchedEffect(Unit) {
            while (true) {
                currentTime.longValue = System.currentTimeMillis()
                kotlinx.coroutines.delay(10_000) // update every 10 seconds
            }
        }
        // Formatters are remembered per composition, so they are not rebuilt on each
        // recomposition. They are only used on the main thread.
        val timeFormat = remember { java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()) }
        val dateFormat = remember { java.text.SimpleDateFormat("EEEE, d. MMMM", java.util.Locale.getDefault()) }
        // An empty list shows only a spinner. The pager, focus and key handling below are never
        // set up in that case.
        if (safeItems.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = accentColor)
            }
            return
        }

        // --- Time-based greeting ---
        val greeting = remember(currentTime.longValue) {
            // The hour is taken from currentTime, so the greeting updates along with the clock
            // tick. For example, 23:00 to 04:59 falls into the else branch.
            val hour = java.util.Calendar.getInstance().apply { timeInMillis = currentTime.longValue }.get(java.util.Calendar.HOUR_OF_DAY)
            when (hour) {
                in 5..11 -> "Guten Morgen"
                in 12..17 -> "Hallo"
                in 18..22 -> "Guten Abend"
                else -> "Willkommen zur Nachtschicht"
            }
        }

        // --- Random tagline ---
        val tagline = remember {
            listOf(
                "Schnapp dir dein Popcorn, es geht los!",
                "Bereit für ein neues Abenteuer?",
                "Lehn dich zurück und genieß die Show.",
                "Deine Highlights warten schon auf dich.",
            ).random()
        }

        val pagerState = rememberPagerState(pageCount = { safeItems.size })
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(safeItems) {
            focusRequester.requestFocus()
            // Runs whenever the item list changes: focus is requested again so D-pad events reach
            // this Box. If the new list is shorter than the page that was shown, the pager jumps
            // back to the first page. For example, it is on page 7 and only 5 items arrive.
            if (pagerState.currentPage >= safeItems.size) pagerState.scrollToPage(0)
        }
        // The Box must be focusable and focused to receive key events. Touch scrolling is off in
        // the pager, so keys are the only way to change pages.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusRequester(focusRequester)
                .focusable()
                .onPreviewKeyEvent(fun(
                    ev: androidx.compose.ui.input.key.KeyEvent,
                ): Boolean {
                    // Only key-down events are handled; returning false for key-up lets them pass
                    // through, so a single press moves only one page.
                    if (ev.nativeKeyEvent.action != android.view.KeyEvent.ACTION_DOWN) return false
                    when (ev.nativeKeyEvent.keyCode) {
                        android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Clamped at 0, so pressing left on the first page re-targets page 0
                            // instead of scrolling past the start.
                            scope.launch { pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0)) }
                            return true
                        }
                        android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Clamped to the last index, so pressing right on the last page stays
                            // there. The list is never empty at this point because of the early
                            // return above.
                            scope.launch { pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(safeItems.lastIndex)) }
                            return true
                        }
                        android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER -> {
                            // The current page can briefly exceed the list while it shrinks; the
                            // key is still consumed so it does nothing else.
                            val item = safeItems.getOrNull(pagerState.currentPage) ?: return true
                            onItemClick(item)
                            return true
                        }
                        // Down acts like Back: both call onExit, as the on-screen hint says.
                        android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                            onExit()
                            return true
                        }
                    }
                    // Other keys are not consumed, so the focus system and parents can still
                    // handle them.
                    return false
                }),
        ) {
            // --- Slides ---
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false,
            ) { page ->
                val item = safeItems[page]
                Column(
                    modifier = Modifier.fillMaxSize().padding(60.dp),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Text(greeting, color = accentColor, fontSize = 20.sp)
                    Text(item.title, color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.Bold)
                    Text(tagline, color = Color.White.copy(alpha = 0.6f), fontSize = 16.sp)
                }
            }

            // --- Top bar: Date/Time only ---
            Column(
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 40.dp, end = 60.dp),
                horizontalAlignment = Alignment.End,
            ) {
                val date = Date(currentTime.longValue)
                Text(
                    text = timeFormat.format(date),
                    color = Color.White,
                    style = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Light, letterSpacing = (-1).sp),
                )
                Text(
                    text = dateFormat.format(date),
                    color = Color.White.copy(alpha = 0.6f),
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
                )
            }

            // --- Instruction hint ---
            Text(
                "▼ Menü (Pfeil nach unten oder Zurück)",
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
                color = Color.White.copy(alpha = 0.4f), fontSize = 14.sp,
            )

            // --- Page indicator ---
            Row(
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 60.dp, bottom = 60.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (index in 0 until safeItems.size) {
                    // Only currentPage is compared here, so the dot changes when the page settles;
                    // it does not track the scroll in progress.
                    val isSelected = pagerState.currentPage == index
                    Box(
                        Modifier
                            .size(if (isSelected) 12.dp else 8.dp)
                            .background(if (isSelected) Color.White else Color.White.copy(alpha = 0.3f), CircleShape)
                    )
                }
            }
        }
    }
}
