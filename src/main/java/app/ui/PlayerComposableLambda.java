/*
 * Holds the arguments of one composable call and replays that call when invoked with a composer,
 * returning Unit. Kind 0, set by the player constructor, calls
 * CategoryScreens.TrackSelectionDialog; kind 1, set by the image constructor, calls z0.f0_2.b. The
 * two constructors store their ints in swapped roles, so param and flags mean different things for
 * each kind.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes either the track selector (kind 0) or an icon
 * with the captured arguments.
 */
public final class PlayerComposableLambda implements Function2 {

	public final int kind;
	public final long color;
	public final Object subject;
	public final Object payload;
	public final String label;
	public final int param;
	public final int flags;

	public PlayerComposableLambda(ImageVector image, String label, Modifier modifier, long color, int changed, int defaults) {
		this.kind = 1;
		this.subject = image;
		this.label = label;
		this.payload = modifier;
		this.color = color;
		this.param = changed;
		this.flags = defaults;
	}

	public PlayerComposableLambda(String label, ExoPlayer player, int param, Function0 onDismiss, long color, int changed) {
		this.kind = 0;
		this.label = label;
		this.subject = player;
		this.param = param;
		this.payload = onDismiss;
		this.color = color;
		this.flags = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
		case 0:
			// Here flags holds the saved changed mask and param is a plain argument; in the
			// default branch param is the mask and flags is passed last. Setting bit 0 turns a
			// mask of 6 into 7 before updateChangedFlags.
			CategoryScreens.TrackSelectionDialog(label, (ExoPlayer) subject, param,
					(Function0) payload, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
			break;
		default:
			z0.f0_2.b((ImageVector) subject, label, (Modifier) payload, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(param | 1), flags);
			break;
		}
		return Unit.INSTANCE;
	}
}
