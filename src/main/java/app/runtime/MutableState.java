package app.runtime;

/**
 * Adds a setter to ReadableState. IntStateRef implements both through MutableIntState.
 */
public interface MutableState extends ReadableState {
    void setValue(Object obj);
}
