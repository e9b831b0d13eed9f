/*
 * Immutable pair set once in the constructor. Neither field is checked, so a null key or title
 * passes straight through to whoever reads it.
 */
package app.movies.ui;

/**
 * One sort option of the movie filter: {@code key} is the sort field sent to the server (e.g.
 * "SortName"), {@code title} the label shown in the list.
 */
public final class EpisodeInfo {
    public final String key;
    public final String title;

    public EpisodeInfo(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
