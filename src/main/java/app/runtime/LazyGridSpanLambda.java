/*
 * Zero-argument factory whose id picks what invoke returns. Id 0 raises a compose runtime error.
 * Id 1 returns a random UUID string and id 2 returns Unit. Ids 3, 4 and 9 return null. Ids 5 and 8
 * return new list and grid scroll states at item 0, offset 0. Id 6 returns a new OkHttpClient and
 * id 7 ends the process. Ids 10 to 27 return state holders, id 28 a random int, and any other id a
 * color-based value.
 */
package app.runtime;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class LazyGridSpanLambda implements Function0 {
    public final int id;

    public LazyGridSpanLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // composeRuntimeError is called to fail. The throw after it only keeps this branch
                // from returning if that call ever returns.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return new LazyListState(0, 0);
            case 6:
                return new OkHttpClient();
            case 7:
                // The throw after exit runs only if System.exit returns, so the caller never gets
                // a value back.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 8:
                return new LazyGridState(0, 0);
            case 9:
                return null;
            case 10:
                // Ids 10 to 27 return fresh holders: a MutableIntState starting at -1 or 0, or a
                // state holding null.
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 11:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 13:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 16:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 17:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 18:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 23:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 24:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 26:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 27:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                // nextInt(2147418112) yields 0 through 2147418111, so adding 65536 gives 65536
                // through 2147483647. The result is therefore always positive and never below
                // 65536.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            default:
                // Any id above 28 or below 0 lands here, passing a color built from a fixed int to
                // x1.c1_2.create.
                return x1.c1_2.create(ColorKt.Color(1308617531));
        }
    }
}
