/*
 * A composable body that, when it is not skipped, builds a HomeSectionLambda from all six captured
 * values. It wraps that lambda in a remembered composable lambda and passes it as content to
 * z0.j1_2.a, together with a fillMaxSize modifier and a rectangle shape. rememberComposableLambda
 * keeps one lambda per call site under its fixed key and updates the body on each run. So the
 * HomeSectionLambda built in the latest composition is the one that gets drawn.
 */
package app.auth;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.home.HomeSectionLambda;

import com.example.jellyclient2025.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Theme content of MainActivity: a black full-screen surface holding the app (HomeSectionLambda:
 * the routes once the login state is known, and the expiry dialog).
 */
public final class SurfaceContent implements Function2 {
    public final MainActivity activity;
    public final MutableIntState restartKey;
    public final MutableState loginState;
    public final MutableState standby;
    public final MutableState expiry;
    public final long accent;

    public SurfaceContent(MainActivity activity, MutableIntState restartKey, MutableState loginState, MutableState standby, MutableState expiry, long accent) {
        this.activity = activity;
        this.restartKey = restartKey;
        this.loginState = loginState;
        this.standby = standby;
        this.expiry = expiry;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The whole surface is skipped when the composer reports unchanged input and no forced
        // recomposition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeSectionLambda content = new HomeSectionLambda(this.activity, this.restartKey, this.loginState, this.standby, this.expiry, this.accent);
            // The surface's content is a box; the app's content is drawn in its scope.
            Function2<Composer, Integer, Unit> body = (c, ch) -> {
                content.invoke(BoxScopeInstance.INSTANCE, c, ch);
                return Unit.INSTANCE;
            };
            // Colour black; content colour, elevations and border keep their defaults (mask 120).
            z0.j1_2.a(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), RectangleShapeKt.getRectangleShape(), ColorKt.Color(4278190080L), 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1617343203, true, body, composer, 0), composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
