/*
 * Modifier element that carries a SemanticsBlock into a ChildSemanticsNode. create builds a new
 * node holding the block. update puts the current block into an existing node and then calls F on
 * the result of l_2.t for that node. Equality compares the block by reference, and hashing uses
 * the block's own hashCode.
 */
package app.bridge;

import q1.o_2;

import q2.l_2;
import q2.w0;

import r2.v1_2;

/**
 * Modifier element creating a {@link ChildSemanticsNode}.
 */
public final class ChildSemanticsElement extends w0 {
    public final SemanticsBlock semanticsBlock;

    public ChildSemanticsElement(SemanticsBlock semanticsBlock) {
        this.semanticsBlock = semanticsBlock;
    }

    @Override
    public final o_2 create() {
        ChildSemanticsNode node = new ChildSemanticsNode();
        node.semanticsBlock = semanticsBlock;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        // Two elements are equal only when they hold the very same block instance, so a separately
        // built block that looks identical still counts as different.
        if (this != other) {
            if (other instanceof ChildSemanticsElement) {
                SemanticsBlock otherBlock = ((ChildSemanticsElement) other).semanticsBlock;
                if (this.semanticsBlock == otherBlock) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return semanticsBlock.hashCode();
    }

    @Override
    public final void inspectableProperties(v1_2 info) {
        info.a = "childSemantics";
        info.c.b(semanticsBlock, "properties");
    }

    @Override
    public final void update(o_2 node) {
        ChildSemanticsNode semanticsNode = (ChildSemanticsNode) node;
        semanticsNode.semanticsBlock = semanticsBlock;
        l_2.t(semanticsNode).F();
    }
}
