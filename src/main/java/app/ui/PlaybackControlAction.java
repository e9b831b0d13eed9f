/*
 * Skips playback to the previous or next item of the player held by the owning view model. The
 * direction is fixed at construction: mode 0 goes back, and any other value goes forward. Both
 * branches do nothing when the player is null or no neighbouring item exists, and both return
 * Unit.
 */
package app.ui;

import app.feed.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackControlAction implements Function0 {
   /**
    * Only 0 is matched explicitly; every other value takes the default branch and skips forward.
    */
   public final int mode;
   public final PlayerViewModel owner;

   public PlaybackControlAction(PlayerViewModel owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
         case 0: {
            ExoPlayer p = this.owner.player;
            if (p != null) {
               Timeline timeline = p.getCurrentTimeline();
               int previous;
               // An empty timeline has no items to step between, so -1 stands in for "no previous
               // item" and the seek below is skipped.
               if (timeline.isEmpty()) {
                  previous = -1;
               } else {
                  int current = p.getCurrentMediaItemIndex();
                  int repeatMode = p.getRepeatMode();
                  // Repeat-one is treated as no repeat when looking for a neighbouring item
                  int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                  previous = timeline.getPreviousWindowIndex(current, effectiveRepeatMode, p.getShuffleModeEnabled());
               }

               // Previous skip is only issued when a previous item exists.
               if (previous != -1) {
                  p.seekToPreviousMediaItem();
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ExoPlayer p = this.owner.player;
            // hasNextMediaItem gates the branch first; the next index is then computed again so
            // the code can tell whether it equals the current item.
            if (p != null && p.hasNextMediaItem()) {
               Timeline timeline = p.getCurrentTimeline();
               int next;
               if (timeline.isEmpty()) {
                  next = -1;
               } else {
                  int current = p.getCurrentMediaItemIndex();
                  int repeatMode = p.getRepeatMode();
                  int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                  // With repeat-all and a single item, the next index can equal the current one;
                  // that case restarts the current item instead of moving to another.
                  next = timeline.getNextWindowIndex(current, effectiveRepeatMode, p.getShuffleModeEnabled());
               }

               // No next item means no seek.
               if (next == -1) {
               } else if (next == p.getCurrentMediaItemIndex()) {
                  // The position is C.TIME_UNSET (Long.MIN_VALUE + 1) in both seeks, so the item
                  // starts at its default position.
                  p.seekTo(p.getCurrentMediaItemIndex(), C.TIME_UNSET);
               } else {
                  p.seekTo(next, C.TIME_UNSET);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
