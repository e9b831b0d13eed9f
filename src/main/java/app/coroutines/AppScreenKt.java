/*
 * Builds the top-level app UI as Compose functions. AppRoot keeps a remembered logged-in flag and
 * shows either the login screen or AppContent, whose logout callback clears that flag again.
 * AppContent collects preference flows (accent color, screensaver switch and timeout) and the
 * navigation controller's current route. It also remembers lifecycle and interaction state and a
 * block of nullable content states that a one-shot loader fills in. It drives a loading ticker,
 * made of a random status-message index and a pulsing alpha, and hands all of this to the themed
 * surface content. defaultSpec is the shared content lambda the loading screen uses to render each
 * ticker message.
 */
package app.coroutines;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.graphics.Color;

import app.ui.CastComposables;
import app.movies.ui.Destination;
import app.prefs.AppPreferences;
import app.tv.theme.ThemeKt;

import java.util.List;
import java.util.NoSuchElementException;



public abstract class AppScreenKt {

    /**
     * Shared composable lambda wrapping TickerContent. LoadingScreenContent passes it to
     * AnimatedContent as the per-message content, so one instance serves every ticker frame.
     */
    public static final ComposableLambdaImpl defaultSpec;

    static {
        // Built once at class load, so every composition reuses the same lambda instance instead
        // of allocating a new one.
        TickerContent tickerContent = new TickerContent(0);
        defaultSpec = new ComposableLambdaImpl(-1840341420, false, tickerContent);
    }

