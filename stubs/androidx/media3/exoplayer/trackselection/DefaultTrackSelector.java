// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector (media3 is not served
// here): its parameters (overrides, disabled track types, tunneling, exceeding renderer
// capabilities). The player stand-in selects the tracks of a loaded item by them.
package androidx.media3.exoplayer.trackselection;

import android.content.Context;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

/**
 * Selects no tracks and only holds parameters, where the media3 selector extends
 * MappingTrackSelector and maps tracks to renderers.
 */
public class DefaultTrackSelector extends TrackSelector {
    private Parameters parameters;

    public DefaultTrackSelector(Context context) {
        parameters = new Parameters.Builder(context).build();
    }

    @Override
    public Parameters getParameters() {
        return parameters;
    }

    /** Parameters that aren't this selector's own Parameters keep the current tunneling and capability settings. */
    @Override
    public void setParameters(TrackSelectionParameters parameters) {
        // Stores the parameters without invalidating any selection, while media3 asks the player
        // to select tracks again when they change.
        this.parameters = parameters instanceof Parameters ? (Parameters) parameters
                : new Parameters.Builder(parameters, this.parameters).build();
    }

    /**
     * Adds only tunneling and exceeding renderer capabilities to the base parameters, where media3
     * has many more settings.
     */
    public static final class Parameters extends TrackSelectionParameters {
        public final boolean tunnelingEnabled;
        /** Whether a track no decoder takes may still be selected when a type has no other track. */
        public final boolean exceedRendererCapabilitiesIfNecessary;

        private Parameters(Builder builder) {
            super(builder);
            tunnelingEnabled = builder.tunnelingEnabled;
            exceedRendererCapabilitiesIfNecessary = builder.exceedRendererCapabilitiesIfNecessary;
        }

        @Override
        public Builder buildUpon() {
            return new Builder(this, this);
        }

        public static final class Builder extends TrackSelectionParameters.Builder {
            private boolean tunnelingEnabled;
            private boolean exceedRendererCapabilitiesIfNecessary = true;

            public Builder(Context context) {
                super(context);
            }

            private Builder(TrackSelectionParameters initialValues, Parameters settings) {
                super(initialValues);
                tunnelingEnabled = settings.tunnelingEnabled;
                exceedRendererCapabilitiesIfNecessary = settings.exceedRendererCapabilitiesIfNecessary;
            }

            public Builder setTunnelingEnabled(boolean tunnelingEnabled) {
                this.tunnelingEnabled = tunnelingEnabled;
                return this;
            }

            public Builder setExceedRendererCapabilitiesIfNecessary(boolean exceedRendererCapabilitiesIfNecessary) {
                this.exceedRendererCapabilitiesIfNecessary = exceedRendererCapabilitiesIfNecessary;
                return this;
            }

            @Override
            public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
                super.setTrackTypeDisabled(trackType, disabled);
                return this;
            }

            @Override
            public Builder setOverrideForType(TrackSelectionOverride override) {
                super.setOverrideForType(override);
                return this;
            }

            @Override
            public Parameters build() {
                return new Parameters(this);
            }
        }
    }
}
