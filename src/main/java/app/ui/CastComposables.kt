/*
 * Draws a TV-style login screen and an episode row in Jetpack Compose, and exposes a few grid item
 * bodies and a state setter as top-level members for Java callers. loginScreen reads saved users,
 * the stored remember-login flag, a stored id and its accent colour from AppPreferences flows. It
 * keeps username and password in local state and runs each login attempt through a LoginViewModel
 * in a coroutine scope. It then shows the view model's error text and calls onLoginSuccess once
 * the view model's isLoggedIn state turns true. EpisodeRow is stateless apart from two focus flags
 * that drive its highlight colours, and it reports taps through the onPlay and onMarkWatched
 * callbacks.
 */
@file:JvmName("CastComposables")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.jellyclient2025.api.RetrofitClient
import app.feed.LoginViewModel
import app.prefs.AppPreferences
import app.prefs.accentColor
import app.prefs.saveRememberLogin
import app.ui.render.ListComposables
import kotlinx.coroutines.launch


/**
 * A lateinit property, so reading it before some code assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var composableLambda: ComposableLambda

/**
 * Holds no login logic of its own: every attempt goes through the view model, and the screen only
 * watches its isLoading, loginError and isLoggedIn states.
 */
@Composable
@JvmName("loginScreen")
fun loginScreen(
    prefs: AppPreferences,
    onLoginSuccess: () -> Unit
) {

    // ----- Datastore -----
    val savedUsername by prefs.savedUsersFlow.collectAsState(initial = emptyList())


    // ----- Lokale States -----
    var username by remember { mutableStateOf("") }
    // Kept only in composition state and cleared when the screen leaves composition; it is never
    // written to preferences here.
    var password by remember { mutableStateOf("") }
    // Reports true until the stored flag is first emitted, so the toggle starts switched on even
    // when the stored value is false.
    val savedRememberMe by prefs.autoLoginFlow.collectAsState(initial = true)
    // Local copy of the toggle so taps show at once; it is overwritten whenever the stored flag
    // emits again.
    var rememberMe by remember { mutableStateOf(true) }


    // Attached to the username field and asked for focus on first composition, so a remote or
    // D-pad user starts in that field.
    val requester = remember { FocusRequester() }
    val passwordRequester = remember { FocusRequester() }
    val loginButtonRequester = remember { FocusRequester() }
    val rememberMeRequester = remember { FocusRequester() }
    // Coroutines launched here are cancelled when the screen leaves composition, which also
    // cancels a login still in flight.
    val scope = rememberCoroutineScope()

    // Can be null when no software keyboard controller is available, hence the safe calls in the
    // keyboard actions.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Before the flow emits, or while it emits null, this is the empty string, and the accent
    // colour is looked up with that key.
    val savedServer = prefs.userIdFlow.collectAsState(initial = null).value.orEmpty()

    // Akzentfarbe des gespeicherten Servers, Standard "#E0A545"
    val colorHex by prefs.accentColor(savedServer).collectAsState(initial = "#E0A545")
    // parseColor throws IllegalArgumentException for text it cannot parse, so every stored colour
    // must be in a form such as "#E0A545". Keying remember on the string re-parses only when the
    // colour text changes.
    val colorPrimary = remember(colorHex) { Color(android.graphics.Color.parseColor(colorHex)) }

    // Created once per composition with a fresh API client and the same prefs; remember does not
    // keep it across activity recreation, so a login in progress is lost then.
    val viewModel = remember {
        LoginViewModel(
            RetrofitClient.api(),
            prefs
        )
    }



    // Gespeicherte Einstellung übernehmen
    LaunchedEffect(savedRememberMe) {
        // Runs again on every new stored value, so a write from the toggle below returns here and
        // confirms the local state.
        rememberMe = savedRememberMe
    }

    // Fokus beim Start auf das Benutzerfeld
    LaunchedEffect(Unit) {
        // Keyed on Unit, so focus is requested only once when the screen enters composition, not
        // on every recomposition.
        requester.requestFocus()
    }




    // ----- Ab hier: nur noch UI! -----

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(48.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {

        Text(
            "Benutzer",
            color = Color.White,
            fontSize = 22.sp
        )

        // Gespeicherte Benutzer
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp),
            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Shows nothing until the saved-users flow emits. A tap logs in with the stored user
            // and the toggle value at the moment of the tap, without using the typed fields.
            items(savedUsername) { user ->
                ListComposables.UserCard(
                    user = user,
                    color = colorPrimary,
                    onClick = {
                        scope.launch { viewModel.loginSaved(user, rememberMe) }
                    }
                )
            }
        }

        // Both fields get weight 1f, so they split the row width equally. Done on the username
        // field only hides the keyboard and moves focus to the password field.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Benutzername
            ListComposables.Field(
                value = username,
                onValueChange = { username = it },
                label = "Benutzername",
                icon = Icons.Filled.Person,
                color = colorPrimary,
                modifier = Modifier.weight(1f).focusRequester(requester),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    passwordRequester.requestFocus()
                })
            )

            // Passwort
            ListComposables.Field(
                value = password,
                onValueChange = { password = it },
                label = "Passwort",
                icon = Icons.Filled.Lock,
                color = colorPrimary,
                modifier = Modifier.weight(1f).focusRequester(passwordRequester),
                isPassword = true,
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    loginButtonRequester.requestFocus()
                    scope.launch { viewModel.login(username, password, rememberMe) }
                })
            )
        }

        // Done on the password field and a click on the button launch the same login call, with
        // the same username, password and rememberMe values.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes from the view model's isLoading state, so it reads "Anmeldung..."
            // while that flag is true and "Login" otherwise.
            ListComposables.ActionButton(
                text = if (viewModel.isLoading.value) "Anmeldung..." else "Login",
                color = colorPrimary,
                modifier = Modifier.size(220.dp, 56.dp).focusRequester(loginButtonRequester),
                onClick = {
                    scope.launch { viewModel.login(username, password, rememberMe) }
                }
            )

            // A toggle changes the local state first, for immediate feedback, and then stores the
            // new value in preferences.
            ListComposables.AnimatedSwitchRow(
                checked = rememberMe,
                onToggle = { checked ->
                    rememberMe = checked
                    scope.launch { prefs.saveRememberLogin(checked) }
                },
                color = colorPrimary,
                modifier = Modifier.weight(1f).focusRequester(rememberMeRequester)
            )
        }
        // Fehler anzeigen
        viewModel.loginError.value?.let { errorv ->
            Text(
                text = errorv,
                color = Color.Red,
                fontSize = 18.sp
            )
        }

        // Erfolg → Navigation weiterreichen

        if (viewModel.isLoggedIn.value) {
            // Login hat geklappt → Navigation triggern
            LaunchedEffect(Unit) {
                // The effect starts when the isLoggedIn branch first enters composition and does
                // not run again on later recompositions. If isLoggedIn turns false and then true
                // again, the effect restarts and calls onLoginSuccess a second time.
                onLoginSuccess()
            }
        }
    }
}

