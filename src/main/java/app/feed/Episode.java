/*
 * Immutable entry. Every field is final and set once by a constructor that checks nothing, so the
 * strings may be null and number may be any int.
 */
package app.feed;

/**
 * One entry of the player's playlist: title, stream URL, episode number, item id and overview.
 */
public final class Episode {
    public final String title;
    public final String url;
    public final int number;
    public final String id;
    public final String detail;

    public Episode(String title, String url, int number, String id, String detail) {
        this.title = title;
        this.url = url;
        this.number = number;
        this.id = id;
        this.detail = detail;
    }
}
