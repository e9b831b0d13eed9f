package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.home.MainScreenKt;
import app.ui.CategoryScreens;
import com.example.jellyclient2025.api.MovieItem;

/**
 * Multi-purpose lambda keyed by kind: kind 1 builds a lazy-list item key, the other kinds render a
 * title text with the captured string.
 */
public final class ItemKeyFactory implements Function2 {
    public final String ItemKeyFactory$prefix;
    public final int ItemKeyFactory$kind;

    /**
     * This single-argument constructor always makes a key factory.
     */
    public ItemKeyFactory(String prefix) {
        ItemKeyFactory$kind = 1;
        ItemKeyFactory$prefix = prefix;
    }

    public ItemKeyFactory(String prefix, int i, int kind) {
        ItemKeyFactory$kind = kind;
        ItemKeyFactory$prefix = prefix;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer;
        int factory;
        switch (ItemKeyFactory$kind) {
            case 0:
                $composer = (Composer) obj;
                factory = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeSectionsKt.filterHeader(this.ItemKeyFactory$prefix, $composer, factory);
                break;
            case 1:
                MovieItem item = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(item, "item");
                // Key is prefix, underscore, item id; with prefix "row" and id "42" it gives
                // "row_42", so keys stay unique across rows only when prefixes differ.
                return this.ItemKeyFactory$prefix + "_" + item.getJellyfin_id();
            case 2:
                $composer = (Composer) obj;
                // Kinds 2 and 3 pass 7 as flags, the others 1.
                factory = RecomposeScopeImplKt.updateChangedFlags(7);
                MainScreenKt.ShowTitleText(this.ItemKeyFactory$prefix, $composer, factory);
                break;
            case 3:
                $composer = (Composer) obj;
                factory = RecomposeScopeImplKt.updateChangedFlags(7);
                CategoryScreens.TitleText(this.ItemKeyFactory$prefix, $composer, factory);
                break;
            case 4:
                $composer = (Composer) obj;
                factory = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.SectionTitle(this.ItemKeyFactory$prefix, $composer, factory);
                break;
            default:
                $composer = (Composer) obj;
                factory = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.SectionCaption(this.ItemKeyFactory$prefix, $composer, factory);
                break;
        }
        return Unit.INSTANCE;
    }
}
