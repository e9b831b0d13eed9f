/*
 * Local key whose provides wraps the value with no equality policy and a final false, where
 * ProvidedValueFactory passes true.
 */
package app.runtime;

import kotlin.jvm.functions.Function0;

public final class TextStyleKey extends LocalKey {
    @Override
    public final CastMemberClickAction provides(Object obj) {
        return new CastMemberClickAction(this, obj, obj == null, null, false);
    }

    public TextStyleKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
