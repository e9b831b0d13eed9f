// Stand-in for androidx.media3.common.FlagSet (media3 is not served here): the set of event flags
// that Player.Events holds.
package androidx.media3.common;

import java.util.BitSet;

public final class FlagSet {
    private final BitSet flags;

    private FlagSet(BitSet flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public static final class Builder {
        private final BitSet flags = new BitSet();

        public Builder add(int flag) {
            flags.set(flag);
            return this;
        }

        /**
         * Unlike media3's builder, this one may build more than once and add after building; the
         * clone keeps built sets fixed.
         */
        public FlagSet build() {
            return new FlagSet((BitSet) flags.clone());
        }
    }
}