// ---------------------------------------------------------------------
// Parts the Java code calls as CastComposables.X that no file held, written from their callers
// ---------------------------------------------------------------------

/** Sets a boolean state (Java code writes the delegated flags of these screens through it). */
fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing value makes every composable that reads this state recompose.
    state.value = value
}

// Spinner item at the end of a paged grid while the next page loads.
@JvmField
val LoadingFooter: @Composable LazyGridItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        // A 32 dp white spinner centred in a full-width box with 24 dp padding on every side.
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color.White)
    }
}

// Last item of the series detail grid: room below the final row.
@JvmField
val castLambda: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(60.dp)) }

/**
 * One episode of a season list: still image with progress bar and 4K badge, code and name,
 * a watched toggle and play. [modifier] carries the row's focus requester; focusIndex moves the
 * focus to the row of an index (of size), which nothing here calls: the first commit's body of
 * this composable is absent.
 */
@Composable
@JvmName("EpisodeRow")
fun EpisodeRow(
    modifier: Modifier,
    seasonNumber: Int,
    episodeNumber: Int,
    episodeName: String,
    stillUrl: String?,
    progress: Double?,
    show4kBadge: Boolean,
    watched: Boolean,
    accentColor: Color,
    onMarkWatched: () -> Unit,
    onPlay: () -> Unit,
    index: Int,
    size: Int,
    focusIndex: (Int) -> Unit,
) {
    // Tracks focus of the large play area; it drives the background, the border and the colour of
    // the episode code.
    var isFocused by remember { mutableStateOf(false) }
    // Tracks focus of the round watched button on its own, so the two targets highlight
    // independently.
    var watchFocused by remember { mutableStateOf(false) }
    // The same shape is used for clip and border, so the outline follows the clipped corners.
    val shape = RoundedCornerShape(12.dp)
    // The caller's modifier comes first, so its focus requester and any padding apply to the whole
    // 120 dp row.
    Row(
        modifier = modifier.height(120.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable makes this row a focus target, and onFocusChanged, placed before it, sees that
        // target. clip comes before background so the tint keeps the rounded corners.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .onFocusChanged { isFocused = it.isFocused }
                .clip(shape)
                .background(if (isFocused) accentColor.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.06f))
                .border(2.dp, if (isFocused) accentColor else Color.Transparent, shape)
                .clickable(onClick = onPlay),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The height fills the 120 dp row and the width follows from 16:9, giving about 213 dp
            // for the still image.
            Box(Modifier.fillMaxHeight().aspectRatio(16f / 9f).background(Color.Black)) {
                MediaItemImage(stillUrl, episodeName, Modifier.fillMaxSize(), ContentScale.Crop)
                // The badge is drawn after the image in the same Box, so it sits on top at the
                // top-right corner.
                if (show4kBadge) {
                    Text(
                        "4K",
                        modifier = Modifier.align(Alignment.TopEnd).padding(6.dp)
                            .background(Color(0xFF4CAF50), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Watched part of the episode; a finished one shows no bar.
                val fraction = ((progress ?: 0.0) / 100.0).toFloat().coerceIn(0f, 1f)
                // Progress is read as a percentage. For example, 42.5 gives a fraction of 0.425
                // and a bar across 42.5 % of the image width, 150 is clamped to a full-width bar,
                // and null or 0 draws no bar.
                if (fraction > 0f && !watched) {
                    Box(Modifier.align(Alignment.BottomStart).fillMaxWidth(fraction).height(4.dp).background(accentColor))
                }
            }
            // Spacer placed between the still image and the text column.
            Spacer(Modifier.width(16.dp))
            // Weight 1f gives the text column all the width left after the image, the spacer and
            // the play icon.
            Column(Modifier.weight(1f)) {
                // Shows the season and episode numbers, for example "S2 E5", in the accent colour
                // while the row has focus.
                Text("S$seasonNumber E$episodeNumber", color = if (isFocused) accentColor else Color.Gray, fontSize = 13.sp)
                Text(episodeName, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // index is zero-based, so index 2 of 10 episodes reads "3 / 10".
                Text("${index + 1} / $size", color = Color.White.copy(alpha = 0.4f), fontSize = 12.sp)
            }
            Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White, modifier = Modifier.padding(end = 16.dp))
        }
        // The watched button sits outside the highlighted play area, so focus can move to it on
        // its own. A corner radius of 24 dp on a 48 dp box makes it a circle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .onFocusChanged { watchFocused = it.isFocused }
                .clip(RoundedCornerShape(24.dp))
                .background(if (watchFocused) accentColor else Color.White.copy(alpha = 0.08f))
                .clickable(onClick = onMarkWatched)
                .focusable(),
            contentAlignment = Alignment.Center
        ) {
            // The icon is red when the episode is watched and white when it is not; the circle
            // behind it turns the accent colour only on focus.
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = if (watched) Color.Red else Color.White)
        }
    }
}
