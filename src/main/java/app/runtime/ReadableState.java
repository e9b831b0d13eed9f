/*
 * Read side of a state holder, with one getter that returns the current value as an Object.
 */
package app.runtime;

public interface ReadableState {
    Object getValue();
}
