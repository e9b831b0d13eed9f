// Stand-in for androidx.media3.exoplayer.RenderersFactory (media3 is not served here): the type of the
// renderers factory the player is built with.
package androidx.media3.exoplayer;

/**
 * Declares no createRenderers method, unlike the media3 RenderersFactory.
 */
public interface RenderersFactory {
}
