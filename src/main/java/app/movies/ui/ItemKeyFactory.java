/*
 * Shared lambda whose behaviour depends on the constructor used. As a Function1 it maps an index
 * to the key of that list element. As a Function2 it either builds a string key for a movie item
 * or calls one of several title composables again with the stored prefix.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.home.MainScreenKt;
import app.ui.CategoryScreens;
import com.example.jellyclient2025.api.MovieItem;

import java.util.List;

/**
 * Multi-purpose lambda keyed by kind: kind 1 builds a lazy-list item key, the other kinds render a
 * title text with the captured string. Built with a key selector and a list, it is a grid's key
 * function instead: the key of the list item at an index.
 */
public final class ItemKeyFactory implements Function2, Function1 {
    public final String ItemKeyFactory$prefix;
    public final int ItemKeyFactory$kind;
    public Function1 ItemKeyFactory$keySelector;
    public List ItemKeyFactory$list;

    public ItemKeyFactory(String prefix) {
        ItemKeyFactory$kind = 1;
        ItemKeyFactory$prefix = prefix;
    }

    /**
     * The middle int is not stored; kind alone chooses the branch in the two-argument invoke.
     */
    public ItemKeyFactory(String prefix, int i, int kind) {
        ItemKeyFactory$kind = kind;
        ItemKeyFactory$prefix = prefix;
    }

    /**
     * Only this constructor sets keySelector and list, so only instances built here can answer the
     * one-argument invoke. Prefix stays null.
     */
    public ItemKeyFactory(int kind, Function1 keySelector, List list) {
        ItemKeyFactory$kind = kind;
        ItemKeyFactory$prefix = null;
        ItemKeyFactory$keySelector = keySelector;
        ItemKeyFactory$list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The index is read as a Number, so any boxed integer type works. An index outside the
        // list makes List.get throw.
        return ItemKeyFactory$keySelector.invoke(ItemKeyFactory$list.get(((Number) index).intValue()));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer;
        int factory;
        // Every branch except kind 1 treats obj as the composer and returns Unit. Kind 1 ignores
        // obj and returns the key string instead.
        switch (ItemKeyFactory$kind) {
            case 0:
                $composer = (Composer) obj;
                factory = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeSectionsKt.filterHeader(this.ItemKeyFactory$prefix, $composer, factory);
                break;
            case 1:
                MovieItem item = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(item, "item");
                // Example: prefix "recent" and a jellyfin id of "42" give the key "recent_42".
                // Different prefixes therefore give different keys for the same movie.
                return this.ItemKeyFactory$prefix + "_" + item.getJellyfin_id();
            case 2:
                $composer = (Composer) obj;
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
