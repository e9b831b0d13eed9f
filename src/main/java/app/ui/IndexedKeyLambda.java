/*
 * Builds lazy item keys, and only kind 5 reads the item itself.
 */
package app.ui;

import com.example.jellyclient2025.api.CastMember;
import kotlin.jvm.functions.Function2;

/**
 * Key of a lazy list or grid item, from its index and its value. Kind 5 (cast rows) keys a cast
 * member by name and index, so two roles of one person get two keys; other kinds key by index.
 */
public final class IndexedKeyLambda implements Function2 {
    public final int kind;

    public IndexedKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        switch (this.kind) {
            case 5:
                // A member named X at index 3 gets the key X_3; the index suffix keeps keys
                // unique, as lazy layouts require, and kind 5 items must be CastMember instances.
                return ((CastMember) item).getName() + "_" + index;
            default:
                return index;
        }
    }
}
