/*
 * Zero-argument callback for the profile screen: invoke switches on kind and runs the matching
 * action with the two captured objects, returning Unit.
 */
package app.actions;

import android.content.Context;

import app.feed.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the profile screen, chosen by {@code kind}: 11 checks the backend for an app update
 * (the profile's "Jetzt nach Updates suchen" button). Any other kind is not written.
 */
public final class DispatchLambda implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                ((ProfileViewModel) this.first).checkForUpdates((Context) this.second);
                return Unit.INSTANCE;
            default:
                // Every kind other than 11 throws here with the kind in the message, so such a
                // callback fails only when it is invoked, not when it is built.
                throw new IllegalArgumentException("DispatchLambda kind " + this.kind);
        }
    }
}
