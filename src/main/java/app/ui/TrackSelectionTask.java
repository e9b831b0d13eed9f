/*
 * Packs two unrelated zero-argument actions into one class, chosen by the kind field that each
 * constructor fixes. Kind 0 pins one track of an ExoPlayer track group and then notifies a
 * callback. Any other kind computes a text-selection anchor for a SelectableInfo. The five generic
 * fields hold different objects in each mode, so invoke casts them separately in each branch.
 */
package app.ui;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;

public final class TrackSelectionTask implements Function0 {
    // selects which of the two actions this instance runs: 0 = track selection, 1 = selection offset
    public final int $kind;
    public final Object $target;
    public final int $index;
    public final int $otherIndex;
    public final Object $detail;
    public final Object $extra;

    /**
     * In mode 0, index holds the track type, otherIndex holds the track's position within the
     * group, and extra holds the callback.
     */
    public TrackSelectionTask(ExoPlayer player, int trackType, Tracks.Group trackGroup, int trackIndex, Function0 onTrackSelected) {
        $kind = 0;
        $target = player;
        $index = trackType;
        $detail = trackGroup;
        $otherIndex = trackIndex;
        $extra = onTrackSelected;
    }

    /**
     * In mode 1, index is the current offset, otherIndex is the earlier offset, and extra lazily
     * yields the target line number.
     */
    public TrackSelectionTask(SelectableInfo selection, int offset, int previousOffset, SelectionLayout info, Lazy line) {
        $kind = 1;
        $target = selection;
        $index = offset;
        $otherIndex = previousOffset;
        $detail = info;
        $extra = line;
    }

    @Override
    public final Object invoke() {
        int kind = $kind;
        Object extra = $extra;
        Object detail = $detail;
        int otherIndex = $otherIndex;
        int index = $index;
        Object target = $target;
        switch (kind) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) target;
                Tracks.Group trackGroup = (Tracks.Group) detail;
                Function0 onTrackSelected = (Function0) extra;
                ExoPlayer playerImpl = exoPlayer;
                // The cast assumes the player's parameters are DefaultTrackSelector.Parameters;
                // any other parameter type fails here with ClassCastException.
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) playerImpl.getTrackSelectionParameters();
                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                // Clears any disable flag on this track type, so a type that was switched off
                // plays again with the chosen track.
                builder.setTrackTypeDisabled(index, false);
                // The override lists a single track, which pins this track type to exactly that
                // track of the group; setOverrideForType replaces any earlier override of the same
                // type.
                builder.setOverrideForType(new TrackSelectionOverride(trackGroup.getMediaTrackGroup(), ImmutableList.of(otherIndex)));
                playerImpl.setTrackSelectionParameters(builder.build());
                // The callback runs only after the new parameters have been handed to the player.
                onTrackSelected.invoke();
                return Unit.INSTANCE;
            }
            // This branch runs for every kind other than 0, and only the selection constructor
            // sets such a kind.
            default: {
                SelectableInfo selection = (SelectableInfo) target;
                TextLayoutResult layout = selection.getTextLayoutResult();
                SelectionLayout info = (SelectionLayout) detail;
                int line = ((Number) ((Lazy) extra).getValue()).intValue();
                boolean reversed = info.isStartHandle();
                boolean crossed = info.getCrossStatus() == CrossStatus.CROSSED;
                // The result packs two offsets into one long: the high 32 bits are read as the
                // start and the low 32 bits as the end. For example, (10L << 32) | 20 gives start
                // 10 and end 20.
                long range = b3.j0_2.j(layout, index);
                MultiParagraph paragraph = layout.getMultiParagraph();
                int start = (int) (range >> 32);
                int startLine = paragraph.getLineForOffset(start);
                int lineCount = paragraph.getLineCount();
                // clamp the range start onto the requested line
                if (startLine != line) {
                    if (line >= lineCount) {
                        start = layout.getLineStart(lineCount - 1);
                    } else {
                        start = layout.getLineStart(line);
                    }
                }
                int end = (int) (range & 0xffffffffL);
                // clamp the range end onto the requested line
                if (paragraph.getLineForOffset(end) != line) {
                    if (line >= lineCount) {
                        // Passing false for visibleEnd makes the end include the line's trailing
                        // whitespace.
                        end = paragraph.getLineEnd(lineCount - 1, false);
                    } else {
                        end = paragraph.getLineEnd(line, false);
                    }
                }
                // If one end of the range equals the previous offset, the anchor goes to the other
                // end; otherwise the direction decides. Example: start 10, end 20 and
                // previousOffset 10 anchor at 20. With previousOffset 5, index 15, and reversed
                // equal to crossed, 15 >= 10 picks end 20. If exactly one of reversed and crossed
                // is true, 15 > 20 fails and start 10 is picked.
                return start == otherIndex ? selection.anchorForOffset(end) : end == otherIndex ? selection.anchorForOffset(start) : selection.anchorForOffset((reversed ^ crossed ? index > end : index >= start) ? end : start);
            }
        }
    }
}
