package app.bridge;

import kotlin.jvm.functions.Function1;

/**
 * Key of a paged grid cell: its index (the cell's item is not loaded yet when the key is asked).
 */
public final class ContentTypeLambda implements Function1 {
    public final int kind;

    public ContentTypeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return index;
    }
}
