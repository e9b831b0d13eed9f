/*
 * invoke returns Unit without touching its receiver, so applying the block changes nothing on it.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics properties block that Dimens hands to semantics(mergeDescendants = true): it sets
 * no property. Written from its callers; the id is the one they pass (0 in Dimens).
 */
public final class SemanticsBlock implements Function1 {
    public final int id;

    public SemanticsBlock(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
