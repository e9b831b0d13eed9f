// Stand-in for androidx.media3.extractor.DefaultExtractorsFactory (media3 is not served here): the
// default container extractors; the player stand-in parses no containers.
package androidx.media3.extractor;

/**
 * Provides no extractors, unlike the media3 class.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
