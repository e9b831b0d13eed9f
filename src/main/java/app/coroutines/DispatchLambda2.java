package app.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.movies.ui.Destination;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


/**
 * Composable entry thunk: kind selects which screen or component to call with the captured target,
 * flags and provider.
 *
 * The app's kind (0, the AppRoot restart) of the R8-merged class in
 * app/app/coroutines/DispatchLambda2.java, same constructor and lines; the other kinds there restart
 * material navigation components with no served counterpart, so that file stays out of the build.
 */
public final class DispatchLambda2 implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean selected;
    public final boolean expanded;
    public final Object provider;

    public DispatchLambda2(AppPreferences target, boolean selected, boolean expanded, Destination provider, int i) {
        this.kind = 0;
        this.target = target;
        this.selected = selected;
        this.expanded = expanded;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                AppPreferences target = (AppPreferences) this.target;
                Destination provider = (Destination) this.provider;
                ((Integer) ignored).getClass();
                // changedFlags(1) forces recomposition of the call; the other kinds pass 49
                // instead.
                AppScreenKt.AppRoot(target, selected, expanded, provider, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalArgumentException("DispatchLambda2 kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
