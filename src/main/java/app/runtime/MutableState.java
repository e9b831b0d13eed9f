package app.runtime;

/**
 * Adds a setter to ReadableState. IntStateRef implements both through CarouselState.
 */
public interface MutableState extends ReadableState {
    void setValue(Object obj);
}
