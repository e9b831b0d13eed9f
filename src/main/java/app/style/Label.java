/*
 * Immutable holder of one packed int, whose packing and unpacking are left to the callers.
 */
package app.style;

/**
 * The line break setting of a paragraph in the shape the own text savers keep (ActionFactory 5 saves
 * it, ValueMapper 13 restores it): one packed int. Written from its callers.
 */
public final class Label {
    public final int value;

    public Label(int value) {
        this.value = value;
    }
}
