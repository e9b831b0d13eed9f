package app.ui;

/**
 * Does nothing when called; kept as one shared instance so callers that remember it always store
 * the same object.
 */
public final class EmptyCallback implements la.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
    public EmptyCallback() {
    }
    @Override
    public final Object invoke() {
        return y9.a0_2.a;
    }
}
