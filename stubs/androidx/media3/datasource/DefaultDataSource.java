// Stand-in for androidx.media3.datasource.DefaultDataSource (media3 is not served here): the data
// source factory that hands network URIs to its base (HTTP) factory. The player stand-in opens no
// data source, so it only keeps the base factory.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource {
    private DefaultDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        private final DataSource.Factory baseDataSourceFactory;

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.baseDataSourceFactory = baseDataSourceFactory;
        }
    }
}
