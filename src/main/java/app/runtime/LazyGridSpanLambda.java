package app.runtime;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory where the id picks what each call returns. Most ids build a new state
 * object on every call, so callers never share one.
 */
public final class LazyGridSpanLambda implements Function0 {
    public final int id;

    public LazyGridSpanLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Used as the default of ProvidedValueFactory(Function1). Invoking it reports an
                // error and always throws.
                Errors.report("Unexpected call to default provider");
                throw new h5.k0_2();
            case 1:
                // Returns a new random UUID string on each call.
                return UUID.randomUUID().toString();
            case 2:
                return Unit.INSTANCE;
            case 3:
                ProvidedValueFactory localFactory = d.m_2.a;
                return null;
            case 4:
                ProvidedValueFactory otherFactory = d.n_2.a;
                return null;
            case 5:
                return new LazyListState(0, 0);
            case 6:
                return new pb.x_2();
            case 7:
                // Ends the process. The throw is reached only if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 8:
                return new LazyGridState(0, 0);
            case 9:
                return null;
            case 10:
                // Ids 10 to 27 return fresh holders: a CarouselState starting at -1 or 0, or a
                // state holding null.
                return new CarouselState(-1);
            case 11:
                return Composables.stateOf(null);
            case 12:
                return new CarouselState(-1);
            case 13:
                return Composables.stateOf(null);
            case 14:
                return Composables.stateOf(null);
            case 15:
                return new CarouselState(-1);
            case 16:
                return new CarouselState(-1);
            case 17:
                return new CarouselState(0);
            case 18:
                return Composables.stateOf(null);
            case 19:
                return Composables.stateOf(null);
            case 20:
                return Composables.stateOf(null);
            case 21:
                return Composables.stateOf(null);
            case 22:
                return new CarouselState(-1);
            case 23:
                return new CarouselState(-1);
            case 24:
                return Composables.stateOf(null);
            case 25:
                return new CarouselState(-1);
            case 26:
                return new CarouselState(-1);
            case 27:
                return Composables.stateOf(null);
            case 28:
                return pa.e_2.j.e(2147418112) + 65536;
            default:
                return new x1.c1_2(ColorKt.Color(1308617531));
        }
    }
}
