package app.ui;

import app.feed.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import media.MediaTimeline;
import player.PlayerCore;

/**
 * Mode 0 skips to the previous item; any other mode skips to the next.
 */
public final class PlaybackControlAction implements Function0 {
   public final int mode;
   public final PlayerViewModel owner;

   public PlaybackControlAction(PlayerViewModel owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Both branches check the player for null because the owner may hold none; then the action
      // does nothing.
      switch(this.mode) {
         case 0: {
            PlayerCore p = this.owner.player;
            if (p != null) {
               MediaTimeline timeline = p.currentTimeline();
               int previous;
               // An empty timeline has no neighbour, so -1 is used the same way previousIndex
               // reports that none exists.
               if (timeline.isEmpty()) {
                  previous = -1;
               } else {
                  int current = p.currentIndex();
                  p.verifyThread();
                  int repeatMode = p.repeatMode;
                  // Repeat-one is treated as no repeat when looking for a neighbouring item
                  int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                  p.verifyThread();
                  previous = timeline.previousIndex(current, effectiveRepeatMode, p.shuffleEnabled);
               }

               // Previous skip is only issued when a previous item exists; unlike the next branch
               // it does not require canSeek.
               if (previous != -1) {
                  p.seekToPrevious(6);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            PlayerCore p = this.owner.player;
            if (p != null && p.canSeek()) {
               MediaTimeline timeline = p.currentTimeline();
               int next;
               if (timeline.isEmpty()) {
                  next = -1;
               } else {
                  int current = p.currentIndex();
                  p.verifyThread();
                  int repeatMode = p.repeatMode;
                  int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                  p.verifyThread();
                  next = timeline.nextIndex(current, effectiveRepeatMode, p.shuffleEnabled);
               }

               // No next item hands off to onLastItem instead of seeking.
               if (next == -1) {
                  p.onLastItem();
               } else if (next == p.currentIndex()) {
                  // The position is Long.MIN_VALUE + 1, passed as given in both seeks; the only
                  // difference is the final boolean, true when staying on the same item.
                  p.seekTo(p.currentIndex(), -9223372036854775807L, true);
               } else {
                  p.seekTo(next, -9223372036854775807L, false);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
