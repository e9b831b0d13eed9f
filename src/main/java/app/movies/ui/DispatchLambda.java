package app.movies.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose behaviour is chosen by kind; primary and fallback hold the two captured values
 * each branch casts to its own types. The app's kinds: 0 is the key of a continue-watching item
 * (index, item), 2 restarts the home screen's exit dialog. The R8-merged original, whose other
 * kinds are lambdas of foundation, paging and text internals, is app/app/movies/ui/DispatchLambda.java
 * (kept out of the build); any other kind is not written here.
 */
public final class DispatchLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object primary;
    public final Object fallback;

    /**
     * The first int argument is not stored; only kind2 picks the branch.
     */
    public DispatchLambda(int i, int kind2, Object primary2, Object fallback2) {
        this.kind = kind2;
        this.primary = primary2;
        this.fallback = fallback2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fallbackValue = this.fallback;
        Object primaryValue = this.primary;
        // Each case must cast primary, fallback, p1 and p2 to exactly the types its creator
        // passed, or a ClassCastException follows.
        switch (i) {
            case 0:
                Function1<Object, String> keyFunction = (Function1) primaryValue;
                Function1<Object, String> typeFunction = (Function1) fallbackValue;
                ((Number) p1).intValue();
                Object item = p2;
                // The key function wins, then the type function; an empty string is returned when
                // both give null, so the result is never null.
                String str = (String) keyFunction.invoke(item);
                if (str == null) {
                    str = (String) typeFunction.invoke(item);
                    if (str == null) {
                        str = "";
                    }
                }
                return str;
            case 2:
                Function0<Unit> onDismiss = (Function0) primaryValue;
                Function0<Unit> onExit = (Function0) fallbackValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The incoming int is ignored; the flags passed on come from the fixed value 7 via
                // c1.u_2.J.
                MainScreenKt.ExitConfirmDialog(onDismiss, onExit, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                throw new IllegalArgumentException("DispatchLambda kind " + i);
        }
    }

    /**
     * Kind comes from the first argument here, unlike the four-argument constructor.
     */
    public DispatchLambda(int i, Object source, Object target) {
        this.kind = i;
        this.primary = source;
        this.fallback = target;
    }
}
