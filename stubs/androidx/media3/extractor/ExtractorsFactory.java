// Stand-in for androidx.media3.extractor.ExtractorsFactory (media3 is not served here): the type of
// the container extractors factory a media source factory takes; the player stand-in parses no
// containers.
package androidx.media3.extractor;

/**
 * Declares no createExtractors method, unlike the media3 interface.
 */
public interface ExtractorsFactory {
}