    /**
     * Composes the logged-in app. Each parameter has a change-tracking slot in changed/dirty: 4 in
     * a slot means changed and 2 means unchanged. The composer is only asked to compare when the
     * caller left that slot empty.
     */
    public static final void AppContent(
        AppPreferences prefs,
        boolean isLoggedIn,
        Function0 onLogout,
        boolean isStandby,
        Composer composer,
        int changed
    ) {
        Destination destination = Destination.NONE;
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1939372283);
        int dirty;
        // prefs slot: when the caller did not report a state (bits 1–2 clear), the instance is
        // compared with the one from the last composition.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(prefs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(8) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onLogout) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(isStandby) ? 16384 : 8192;
        }
        // Only feeds standbyChanged below; kept true so that expression yields true when
        // isStandby's slot reads changed.
        boolean defaultChanged = true;
        // 0x2413 masks the unchanged flags 2, 16, 1024 and 8192 plus bit 0. Their sum, 9234, means
        // every tracked argument reported unchanged, and only then may the body be skipped in
        // favor of the previous output.
        if (composerImpl.shouldExecute((dirty & 0x2413) != 9234, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // userId is null until the flow emits. The accent lookup below is keyed on it, so a
            // user switch re-subscribes to a different key.
            String userId = (String) SnapshotStateKt.collectAsState(prefs.userIdFlow, null, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2).getValue();
            // A null user falls back to the empty key, and the default hex string is shown until
            // that flow emits.
            State accentColorState = SnapshotStateKt.collectAsState(prefs.observeKey(userId == null ? "" : userId), "#E0A545", EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            // The parsed color is cached and rebuilt only when the stored hex string differs from
            // the last composition. Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse, so a malformed stored value fails here.
            boolean colorChanged = composerImpl.changed((String) accentColorState.getValue());
            Object colorValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (colorChanged || colorValue == empty) {
                long parsedColor = ColorKt.Color(Color.parseColor((String) accentColorState.getValue()));
                colorValue = x1.v_2.create(parsedColor);
                composerImpl.updateRememberedValue(colorValue);
            }
            final long accentColor = x1.v_2.value((androidx.compose.ui.graphics.Color) colorValue);
            Flow screensaverFlow = prefs.screensaverEnabledFlow;
            Boolean trueValue = Boolean.TRUE;
            // Until the preference flows emit, the screensaver counts as enabled with a timeout of
            // 5.
            final State screensaverEnabled = SnapshotStateKt.collectAsState(screensaverFlow, trueValue, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            final State screensaverTimeout = SnapshotStateKt.collectAsState(prefs.screensaverTimeoutFlow, 5, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            SnapshotStateKt.collectAsState(prefs.showHeroOnStartFlow, trueValue, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            Flow backStackFlow = navController.getCurrentBackStackEntryFlow();
            // Collected as state so every navigation change recomposes this function. A missing
            // entry or destination yields a null route.
            NavBackStackEntry backStackEntry = (NavBackStackEntry) SnapshotStateKt.collectAsState(backStackFlow, null, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2).getValue();
            NavDestination navDestination;
            String route;
            if (backStackEntry != null && (navDestination = backStackEntry.getDestination()) != null) {
                route = navDestination.getRoute();
            } else {
                route = null;
            }
            // Maps the current navigation route to the highlighted destination.
            boolean routeChanged = composerImpl.changed(route);
            Object destinationValue = composerImpl.rememberedValue();
            // Recomputed only when the route string changes. Example: "movie_detail/42" fails the
            // "movies" equality but matches the prefix test, giving MOVIES. A null or unlisted
            // route falls through every test and leaves destination at NONE.
            if (routeChanged || destinationValue == empty) {
                if (Intrinsics.areEqual(route, "home")) {
                    destination = Destination.HOME;
                } else if (!Intrinsics.areEqual(route, "movies") && (route == null || !StringsKt.startsWith(route, "movie_detail", false))) {
                    if (Intrinsics.areEqual(route, "series")) {
                        destination = Destination.SERIES;
                    } else if (Intrinsics.areEqual(route, "news")) {
                        destination = Destination.NEWS;
                    } else if (Intrinsics.areEqual(route, "favorites")) {
                        destination = Destination.MY_VNX;
                    } else if (Intrinsics.areEqual(route, "categories")) {
                        destination = Destination.GENRE;
                    } else if (Intrinsics.areEqual(route, "search")) {
                        destination = Destination.SEARCH;
                    }
                } else {
                    destination = Destination.MOVIES;
                }
                composerImpl.updateRememberedValue(destination);
                destinationValue = destination;
            }
            final Destination currentDestination = (Destination) destinationValue;
            Object lastInteractionValue = composerImpl.rememberedValue();
            // Seeded once with the current wall-clock time on first composition, then handed to
            // the lifecycle observer and the surface content.
            if (lastInteractionValue == empty) {
                long now = System.currentTimeMillis();
                lastInteractionValue = SnapshotLongStateKt.mutableLongStateOf(now);
                composerImpl.updateRememberedValue(lastInteractionValue);
            }
            final MutableLongState lastInteraction = (MutableLongState) lastInteractionValue;
            Object lifecycleEventValue = composerImpl.rememberedValue();
            // Starts at ON_RESUME, so readers see a resumed value before any lifecycle callback
            // has been delivered.
            if (lifecycleEventValue == empty) {
                lifecycleEventValue = SnapshotStateKt.mutableStateOf(androidx.lifecycle.Lifecycle.Event.ON_RESUME, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(lifecycleEventValue);
            }
            final MutableState lifecycleEvent = (MutableState) lifecycleEventValue;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
            Object observerValue = composerImpl.rememberedValue();
            // The observer is rebuilt when the LifecycleOwner instance changes. DisposableEffect
            // is keyed on the same owner, so the old effect is disposed and the new one started
            // together.
            if (ownerChanged || observerValue == empty) {
                observerValue = new LifecycleEffects(lifecycleOwner, lifecycleEvent, lastInteraction, 1);
                composerImpl.updateRememberedValue(observerValue);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) observerValue, composerImpl, 0);
            Object dataLoadedValue = composerImpl.rememberedValue();
            // dataLoaded starts false and isLoading true. Both are passed to the loader, and
            // isLoading also drives the ticker effect and the loading display.
            if (dataLoadedValue == empty) {
                dataLoadedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(dataLoadedValue);
            }
            final MutableState dataLoaded = (MutableState) dataLoadedValue;
            Object isLoadingValue = composerImpl.rememberedValue();
            if (isLoadingValue == empty) {
                isLoadingValue = SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(isLoadingValue);
            }
            final MutableState isLoading = (MutableState) isLoadingValue;
            Object moviesValue = composerImpl.rememberedValue();
            if (moviesValue == empty) {
                // This and the following content states all start null and are filled only through
                // the loader that receives them. Readers must treat null as not yet loaded.
                moviesValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(moviesValue);
            }
            final MutableState moviesState = (MutableState) moviesValue;
            Object seriesValue = composerImpl.rememberedValue();
            if (seriesValue == empty) {
                seriesValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(seriesValue);
            }
            final MutableState seriesState = (MutableState) seriesValue;
            Object newsValue = composerImpl.rememberedValue();
            if (newsValue == empty) {
                newsValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(newsValue);
            }
            final MutableState newsState = (MutableState) newsValue;
            Object favoritesValue = composerImpl.rememberedValue();
            if (favoritesValue == empty) {
                favoritesValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(favoritesValue);
            }
            final MutableState favoritesState = (MutableState) favoritesValue;
            Object genresValue = composerImpl.rememberedValue();
            if (genresValue == empty) {
                genresValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(genresValue);
            }
            final MutableState genresState = (MutableState) genresValue;
            Object newestValue = composerImpl.rememberedValue();
            if (newestValue == empty) {
                newestValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(newestValue);
            }
            final MutableState newestState = (MutableState) newestValue;
            Object continueValue = composerImpl.rememberedValue();
            if (continueValue == empty) {
                continueValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(continueValue);
            }
            final MutableState continueState = (MutableState) continueValue;
            Object latestMoviesValue = composerImpl.rememberedValue();
            if (latestMoviesValue == empty) {
                latestMoviesValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(latestMoviesValue);
            }
            final MutableState latestMoviesState = (MutableState) latestMoviesValue;
            Object latestSeriesValue = composerImpl.rememberedValue();
            if (latestSeriesValue == empty) {
                latestSeriesValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(latestSeriesValue);
            }
            final MutableState latestSeriesState = (MutableState) latestSeriesValue;
            Object recommendedValue = composerImpl.rememberedValue();
            if (recommendedValue == empty) {
                recommendedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(recommendedValue);
            }
            final MutableState recommendedState = (MutableState) recommendedValue;
            Object nextUpValue = composerImpl.rememberedValue();
            if (nextUpValue == empty) {
                nextUpValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(nextUpValue);
            }
            final MutableState nextUpState = (MutableState) nextUpValue;
            Object heroItemValue = composerImpl.rememberedValue();
            if (heroItemValue == empty) {
                heroItemValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(heroItemValue);
            }
            final MutableState heroItemState = (MutableState) heroItemValue;
            Object contentFocusValue = composerImpl.rememberedValue();
            // Each focus requester comes from the helper only when its slot is empty and is reused
            // from the slot afterwards.
            final FocusRequester contentFocus = (FocusRequester) (contentFocusValue == empty ? a5.b_2.q(composerImpl) : contentFocusValue);
            Object navigationFocusValue = composerImpl.rememberedValue();
            final FocusRequester navigationFocus = (FocusRequester) (navigationFocusValue == empty ? a5.b_2.q(composerImpl) : navigationFocusValue);
            Object messagesValue = composerImpl.rememberedValue();
            if (messagesValue == empty) {
                // The message list is remembered once. Its identity is one key of the ticker block
                // below, so keeping the same instance avoids rebuilding that block.
                messagesValue = CollectionsKt.listOf(new String[]{"M\u00e4he den digitalen Rasen...", "R\u00e4ume die Sp\u00fclmaschine aus...", "Gie\u00dfe die virtuellen Blumen...", "Suche die Fernbedienung...", "F\u00fcttere den Server-Hamster...", "Sortiere Socken...", "Koche Kaffee f\u00fcr die CPU...", "Wische Staub auf dem Bildschirm...", "B\u00fcgle die Daten-Pakete...", "Sch\u00fcttle die Kissen auf...", "Kalibriere Flux-Kompensatoren...", "Suche nach verlorenen Pixeln...", "Verknote die WLAN-Kabel...", "Heize die Server-R\u00f6hren vor...", "Sortiere Nullen und Einsen...", "Defragmentiere das Universum...", "Installiere k\u00fcnstliche Intelligenz...", "Lade mehr RAM herunter...", "Puste in die Spiele-Kassette...", "Schalte es aus und wieder an...", "L\u00f6sche Cache-Kr\u00fcmel...", "Greife auf den Mainframe zu...", "Hacke die Matrix...", "\u00dcberpr\u00fcfe Warp-Antrieb...", "Initialisiere Weltraum-Laser...", "Verschiebe Bits nach links...", "Ping-Pong mit dem Router...", "Frage Jellyfin nach dem Weg...", "Poliere die Filmposter...", "Popcorn wird zubereitet...", "Dimme das Licht...", "Richte die Satellitensch\u00fcssel aus...", "Spule die Kassette zur\u00fcck...", "Suche Untertitel in der Suppe...", "Lade VNXT Daten-Pakete...", "Synchronisiere Bild und Ton...", "Stimme die Violinen...", "Verhandle mit Netflix-Anw\u00e4lten...", "Klappere die Datenbank ab...", "Berechne den Sinn des Lebens (42)...", "Warte auf Godot...", "Fange wilde Pokemons...", "Lade Ladebalken...", "Drehe D\u00e4umchen...", "Z\u00e4hle bis Unendlich...", "Beschw\u00f6re den Code-D\u00e4mon...", "Vermeide Bluescreens...", "Streichle die Katze...", "Verstecke Ladezeiten..."});
                composerImpl.updateRememberedValue(messagesValue);
            }
            List list = (List) messagesValue;
            // The loading ticker starts at a random message.
            Object tickerValue = composerImpl.rememberedValue();
            // Example: with n messages the indices are 0..n-1, and the start index is drawn
            // uniformly from them. An empty list makes random throw IllegalArgumentException,
            // which is rethrown as NoSuchElementException.
            if (tickerValue == empty) {
                IntRange indices = CollectionsKt.getIndices(list);
                Random random = Random.Default;
                int startIndex;
                try {
                    startIndex = RangesKt.random(indices, random);
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                MutableIntState indexState = SnapshotIntStateKt.mutableIntStateOf(startIndex);
                composerImpl.updateRememberedValue(indexState);
                tickerValue = indexState;
            }
            final MutableIntState tickerIndex = (MutableIntState) tickerValue;
            InfiniteTransition pulseTransition = InfiniteTransitionKt.rememberInfiniteTransition("pulse", composerImpl, 0, 0);
            TweenSpec pulseTween = AnimationSpecKt.tween(1200, 0, EasingKt.getLinearEasing());
            RepeatMode repeatMode = RepeatMode.Restart;
            // Alpha runs from 0.4 to 1.0 over a 1200 ms linear tween and is passed on to pulse the
            // standby notice.
            final State pulseAlpha = InfiniteTransitionKt.animateFloat(pulseTransition, 0.4f, 1.0f, t.d_2.n(pulseTween, 4), "pulseAlpha", composerImpl, 29112, 0);
            Boolean loading = (Boolean) isLoading.getValue();
            // 0xe000 isolates isStandby's slot. A value of 16384 there means the caller reported a
            // change, which forces a fresh ticker block.
            boolean standbyChanged = (dirty & 0xe000) != 16384 ? false : defaultChanged;
            boolean tickerKeysChanged = composerImpl.changedInstance(list) | standbyChanged;
            Object tickerEffectValue = composerImpl.rememberedValue();
            if (tickerKeysChanged || tickerEffectValue == empty) {
                BackendCoroutine tickerEffect = new BackendCoroutine(isStandby, list, isLoading, tickerIndex, 0);
                composerImpl.updateRememberedValue(tickerEffect);
                tickerEffectValue = tickerEffect;
            }
            // Keyed on the isLoading value, so the effect restarts each time loading flips. A
            // block rebuilt above only runs once such a restart happens.
            EffectsKt.LaunchedEffect(loading, (Function2) tickerEffectValue, composerImpl, 0);
            boolean loaderKeysChanged = composerImpl.changedInstance(prefs) | composerImpl.changedInstance(context);
            Object loaderValue = composerImpl.rememberedValue();
            // A new loader is built when prefs or the context instance changes.
            if (loaderKeysChanged || loaderValue == empty) {
                loaderValue = new AppContentLambda(prefs, context, moviesState, seriesState, newestState, continueState, newsState, favoritesState, genresState, latestMoviesState, latestSeriesState, recommendedState, nextUpState, heroItemState, dataLoaded, isLoading, null);
                composerImpl.updateRememberedValue(loaderValue);
            }
            Function2 loader = (Function2) loaderValue;
            // Keyed on Unit, so the loader runs once when AppContent enters composition and
            // recomposition never relaunches it, even if the loader above was rebuilt.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, loader, composerImpl, 0);
            // All remembered state, the focus requesters, the accent color, the current
            // destination and the ticker inputs go into one remembered surface lambda that keeps
            // its identity across recompositions.
            ThemeKt.TvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1151597913, true, new SurfaceContent(lastInteraction, screensaverEnabled, screensaverTimeout, navController, dataLoaded, moviesState, seriesState, newsState, favoritesState, genresState, newestState, heroItemState, continueState, latestMoviesState, latestSeriesState, recommendedState, nextUpState, lifecycleEvent, contentFocus, navigationFocus, accentColor, currentDestination, prefs, onLogout, isLoading, isStandby, list, pulseAlpha, tickerIndex), composerImpl, 0), composerImpl, 6);
        } else {
            // Skipping keeps the previous output, and none of the state above is read.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart scope gets an object holding the original arguments and changed flags,
            // so the runtime can recompose this function on its own.
            recomposeScope.updateScope(new DualContent(prefs, isLoggedIn, onLogout, isStandby, changed));
        }
    }

    /**
     * Switches between login and content. The loggedIn state is seeded from isLoggedIn only on
     * first composition. Later changes to that argument do not reset it; only the two StateAction
     * callbacks flip it.
     */
    public static final void AppRoot(
        AppPreferences prefs,
        boolean isLoggedIn,
        boolean isStandby,
        Destination destination,
        Composer composer,
        int changed
    ) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1332357553);
        // 3072 always marks the destination slot, so only prefs, isLoggedIn and isStandby decide
        // skipping. 1170 is 2 + 16 + 128 + 1024: their unchanged flags plus the destination bit.
        int dirty = (composerImpl.changedInstance(prefs) ? 4 : 2) | changed | (composerImpl.changed(isLoggedIn) ? 32 : 16) | (composerImpl.changed(isStandby) ? 256 : 128) | 3072;
        Destination destination2;
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            destination2 = Destination.NONE;
            Object loggedInValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loggedInValue == empty) {
                loggedInValue = SnapshotStateKt.mutableStateOf(isLoggedIn, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(loggedInValue);
            }
            final MutableState loggedIn = (MutableState) loggedInValue;
            // Separate replace-group keys keep each branch's remembered callback in its own slots,
            // so switching branches drops the other branch's slots.
            if (!(Boolean) loggedIn.getValue()) {
                composerImpl.startReplaceGroup(1824249268);
                Object onLoggedIn = composerImpl.rememberedValue();
                if (onLoggedIn == empty) {
                    // Action 0 sets the flag true, which moves to the content branch once login
                    // completes.
                    onLoggedIn = new StateAction(loggedIn, 0);
                    composerImpl.updateRememberedValue(onLoggedIn);
                }
                CastComposables.loginScreen(prefs, (Function0) onLoggedIn, composerImpl, (dirty & 14) | 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1824487813);
                Object onLoggedOut = composerImpl.rememberedValue();
                if (onLoggedOut == empty) {
                    // Action 1 sets the flag false, which is the logout path back to the login
                    // screen.
                    onLoggedOut = new StateAction(loggedIn, 1);
                    composerImpl.updateRememberedValue(onLoggedOut);
                }
                // (dirty << 6) & 57344 moves isStandby's change bits from this function's slot
                // into the slot AppContent checks with 0xe000. prefs passes through in the low
                // slot.
                AppContent(prefs, isLoggedIn, (Function0) onLoggedOut, isStandby, composerImpl, (dirty & 14) | 3120 | ((dirty << 3) & 896) | ((dirty << 6) & 57344));
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the restart object gets the caller's destination back;
            // after a run it gets NONE.
            destination2 = destination;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchLambda2(prefs, isLoggedIn, isStandby, destination2, changed));
        }
    }
}
