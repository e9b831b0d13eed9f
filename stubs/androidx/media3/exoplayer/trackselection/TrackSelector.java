// Stand-in for androidx.media3.exoplayer.trackselection.TrackSelector (media3 is not served here):
// holds the track selection parameters that the player stand-in selects tracks by.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Has no init or selectTracks, unlike the media3 TrackSelector.
 */
public abstract class TrackSelector {
    public abstract TrackSelectionParameters getParameters();

    public abstract void setParameters(TrackSelectionParameters parameters);
}
