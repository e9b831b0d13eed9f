/*
 * Serves as the content-type function of a lazy layout: it takes a boxed index and always answers
 * null.
 */
package app.movies.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content type of the item at an index of a list shown in a lazy list or grid; every kind reads
 * the item and gives the default content type, null.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final List list;

    public ItemKeyLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The read still checks the index: a non-number fails the cast, and an index outside the
        // list throws IndexOutOfBoundsException.
        this.list.get(((Number) index).intValue());
        return null;
    }
}
