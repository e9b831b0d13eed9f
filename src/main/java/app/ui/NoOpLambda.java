package app.ui;

public final class NoOpLambda implements la.Function1 {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object arg) {
        // Only null-checks its argument, then does nothing.
        ma.Intrinsics.e((v1.g0_2) arg, "it");
        return y9.Unit.a;
    }
}
