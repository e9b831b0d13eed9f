/*
 * Holds one linearity int as a final field that the constructor sets once and callers read
 * directly.
 */
package app.style;

/**
 * The text motion linearity in the shape the own text savers keep (ActionFactory 7 saves it,
 * ValueMapper 15 restores it): one int. Written from its callers.
 */
public final class Tag {
    public final int value;

    public Tag(int value) {
        this.value = value;
    }
}
