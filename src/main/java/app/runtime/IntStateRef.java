package app.runtime;

/**
 * The default methods cast this to CarouselState, so any other implementor throws
 * ClassCastException.
 */
public interface IntStateRef extends MutableState, ReadableState {
    @Override
    default Object getValue() {
        return Integer.valueOf(((CarouselState) this).getIntValue());
    }

    @Override
    default void setValue(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((CarouselState) this).setIntValue(intValue);
    }
}
