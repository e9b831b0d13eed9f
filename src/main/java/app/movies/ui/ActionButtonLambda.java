package app.movies.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for three action button variants. The {@code kind}
 * discriminator, set by the chosen constructor, selects the composable that
 * {@code invoke(...)} calls.
 *
 * <p>{@code tag} holds a {@code String} for kinds 0 and 1 and a second
 * callback for kind 2.
 */
public final class ActionButtonLambda implements Function2 {

    /**
     * Selects which composable invoke calls: 1 for videoFilterCard, 0 for
     * ActorCard, and any other value for CredentialItem.
     */
    public final int kind;

    public final String label;
    /**
     * Cast to String for kinds 0 and 1 and to Function0 for kind 2, so a value of the other type
     * fails with ClassCastException in invoke.
     */
    public final Object tag;
    public final long seed;
    public final Modifier modifier;
    public final Function0 onClick;

    /** kind=1 constructor. */
    public ActionButtonLambda(Modifier modifier, String label, String tag,
                              long seed, Function0 onClick, int variant) {
        // The trailing variant argument is never stored; it only gives this constructor a distinct
        // signature from the kind 0 one.
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.tag = tag;
        this.seed = seed;
        this.onClick = onClick;
    }

    /** kind=0 constructor. */
    public ActionButtonLambda(String label, String tag, long seed,
                              Modifier modifier, Function0 onClick, int variant) {
        this.kind = 0;
        this.label = label;
        this.tag = tag;
        this.seed = seed;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /** kind=2 constructor; {@code tag} holds a second callback. */
    public ActionButtonLambda(String label, long seed, Function0 onClick, Function0 secondaryAction,
                              Modifier modifier, int variant) {
        this.kind = 2;
        this.label = label;
        this.seed = seed;
        this.onClick = onClick;
        this.tag = secondaryAction;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Kind 2 takes the default branch, so any kind other than 0 or 1 would also render
        // CredentialItem and cast tag to Function0.
        switch (kind) {
            case 1: {
                // Each branch passes a different constant to updateChangedFlags, and CredentialItem
                // receives its key as the last argument, unlike the other two calls.
                int changed = 24625;
                int key = RecomposeScopeImplKt.updateChangedFlags(changed);
                HomeSectionsKt.videoFilterCard(key, seed, composer,
                        label, (String) tag, onClick, modifier);
                return Unit.INSTANCE;
            }
            case 0: {
                int changed = 49;
                int key = RecomposeScopeImplKt.updateChangedFlags(changed);
                HomeSectionsKt.ActorCard(key, seed, composer,
                        label, (String) tag, onClick, modifier);
                return Unit.INSTANCE;
            }
            default: {
                int changed = 1;
                int key = RecomposeScopeImplKt.updateChangedFlags(changed);
                HomeSectionsKt.CredentialItem(label, seed, onClick, (Function0) tag,
                        modifier, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
