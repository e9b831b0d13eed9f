/*
 * Node whose M first passes a SemanticsBlock(2) to l_2.w under TRAVERSE_KEY and then applies its
 * current semanticsBlock to the given config. onDetach passes a SemanticsBlock(3) under the same
 * key instead.
 */
package app.bridge;

import q1.o_2;

import q2.l_2;
import q2.v1_2;

import y2.x_2;

/** Semantics node holding a mutable [semanticsBlock]. */
public final class ChildSemanticsNode extends o_2 implements v1_2 {
    public SemanticsBlock semanticsBlock;

    @Override
    public final void M(x_2 config) {
        SemanticsBlock block = new SemanticsBlock(2);
        l_2.w(this, SemanticsKeys.TRAVERSE_KEY, block);
        semanticsBlock.invoke(config);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        SemanticsBlock block = new SemanticsBlock(3);
        l_2.w(this, SemanticsKeys.TRAVERSE_KEY, block);
    }
}
