/*
 * Dispatches on kind to one of a fixed set of parameterless actions, with target as the object the
 * action works on; kind 0 needs target to be a LibraryViewModel. An unknown kind fails only when
 * invoked, with an IllegalArgumentException naming the kind.
 */
package app.coroutines;

import app.home.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action; kind selects it. Kind 0 is the back action of the hero menu
 * (MultiScreenComposable's menu mode): it leaves hero mode on the library view model, so the
 * overlay closes.
 */
public final class SwitchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((LibraryViewModel) this.target).setFavoriteFlag(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SwitchingFunction0 kind " + this.kind);
        }
    }
}
