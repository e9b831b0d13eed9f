/*
 * Holds a linearity kind and the subpixel flag as final fields that the constructor sets once and
 * callers read directly.
 */
package app.style;

/**
 * The text motion of a paragraph in the shape the own text savers keep (ActionFactory 6 saves it,
 * ValueMapper 14 restores it): the linearity kind and whether subpixel positioning is on. Written
 * from its callers.
 */
public final class TagList {
    public final int kind;
    public final boolean mode;

    public TagList(int kind, boolean mode) {
        this.kind = kind;
        this.mode = mode;
    }
}
