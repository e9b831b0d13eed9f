package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.feed.ProfileViewModel;
import app.prefs.AppPreferences;

/**
 * One class serves several call sites; kind picks which body runs, and target, data and callback
 * are cast to the types that body expects, so a mismatched kind throws ClassCastException. The
 * app's kind: 1 restarts the settings screen. The R8-merged original, whose other kinds are
 * foundation and navigation-compose internals, is app/app/ui/DispatchLambda.java (kept out of the
 * build); any other kind is not written here.
 */
public final class DispatchLambda implements Function2 {

    public final int kind;
    public final Object target;
    public final Object data;
    public final Object callback;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 1:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                SettingsScreenKt.SettingsScreen((ProfileViewModel) target, (AppPreferences) data, (Function0) callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalArgumentException("DispatchLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * The fourth argument (the caller's changed flags) is not stored; the last int is the kind.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.data = obj2;
        this.callback = obj3;
    }
}
