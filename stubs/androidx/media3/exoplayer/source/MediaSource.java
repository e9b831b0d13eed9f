// Stand-in for androidx.media3.exoplayer.source.MediaSource (media3 is not served here): the type of
// the media source factory the player is built with.
package androidx.media3.exoplayer.source;

public interface MediaSource {
    /**
     * Empty, unlike the media3 Factory, which creates media sources.
     */
    interface Factory {
    }
}
