// Stand-in for androidx.media3.common.TrackSelectionParameters (media3 is not served here): the
// track types switched off and the overrides by track group that the player's track selection
// follows.
package androidx.media3.common;

import android.content.Context;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class TrackSelectionParameters {
    /** Overrides by the track group they are for. */
    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;
    /** Track types (C.TRACK_TYPE_*) of which no track is selected. */
    public final ImmutableSet<Integer> disabledTrackTypes;

    protected TrackSelectionParameters(Builder builder) {
        overrides = ImmutableMap.copyOf(builder.overrides);
        disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        private final HashMap<TrackGroup, TrackSelectionOverride> overrides;
        private final HashSet<Integer> disabledTrackTypes;

        /**
         * The context is ignored here, while media3's builder reads the captioning language and
         * the display size (as the viewport) from it.
         */
        public Builder(Context context) {
            overrides = new HashMap<>();
            disabledTrackTypes = new HashSet<>();
        }

        protected Builder(TrackSelectionParameters initialValues) {
            overrides = new HashMap<>(initialValues.overrides);
            disabledTrackTypes = new HashSet<>(initialValues.disabledTrackTypes);
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        /** Sets override and drops every other override of its track type. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            Iterator<TrackSelectionOverride> it = overrides.values().iterator();
            while (it.hasNext()) {
                if (it.next().getType() == override.getType()) {
                    it.remove();
                }
            }
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
