// Stand-in for androidx.media3.datasource.DataSource (media3 is not served here): the type of the data
// source factories the app builds. The player stand-in reads no media bytes, so nothing is opened.
package androidx.media3.datasource;

public interface DataSource {
    /**
     * Unlike media3, Factory declares no createDataSource().
     */
    interface Factory {
    }
}
