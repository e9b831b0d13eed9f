package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The focus requester kept for a row index in the shared map, or null when that row has none yet;
 * rows use it to move the focus to a neighbour by index.
 */
public final class FocusRequesterLookup implements Function1 {
    public final int kind;
    public final Map requesters;

    public FocusRequesterLookup(int kind, Map requesters) {
        this.kind = kind;
        this.requesters = requesters;
    }

    @Override
    public final Object invoke(Object index) {
        return this.requesters.get(index);
    }
}
