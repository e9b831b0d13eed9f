/*
 * Lazy-list item content for one track option in the player's track list. It builds the row title
 * from the two captured strings and asks the track group whether this track is selected. It
 * remembers a TrackSelectionTask as the click callback and reuses that instance until the player,
 * type, group, index or onSelect changes. It then draws CategoryScreens.TrackOptionRow.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlayerItemContent implements Function3 {
    public final String $primary;
    public final String $secondary;
    public final String imageUri;
    public final Tracks.Group trackGroup;
    public final int index;
    public final long duration;
    public final ExoPlayer $player;
    public final int type;
    public final Function0 onSelect;

    public PlayerItemContent(String primary, String secondary, String imageUri, Tracks.Group trackGroup, int index, long duration, ExoPlayer player, int type, Function0 onSelect) {
        this.$primary = primary;
        this.$secondary = secondary;
        this.imageUri = imageUri;
        this.trackGroup = trackGroup;
        this.index = index;
        this.duration = duration;
        this.$player = player;
        this.type = type;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Compose skip check: when bits 0x11 of changed equal 16, the inputs are known to be
        // unchanged and the item is skipped, unless force bit 1 is set. Example: changed 16 skips,
        // and 17 runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceBit)) {
            // Trimming drops the joining space when either part is empty, e.g. "English" and ""
            // give "English".
            String title = StringsKt.trim($primary + " " + $secondary).toString();
            Tracks.Group trackGroup = this.trackGroup;
            int index = this.index;
            // Selection is read again on every run and is not one of the keys of the remembered
            // callback.
            boolean selected = trackGroup.isTrackSelected(index);
            ExoPlayer player = this.$player;
            boolean playerChanged = composerImpl.changedInstance(player);
            int type = this.type;
            boolean trackChanged = playerChanged | composerImpl.changed(type) | composerImpl.changedInstance(trackGroup) | composerImpl.changed(index);
            Function0 onSelect = this.onSelect;
            boolean invalid = trackChanged | composerImpl.changed(onSelect);
            Object remembered = composerImpl.rememberedValue();
            // Empty means first composition. A new task is built then, or whenever any of the five
            // captured inputs differs from the last run, so a click does not act on an older
            // player or track.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                TrackSelectionTask selectionTask = new TrackSelectionTask(player, type, trackGroup, index, onSelect);
                composerImpl.updateRememberedValue(selectionTask);
                remembered = selectionTask;
            }
            Function0 onClick = (Function0) remembered;
            CategoryScreens.TrackOptionRow(title, imageUri, selected, this.duration, onClick, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
