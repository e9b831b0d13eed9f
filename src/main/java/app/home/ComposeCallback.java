/*
 * Adapts three different composable calls to Kotlin's two-argument function type so the composer
 * can run each as a restartable block. Each constructor fixes variant and fills the shared fields.
 * invoke then casts subject and handler back to the types that variant stored and calls
 * ActionButton, n3.a_2.g or TextFieldSelectionHandle. The changed argument supplied to invoke is
 * not read; each call reuses the changed value captured at construction instead.
 */
package app.home;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * The same field holds a String for variant 0, a Modifier for variant 1 and a
     * ResolvedTextDirection for variant 2, so the casts in invoke must match the constructor that
     * was used.
     */
    public final Object subject;
    public final boolean enabled;
    public final Object handler;
    /**
     * Change flags captured from the original call and passed on to the callee with bit 0 set.
     */
    public final int changed;

    public ComposeCallback(String subject, boolean enabled, Function0 handler, int changed) {
        variant = 0;
        this.subject = subject;
        this.enabled = enabled;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String text = (String) this.subject;
                    Function0 onClick = (Function0) this.handler;
                    Composer composer = (Composer) composerArg;
                    // OR-ing in 1 sets the force bit so ActionButton runs its body on this restart
                    // instead of skipping; updateChangedFlags adjusts the remaining bits for
                    // reuse.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainScreenKt.ActionButton(text, enabled, onClick, composer, flags);
                    break;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.subject;
                    Function0 onClick = (Function0) this.handler;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    n3.a_2.g(modifier, onClick, enabled, composer, flags);
                    break;
                }
            // Only variant 2 reaches here; its constructor puts a ResolvedTextDirection in subject
            // and a TextFieldSelectionManager in handler.
            default:
                {
                    ResolvedTextDirection holder = (ResolvedTextDirection) this.subject;
                    TextFieldSelectionManager field = (TextFieldSelectionManager) this.handler;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TextFieldSelectionManagerKt.TextFieldSelectionHandle(enabled, holder, field, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComposeCallback(Modifier subject, Function0 handler, boolean enabled, int changed) {
        variant = 1;
        this.subject = subject;
        this.handler = handler;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposeCallback(boolean enabled, ResolvedTextDirection subject, TextFieldSelectionManager handler, int changed) {
        variant = 2;
        this.enabled = enabled;
        this.subject = subject;
        this.handler = handler;
        this.changed = changed;
    }
}
