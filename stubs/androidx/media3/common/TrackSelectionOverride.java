// Stand-in for androidx.media3.common.TrackSelectionOverride (media3 is not served here): the tracks
// of one group to play instead of the player's own choice.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    /** The tracks of mediaTrackGroup to select; none means no track of the group's type plays. */
    public final ImmutableList<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, ImmutableList.of(trackIndex));
    }

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        // Unlike media3, which throws IndexOutOfBoundsException for an index outside
        // mediaTrackGroup, indices are not checked here.
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }

    public int getType() {
        return mediaTrackGroup.type;
    }
}
