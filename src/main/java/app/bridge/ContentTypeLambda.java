/*
 * A Function1 whose kind decides between two paths: kind 7 delegates to a new SpanSizeFactory(3),
 * and every other kind returns the argument unchanged.
 */
package app.bridge;

import app.ui.SpanSizeFactory;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas without captured values, picked by kind: 4 gives the key of a paged grid cell,
 * its index (the cell's item may not be loaded yet); 7 gives a genre's name, for joining genre
 * lists into text (SpanSizeFactory's genre-name kind 3).
 */
public final class ContentTypeLambda implements Function1 {
    public final int kind;

    public ContentTypeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7:
                // A new SpanSizeFactory is created on each call. It holds only its kind, so
                // nothing carries over between calls.
                return new SpanSizeFactory(3).invoke(obj);
            default:
                return obj;
        }
    }
}
