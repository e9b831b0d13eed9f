/*
 * Local key whose id is fixed by the constructor used. The Function0 constructor gives id 1, with
 * the given default factory and EmptyMarker.defaultPolicy. The Function1 constructor gives id 0,
 * wraps the computation in a CastComposables and has the throwing LazyGridSpanLambda(0) as its
 * default factory. For id 0, defaultValueHolder returns that CastComposables instead of the
 * superclass holder.
 */
package app.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProvidedValueFactory extends LocalKey {
    public final int id;
    public final Object provider;

    public ProvidedValueFactory(Function0 defaultFactory) {
        super(defaultFactory);
        this.id = 1;
        this.provider = EmptyMarker.defaultPolicy;
    }

    @Override
    public final CastMemberClickAction provides(Object obj) {
        switch (this.id) {
            case 0:
                // Both branches mark null values with obj == null. Only id 1 passes its stored
                // equality policy; id 0 passes null.
                return new CastMemberClickAction(this, obj, obj == null, null, true);
            default:
                return new CastMemberClickAction(this, obj, obj == null, (EqualityPolicy) this.provider, true);
        }
    }

    @Override
    public ValueHolder defaultValueHolder() {
        switch (this.id) {
            case 0:
                return (CastComposables) this.provider;
            default:
                return super.defaultValueHolder();
        }
    }

    public ProvidedValueFactory(Function1 computation) {
        super(new LazyGridSpanLambda(0));
        this.id = 0;
        this.provider = new CastComposables(computation);
    }
}
