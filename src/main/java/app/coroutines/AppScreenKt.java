package app.coroutines;

import app.coroutine.t0_2;
import app.coroutine.y0_2;

import android.content.Context;
import android.graphics.Color;

import app.login.LoginScreenKt;
import app.movies.ui.Destination;
import app.prefs.AppPreferences;
import app.theme.AppThemeKt;

import c1.c1_2;
import c1.d1_2;
import c1.e3_2;
import c1.k1_2;
import c1.l1_2;
import c1.z1_2;

import java.util.List;
import java.util.NoSuchElementException;

import r2.l0_2;

import app.bridge2.d0_2;
import app.bridge2.g0_2;
import app.bridge2.q0_2;
import app.bridge2.y1_2;

import x1.e0_2;

/**
 * Composable entry points for the signed-in app shell and the login gate, written against the
 * Compose runtime's slot-table calling convention.
 */
public abstract class AppScreenKt {

    /**
     * Shared content spec handed to the loading ticker's animated content; created once at class
     * load so every ticker uses the same instance.
     */
    public static final k1.g_2 defaultSpec;

    static {
        TickerContent tickerContent = new TickerContent(0);
        defaultSpec = new k1.g_2(-1840341420, tickerContent, false);
    }

    /**
     * Root content once signed in. Each remembered value below is read with Q() and stored with
     * n0() in a fixed order, so adding, removing or reordering a remembered slot shifts every slot
     * after it.
     */
    public static final void AppContent(
        AppPreferences prefs,
        boolean isLoggedIn,
        la.a_2 onLogout,
        boolean isStandby,
        c1.o_2 composer,
        int changed
    ) {
        Destination destination = Destination.NONE;
        ma.k.e(prefs, "prefs");
        ma.k.e(onLogout, "onLogout");
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(1939372283);
        int dirty;
        // Two bits per parameter in "changed": when the caller has not marked a parameter, it is
        // compared against the slot table and recorded as changed (higher bit) or unchanged (lower
        // bit).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(prefs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // isLoggedIn is not compared here; a constant is passed instead, so its bits never
            // reflect the real argument.
            dirty |= composerImpl.d(8) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onLogout) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.g(isStandby) ? 16384 : 8192;
        }
        boolean defaultChanged = true;
        // Skips the whole body only when every tracked parameter reports unchanged; mask 0x2413
        // against 9234 checks the low bit plus the "unchanged" bit of each of the four tracked
        // parameters.
        if (composerImpl.T(dirty & 1, (dirty & 0x2413) != 9234)) {
            Context context = (Context) composerImpl.j(l0_2.b);
            String userId = (String) c1.u_2.n(prefs.userId, null, null, composerImpl, 48, 2).getValue();
            // A null user id falls back to an empty key, and the accent colour starts as the given
            // hex string until the preference emits.
            e3_2 accentColorState = c1.u_2.n(prefs.accentColorFor(userId == null ? "" : userId), "#E0A545", null, composerImpl, 48, 2);
            boolean colorChanged = composerImpl.f((String) accentColorState.getValue());
            Object colorValue = composerImpl.Q();
            c1.g_2 empty = c1.n_2.a;
            // Parsing runs again only when the colour string changes; Color.parseColor throws
            // IllegalArgumentException on a malformed stored string.
            if (colorChanged || colorValue == empty) {
                long parsedColor = e0_2.c(Color.parseColor((String) accentColorState.getValue()));
                colorValue = new x1.v_2(parsedColor);
                composerImpl.n0(colorValue);
            }
            final long accentColor = ((x1.v_2) colorValue).a;
            PreferenceFlow screensaverFlow = prefs.screensaverEnabled;
            Boolean trueValue = Boolean.TRUE;
            final d1_2 screensaverEnabled = c1.u_2.n(screensaverFlow, trueValue, null, composerImpl, 48, 2);
            final d1_2 screensaverTimeout = c1.u_2.n(prefs.screensaverTimeout, 5, null, composerImpl, 48, 2);
            c1.u_2.n(prefs.featureFlag, trueValue, null, composerImpl, 48, 2);
            k7.z_2 navController = ac.g_2.J(new k7.l0_2[0], composerImpl);
            y0_2 backStackFlow = navController.b.z;
            k7.j_2 backStackEntry = (k7.j_2) c1.u_2.n(new t0_2(backStackFlow), null, null, composerImpl, 48, 2).getValue();
            k7.u_2 navDestination;
            String route;
            // No back stack entry or destination yields a null route, which falls through to NONE
            // below.
            if (backStackEntry != null && (navDestination = backStackEntry.k_2) != null) {
                route = (String) navDestination.k_2.e;
            } else {
                route = null;
            }
            // Maps the current navigation route to the highlighted destination.
            boolean routeChanged = composerImpl.f(route);
            Object destinationValue = composerImpl.Q();
            if (routeChanged || destinationValue == empty) {
                // Both "movies" and any route starting with "movie_detail" highlight MOVIES, so
                // detail screens keep the movies tab lit; routes that match none of the names
                // leave NONE.
                if (ma.k.a(route, "home")) {
                    destination = Destination.HOME;
                } else if (!ma.k.a(route, "movies") && (route == null || !ua.o_2.Y(route, "movie_detail", false))) {
                    if (ma.k.a(route, "series")) {
                        destination = Destination.SERIES;
                    } else if (ma.k.a(route, "news")) {
                        destination = Destination.NEWS;
                    } else if (ma.k.a(route, "favorites")) {
                        destination = Destination.MY_VNX;
                    } else if (ma.k.a(route, "categories")) {
                        destination = Destination.GENRE;
                    } else if (ma.k.a(route, "search")) {
                        destination = Destination.SEARCH;
                    }
                } else {
                    destination = Destination.MOVIES;
                }
                composerImpl.n0(destination);
                destinationValue = destination;
            }
            final Destination currentDestination = (Destination) destinationValue;
            Object lastInteractionValue = composerImpl.Q();
            // Seeded once with the wall-clock time of first composition; later updates come from
            // the lifecycle observer and the surface content.
            if (lastInteractionValue == empty) {
                long now = System.currentTimeMillis();
                lastInteractionValue = new l1_2(now);
                composerImpl.n0(lastInteractionValue);
            }
            final l1_2 lastInteraction = (l1_2) lastInteractionValue;
            Object lifecycleEventValue = composerImpl.Q();
            if (lifecycleEventValue == empty) {
                lifecycleEventValue = c1.u_2.A(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
                composerImpl.n0(lifecycleEventValue);
            }
            final d1_2 lifecycleEvent = (d1_2) lifecycleEventValue;
            androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) composerImpl.j(v4.c_2.a);
            boolean ownerChanged = composerImpl.h(lifecycleOwner);
            Object observerValue = composerImpl.Q();
            // The lifecycle observer is recreated and re-registered whenever the lifecycle owner
            // changes, so it is never left attached to an old owner.
            if (ownerChanged || observerValue == empty) {
                observerValue = new LifecycleEffects(lifecycleOwner, lifecycleEvent, lastInteraction, 1);
                composerImpl.n0(observerValue);
            }
            c1.u_2.d(lifecycleOwner, (la.c_2) observerValue, composerImpl);
            Object dataLoadedValue = composerImpl.Q();
            // dataLoaded starts false and isLoading starts true, so the loading screen shows until
            // the loader flips them.
            if (dataLoadedValue == empty) {
                dataLoadedValue = c1.u_2.A(Boolean.FALSE);
                composerImpl.n0(dataLoadedValue);
            }
            final d1_2 dataLoaded = (d1_2) dataLoadedValue;
            Object isLoadingValue = composerImpl.Q();
            if (isLoadingValue == empty) {
                isLoadingValue = c1.u_2.A(trueValue);
                composerImpl.n0(isLoadingValue);
            }
            final d1_2 isLoading = (d1_2) isLoadingValue;
            // Each content list state starts as null until the loader fills it in; these are
            // remembered in a fixed order.
            Object moviesValue = composerImpl.Q();
            if (moviesValue == empty) {
                moviesValue = c1.u_2.A(null);
                composerImpl.n0(moviesValue);
            }
            final d1_2 moviesState = (d1_2) moviesValue;
            Object seriesValue = composerImpl.Q();
            if (seriesValue == empty) {
                seriesValue = c1.u_2.A(null);
                composerImpl.n0(seriesValue);
            }
            final d1_2 seriesState = (d1_2) seriesValue;
            Object newsValue = composerImpl.Q();
            if (newsValue == empty) {
                newsValue = c1.u_2.A(null);
                composerImpl.n0(newsValue);
            }
            final d1_2 newsState = (d1_2) newsValue;
            Object favoritesValue = composerImpl.Q();
            if (favoritesValue == empty) {
                favoritesValue = c1.u_2.A(null);
                composerImpl.n0(favoritesValue);
            }
            final d1_2 favoritesState = (d1_2) favoritesValue;
            Object genresValue = composerImpl.Q();
            if (genresValue == empty) {
                genresValue = c1.u_2.A(null);
                composerImpl.n0(genresValue);
            }
            final d1_2 genresState = (d1_2) genresValue;
            Object newestValue = composerImpl.Q();
            if (newestValue == empty) {
                newestValue = c1.u_2.A(null);
                composerImpl.n0(newestValue);
            }
            final d1_2 newestState = (d1_2) newestValue;
            Object continueValue = composerImpl.Q();
            if (continueValue == empty) {
                continueValue = c1.u_2.A(null);
                composerImpl.n0(continueValue);
            }
            final d1_2 continueState = (d1_2) continueValue;
            Object latestMoviesValue = composerImpl.Q();
            if (latestMoviesValue == empty) {
                latestMoviesValue = c1.u_2.A(null);
                composerImpl.n0(latestMoviesValue);
            }
            final d1_2 latestMoviesState = (d1_2) latestMoviesValue;
            Object latestSeriesValue = composerImpl.Q();
            if (latestSeriesValue == empty) {
                latestSeriesValue = c1.u_2.A(null);
                composerImpl.n0(latestSeriesValue);
            }
            final d1_2 latestSeriesState = (d1_2) latestSeriesValue;
            Object recommendedValue = composerImpl.Q();
            if (recommendedValue == empty) {
                recommendedValue = c1.u_2.A(null);
                composerImpl.n0(recommendedValue);
            }
            final d1_2 recommendedState = (d1_2) recommendedValue;
            Object nextUpValue = composerImpl.Q();
            if (nextUpValue == empty) {
                nextUpValue = c1.u_2.A(null);
                composerImpl.n0(nextUpValue);
            }
            final d1_2 nextUpState = (d1_2) nextUpValue;
            Object heroItemValue = composerImpl.Q();
            if (heroItemValue == empty) {
                heroItemValue = c1.u_2.A(null);
                composerImpl.n0(heroItemValue);
            }
            final d1_2 heroItemState = (d1_2) heroItemValue;
            Object contentFocusValue = composerImpl.Q();
            // The focus requesters are created on first composition.
            final v1.y_2 contentFocus = (v1.y_2) (contentFocusValue == empty ? a5.b_2.q(composerImpl) : contentFocusValue);
            Object navigationFocusValue = composerImpl.Q();
            final v1.y_2 navigationFocus = (v1.y_2) (navigationFocusValue == empty ? a5.b_2.q(composerImpl) : navigationFocusValue);
            Object messagesValue = composerImpl.Q();
            if (messagesValue == empty) {
                // Built once and kept for the whole composition; the ticker index below must stay
                // inside this list's bounds.
                messagesValue = z9.k.c(new String[]{"M\u00e4he den digitalen Rasen...", "R\u00e4ume die Sp\u00fclmaschine aus...", "Gie\u00dfe die virtuellen Blumen...", "Suche die Fernbedienung...", "F\u00fcttere den Server-Hamster...", "Sortiere Socken...", "Koche Kaffee f\u00fcr die CPU...", "Wische Staub auf dem Bildschirm...", "B\u00fcgle die Daten-Pakete...", "Sch\u00fcttle die Kissen auf...", "Kalibriere Flux-Kompensatoren...", "Suche nach verlorenen Pixeln...", "Verknote die WLAN-Kabel...", "Heize die Server-R\u00f6hren vor...", "Sortiere Nullen und Einsen...", "Defragmentiere das Universum...", "Installiere k\u00fcnstliche Intelligenz...", "Lade mehr RAM herunter...", "Puste in die Spiele-Kassette...", "Schalte es aus und wieder an...", "L\u00f6sche Cache-Kr\u00fcmel...", "Greife auf den Mainframe zu...", "Hacke die Matrix...", "\u00dcberpr\u00fcfe Warp-Antrieb...", "Initialisiere Weltraum-Laser...", "Verschiebe Bits nach links...", "Ping-Pong mit dem Router...", "Frage Jellyfin nach dem Weg...", "Poliere die Filmposter...", "Popcorn wird zubereitet...", "Dimme das Licht...", "Richte die Satellitensch\u00fcssel aus...", "Spule die Kassette zur\u00fcck...", "Suche Untertitel in der Suppe...", "Lade VNXT Daten-Pakete...", "Synchronisiere Bild und Ton...", "Stimme die Violinen...", "Verhandle mit Netflix-Anw\u00e4lten...", "Klappere die Datenbank ab...", "Berechne den Sinn des Lebens (42)...", "Warte auf Godot...", "Fange wilde Pokemons...", "Lade Ladebalken...", "Drehe D\u00e4umchen...", "Z\u00e4hle bis Unendlich...", "Beschw\u00f6re den Code-D\u00e4mon...", "Vermeide Bluescreens...", "Streichle die Katze...", "Verstecke Ladezeiten..."});
                composerImpl.n0(messagesValue);
            }
            List list = (List) messagesValue;
            // The loading ticker starts at a random message.
            Object tickerValue = composerImpl.Q();
            if (tickerValue == empty) {
                // The start index is drawn from the list's index range; an empty range makes the
                // draw fail, and that failure is rethrown as NoSuchElementException.
                ra.d_2 indices = w1.e_2.h(list);
                pa.a_2 random = pa.e_2.j;
                int startIndex;
                try {
                    startIndex = n3.a_2.D(indices);
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                k1_2 indexState = new k1_2(startIndex);
                composerImpl.n0(indexState);
                tickerValue = indexState;
            }
            final c1_2 tickerIndex = (c1_2) tickerValue;
            g0_2 pulseTransition = t.d_2.o("pulse", composerImpl, 0);
            y1_2 pulseTween = t.d_2.q(1200, 2, t.x_2.c);
            q0_2 repeatMode = q0_2.Restart;
            // Alpha pulses between 0.4 and 1.0 on a 1200 ms tween, restarting each cycle.
            final d0_2 pulseAlpha = t.d_2.f(pulseTransition, 0.4f, 1.0f, t.d_2.n(pulseTween, 4), "pulseAlpha", composerImpl, 29112, 0);
            Boolean loading = (Boolean) isLoading.getValue();
            // Standby counts as changed only when its bits say "changed" (16384), so the ticker
            // effect is rebuilt when standby toggles or the message list changes.
            boolean standbyChanged = (dirty & 0xe000) != 16384 ? false : defaultChanged;
            boolean tickerKeysChanged = composerImpl.h(list) | standbyChanged;
            Object tickerEffectValue = composerImpl.Q();
            if (tickerKeysChanged || tickerEffectValue == empty) {
                TickerEffect tickerEffect = new TickerEffect(isStandby, list, isLoading, tickerIndex, null, 0);
                composerImpl.n0(tickerEffect);
                tickerEffectValue = tickerEffect;
            }
            // Keyed on the loading flag, so the ticker effect restarts whenever loading starts or
            // stops.
            c1.u_2.f(composerImpl, loading, (la.e_2) tickerEffectValue);
            // The loader is rebuilt only for new prefs or a new context; launching it with the
            // unit key means it runs once per composition lifetime, not once per rebuild.
            boolean loaderKeysChanged = composerImpl.h(prefs) | composerImpl.h(context);
            Object loaderValue = composerImpl.Q();
            if (loaderKeysChanged || loaderValue == empty) {
                loaderValue = new AppContentLambda(prefs, context, moviesState, seriesState, newestState, continueState, newsState, favoritesState, genresState, latestMoviesState, latestSeriesState, recommendedState, nextUpState, heroItemState, dataLoaded, isLoading, null);
                composerImpl.n0(loaderValue);
            }
            la.e_2 loader = (la.e_2) loaderValue;
            c1.u_2.f(composerImpl, y9.a0_2.a, loader);
            AppThemeKt.AppTheme(k1.h.d(-1151597913, new SurfaceContent(lastInteraction, screensaverEnabled, screensaverTimeout, navController, dataLoaded, moviesState, seriesState, newsState, favoritesState, genresState, newestState, heroItemState, continueState, latestMoviesState, latestSeriesState, recommendedState, nextUpState, lifecycleEvent, contentFocus, navigationFocus, accentColor, currentDestination, prefs, onLogout, isLoading, isStandby, list, pulseAlpha, tickerIndex), composerImpl), composerImpl, 6);
        } else {
            composerImpl.W();
        }
        z1_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // Registers a restart lambda so this scope can recompose on its own with the same
            // arguments.
            recomposeScope.d = new DualContent(prefs, isLoggedIn, onLogout, isStandby, changed);
        }
    }

    /**
     * Shows the login screen until signed in, then the app content. The isLoggedIn argument only
     * seeds the remembered state; later changes to the argument are ignored.
     */
    public static final void AppRoot(
        AppPreferences prefs,
        boolean isLoggedIn,
        boolean isStandby,
        Destination destination,
        c1.o_2 composer,
        int changed
    ) {
        ma.k.e(prefs, "prefs");
        c1.t_2 composerImpl = (c1.t_2) composer;
        composerImpl.e0(-1332357553);
        // Destination is always flagged as "unchanged" (3072), so it never prevents skipping.
        int dirty = (composerImpl.h(prefs) ? 4 : 2) | changed | (composerImpl.g(isLoggedIn) ? 32 : 16) | (composerImpl.g(isStandby) ? 256 : 128) | 3072;
        Destination destination2;
        if (composerImpl.T(dirty & 1, (dirty & 1171) != 1170)) {
            destination2 = Destination.NONE;
            Object loggedInValue = composerImpl.Q();
            c1.g_2 empty = c1.n_2.a;
            if (loggedInValue == empty) {
                loggedInValue = c1.u_2.A(isLoggedIn);
                composerImpl.n0(loggedInValue);
            }
            final d1_2 loggedIn = (d1_2) loggedInValue;
            // Group keys passed to c0 separate the two branches so that their remembered slots do
            // not collide.
            if (!(Boolean) loggedIn.getValue()) {
                composerImpl.c0(1824249268);
                Object onLoggedIn = composerImpl.Q();
                if (onLoggedIn == empty) {
                    // Sets loggedIn to true, which switches to the app content on the next
                    // recomposition.
                    onLoggedIn = new StateAction(loggedIn, 0);
                    composerImpl.n0(onLoggedIn);
                }
                LoginScreenKt.loginScreen(prefs, (la.a_2) onLoggedIn, composerImpl, (dirty & 14) | 48);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1824487813);
                Object onLoggedOut = composerImpl.Q();
                if (onLoggedOut == empty) {
                    // Logout only flips the local state back to false; prefs are left as they are
                    // here.
                    onLoggedOut = new StateAction(loggedIn, 1);
                    composerImpl.n0(onLoggedOut);
                }
                // Shifts the caller's isStandby bits up to the slot this call expects and marks
                // the other parameters as unchanged.
                AppContent(prefs, isLoggedIn, (la.a_2) onLoggedOut, isStandby, composerImpl, (dirty & 14) | 3120 | ((dirty << 3) & 896) | ((dirty << 6) & 57344));
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
            destination2 = destination;
        }
        z1_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new Dispatch2(prefs, isLoggedIn, isStandby, destination2, changed);
        }
    }
}
