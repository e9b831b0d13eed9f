/*
 * Acts as the key function of a lazy row and delegates the work to the row's idOf function.
 */
package app.movies.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Item key of a detail row: the id that {@code idOf} reads from the item at the index. A null id
 * leaves the list to key the item by its position. {@code kind} tells the rows apart and does not
 * change the result.
 */
public final class RowHeaderLambda implements Function2 {
    public final Function1 idOf;
    public final int kind;

    public RowHeaderLambda(Function1 idOf, int kind) {
        this.idOf = idOf;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // The key comes from the item alone, so items that share an id also share a key.
        return this.idOf.invoke(item);
    }
}
