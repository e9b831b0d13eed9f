package app.movies.ui;

public final class SetIntStateAction implements la.a_2 {

    public final int kind;
    public final int value;
    public final c1.d1_2 state;

    /**
     * Both kinds store value as an Integer in state.
     */
    public SetIntStateAction(int index, c1.d1_2 state, int kind) {
        this.kind = kind;
        this.value = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer value = Integer.valueOf(this.value);
                state.setValue(value);
                return y9.a0_2.a;
            default:
                Integer value2 = Integer.valueOf(this.value);
                state.setValue(value2);
                return y9.a0_2.a;
        }
    }
}
