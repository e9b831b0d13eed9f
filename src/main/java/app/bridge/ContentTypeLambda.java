package app.bridge;

import com.example.jellyclient2025.api.BackendGenre;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas without captured values, picked by kind: 4 gives the key of a paged grid cell,
 * its index (the cell's item may not be loaded yet); 7 gives a genre's name, for joining genre
 * lists into text.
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
                return ((BackendGenre) obj).getName();
            default:
                return obj;
        }
    }
}
