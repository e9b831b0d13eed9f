/*
 * A bare constant set with no fields; NONE is the fallback when no entry matches.
 */
package app.movies.ui;

/**
 * The menu entry highlighted for the current route; NONE when the route is none of them.
 */
public enum Destination {
    NONE,
    HOME,
    NEWS,
    MOVIES,
    SERIES,
    MY_VNX,
    GENRE,
    SEARCH
}
