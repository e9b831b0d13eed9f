/*
 * Navigates to a provider's page using the route stored on the clicked item.
 */
package app.ui.movies;

import androidx.navigation.NavHostController;

import app.home.ProviderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a streaming provider chip of the movie page: opens the provider's page by its route
 * (e.g. "provider/netflix").
 */
public final class ProviderClickAction implements Function0<Object> {
    public final NavHostController navigator;
    public final ProviderItem item;

    public ProviderClickAction(NavHostController navigator, ProviderItem item) {
        this.navigator = navigator;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Called with no options or extras, so each click pushes a new entry, even when that page
        // is already on top.
        this.navigator.navigate(this.item.route, null, null);
        return Unit.INSTANCE;
    }
}
