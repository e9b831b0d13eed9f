/*
 * Runs when a hero menu item is clicked, with that item as its only argument. The library view
 * model's flag is cleared before navigating, so hero mode has ended by the time the detail screen
 * is pushed.
 */
package app.coroutines;

import androidx.navigation.NavHostController;

import app.home.LibraryViewModel;
import app.movies.ui.HeroItemUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item click of the hero menu (MultiScreenComposable's menu mode): hero mode ends and the item's
 * movie page opens. items is the menu's list the clicked item comes from.
 */
public final class MenuSelectHandler implements Function1 {
    public final List items;
    public final LibraryViewModel libraryViewModel;
    public final NavHostController navigator;
    public final int kind;

    public MenuSelectHandler(List items, LibraryViewModel libraryViewModel, NavHostController navigator, int kind) {
        this.items = items;
        this.libraryViewModel = libraryViewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        HeroItemUi item = (HeroItemUi) obj;
        this.libraryViewModel.setFavoriteFlag(false);
        // The route is movie_detail/ followed by the item's jellyfinId, so an id abc gives
        // movie_detail/abc. The cast above throws ClassCastException for anything that is not a
        // HeroItemUi.
        this.navigator.navigate("movie_detail/" + item.jellyfinId);
        return Unit.INSTANCE;
    }
}
