/*
 * Root composable body for MainActivity. It observes the nav back stack to read the current route
 * and remembers, in fixed slot order, the restart key, the background time, the standby flag and
 * two nullable states. It ties a lifecycle observer to the current owner, reads the user id and a
 * color string from the preferences, and relaunches AutoLoginCoroutine whenever the restart key
 * changes. All remembered state is handed to SurfaceContent inside TvTheme, so SurfaceContent, the
 * observer and the login coroutine all work on the same state objects.
 */
package app.lambda;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.auth.AutoLoginCoroutine;
import app.auth.SurfaceContent;
import app.home.MovieSearchCallback;
import app.prefs.AppPreferences;
import app.tv.theme.ThemeKt;

import com.example.jellyclient2025.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import screens.ScreenRoute;

/**
 * The content MainActivity sets (the app's lambda of the R8-merged DispatchingLambda, its kind 19,
 * which stays out of the build: its other kinds are library lambdas). It keeps the state of the
 * start: the restart key, the time the app went to the background, the standby flag, the login
 * state and the pending expiry warning, runs the start-up login check (again whenever the restart
 * key changes) and shows the app in TvTheme.
 */
public final class MainActivityContent implements Function2 {
    /**
     * Supplies the prefs field and is the instance both effect blocks are built around; a new
     * instance rebuilds the login coroutine block.
     */
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argOne, Object argTwo) {
        MainActivity receiver = this.activity;
        Composer composer2 = (Composer) argOne;
        // The changed-flags word that Compose passes to a composable lambda.
        int level = (Integer) argTwo;
        boolean initialized = MainActivity.sessionActive;
        // Bits 0-1 of the changed level equal to 2 mean no inputs changed; in that case
        // the whole body may be skipped.
        boolean hasSkipping = (level & 3) != 2;
        int changedBit = level & 1;
        Composer impl = (Composer) composer2;

        if (impl.shouldExecute(hasSkipping, changedBit)) {
            // The controller here only serves to observe the back stack; the route stays null
            // until an entry with a destination exists.
            Flow backStackFlow = NavHostControllerKt.rememberNavController(new Navigator[0], impl, 0).getCurrentBackStackEntryFlow();
            NavBackStackEntry entry = (NavBackStackEntry) SnapshotStateKt.collectAsState(backStackFlow, null, EmptyCoroutineContext.INSTANCE, impl, 48, 2).getValue();
            NavDestination destination;
            String route;
            if (entry != null && (destination = entry.getDestination()) != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }

            ScreenRoute screen;
            // Every branch currently resolves to HOME, so the route only affects which
            // comparison matches.
            if (Intrinsics.areEqual(route, "home")) {
                screen = ScreenRoute.HOME;
            } else if (Intrinsics.areEqual(route, "movies") || (route != null && StringsKt.startsWith(route, "movie_detail", false))) {
                screen = ScreenRoute.HOME;
            } else if (Intrinsics.areEqual(route, "series") || (route != null && StringsKt.startsWith(route, "series_detail", false))) {
                screen = ScreenRoute.HOME;
            } else if (Intrinsics.areEqual(route, "news")) {
                screen = ScreenRoute.HOME;
            } else if (Intrinsics.areEqual(route, "favorites")) {
                screen = ScreenRoute.HOME;
            } else if (Intrinsics.areEqual(route, "categories")) {
                screen = ScreenRoute.HOME;
            } else if (Intrinsics.areEqual(route, "search")) {
                screen = ScreenRoute.HOME;
            } else {
                screen = ScreenRoute.HOME;
            }

            // Read from the composition local; it keys the DisposableEffect below.
            LifecycleOwner lifecycle = (LifecycleOwner) impl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Each remembered slot is read in a fixed order. Adding, removing or
            // reordering slots here changes which stored value each one picks up on
            // recomposition.
            Object counterless = impl.rememberedValue();
            // Sentinel for an empty slot, used by every remember check below.
            Object counter = Composer.Companion.getEmpty();
            if (counterless == counter) {
                // The restart key starts at 0; the lifecycle observer bumps it, and the login
                // effect below is keyed on its value.
                counterless = SnapshotIntStateKt.mutableIntStateOf(0);
                impl.updateRememberedValue(counterless);
            }
            MutableIntState counters = (MutableIntState) counterless;

            Object lastless = impl.rememberedValue();
            if (lastless == counter) {
                // stoppedAt for the observer, starting at 0.
                lastless = SnapshotLongStateKt.mutableLongStateOf(0L);
                impl.updateRememberedValue(lastless);
            }
            MutableLongState lastTime = (MutableLongState) lastless;

            Object legacyless = impl.rememberedValue();
            if (legacyless == counter) {
                // The standby flag starts as false and is shared by the observer and
                // SurfaceContent.
                legacyless = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(legacyless);
            }
            MutableState immediate = (MutableState) legacyless;

            boolean hasChannel = impl.changedInstance(lifecycle);
            Object nextless = impl.rememberedValue();
            // The callback is rebuilt when the lifecycle owner changes, so the effect
            // never holds a stale owner.
            if (hasChannel || nextless == counter) {
                nextless = new MovieSearchCallback(lifecycle, lastTime, immediate, counters, 8);
                impl.updateRememberedValue(nextless);
            }
            // Keyed on the owner: when it changes, the old registration is disposed before the new
            // callback adds its observer.
            EffectsKt.DisposableEffect(lifecycle, (Function1) nextless, impl, 0);

            Object note = impl.rememberedValue();
            if (note == counter) {
                // This state and the next both start as null and are shared by AutoLoginCoroutine
                // and SurfaceContent.
                note = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(note);
            }
            MutableState timestamp = (MutableState) note;
            Object observed = impl.rememberedValue();
            if (observed == counter) {
                observed = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(observed);
            }
            MutableState snapshot = (MutableState) observed;
            AppPreferences storageProvider = receiver.prefs;
            // The prefs field is accessed before it is assigned, which throws.
            if (storageProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }

            // The user id flow is collected with "" as its value until the first emission.
            State resolveState = SnapshotStateKt.collectAsState(storageProvider.userIdFlow, "", EmptyCoroutineContext.INSTANCE, impl, 48, 2);
            AppPreferences prefs = receiver.prefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }

            // Holds the collected user id, which selects the preference key observed below.
            String ipAddress = (String) resolveState.getValue();
            // Falls back to an empty key when the first preference has no value yet. The
            // observed string defaults to "#E0A545" until a stored value arrives.
            State ipAddress2 = SnapshotStateKt.collectAsState(prefs.observeKey(ipAddress != null ? ipAddress : ""), "#E0A545", EmptyCoroutineContext.INSTANCE, impl, 48, 2);
            // changed() compares the string with the one from the previous composition, so parsing
            // runs again only for a new value.
            boolean paletteState = impl.changed((String) ipAddress2.getValue());
            Object paletteless = impl.rememberedValue();
            // The string is parsed only when the observed value changes. An unparseable
            // string makes Color.parseColor throw IllegalArgumentException.
            if (paletteState || paletteless == counter) {
                paletteless = x1.v_2.create(androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor((String) ipAddress2.getValue())));
                impl.updateRememberedValue(paletteless);
            }
            // The parsed color is read back as a long and goes to SurfaceContent.
            long palette = x1.v_2.value((androidx.compose.ui.graphics.Color) paletteless);
            // Reading the restart key here makes this body recompose when it changes. Example: the
            // value 0 at start launches the first check; when the observer bumps it to 1, the
            // running coroutine is cancelled and a new one starts.
            Integer delayframe = counters.getIntValue();

            // The block is rebuilt only for a new activity instance, and LaunchedEffect uses it
            // only when it launches or relaunches.
            boolean hasLottie = impl.changedInstance(receiver);
            Object lottieless = impl.rememberedValue();
            if (hasLottie || lottieless == counter) {
                lottieless = new AutoLoginCoroutine(receiver, timestamp, snapshot, null);
                impl.updateRememberedValue(lottieless);
            }
            // The effect restarts whenever the carousel's current value changes.
            EffectsKt.LaunchedEffect(delayframe, (Function2) lottieless, impl, 0);
            // rememberComposableLambda keeps one lambda instance across recompositions;
            // SurfaceContent gets the restart key, the two nullable states, the standby flag and
            // the palette.
            ThemeKt.TvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(423487123, true, new SurfaceContent(receiver, counters, timestamp, immediate, snapshot, palette), impl, 0), impl, 6);
        } else {
            // Skipped compositions keep the previous content and remembered state as they are.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
