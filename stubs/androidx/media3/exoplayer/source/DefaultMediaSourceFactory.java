// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory (media3 is not served
// here): the media source factory built from the app's data source and extractors factories. The
// player stand-in loads its items itself, so it only keeps them.
package androidx.media3.exoplayer.source;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * Creates no media sources and only keeps its factories, unlike the media3 class, which builds
 * them.
 */
public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    private final DataSource.Factory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
