/*
 * Wraps a call to filterList as a two-argument composable lambda, forwarding the six captured
 * values together with the composer.
 */
package app.movies.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable lambda that forwards its captured values to {@code filterList}.
 */
public final class FilterListLambda implements Function2 {

    public final Modifier modifier;
    public final String label;
    public final String query;
    public final String placeholder;
    public final List options;
    public final String selected;

    public FilterListLambda(Modifier modifier, String label, String query,
                            String placeholder, List options, String selected,
                            int flag) {
        this.modifier = modifier;
        this.label = label;
        this.query = query;
        this.placeholder = placeholder;
        this.options = options;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags come from the constant 7 rather than from p2, so they are the same on
        // every invocation; p2 is cast to Integer, but its value is not used.
        int key = RecomposeScopeImplKt.updateChangedFlags(7);
        HomeSectionsKt.filterList(modifier, label, query, placeholder,
                options, selected, composer, key);
        return Unit.INSTANCE;
    }
}
