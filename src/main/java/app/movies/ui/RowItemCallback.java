/*
 * One object serves one use: kind picks the branch and fixes which type target must have, and that
 * type is checked only by casts when the callback is called.
 */
package app.movies.ui;

import androidx.navigation.NavHostController;

import app.home.ProviderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v1.y_2;

/**
 * Callbacks of row items, chosen by {@code kind}: 7 focuses the provider chip at the given index of
 * the list in {@code target} (wrap-around at the row's ends); 14 opens the movie page of the given
 * id with the NavHostController in {@code target}. Any other kind is not written.
 */
public final class RowItemCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public RowItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 7: {
                // arg must already be an index inside the list; nothing wraps here, and an index
                // outside the list throws.
                ProviderItem item = (ProviderItem) ((List) this.target).get(((Number) arg).intValue());
                y_2.a(item.requester);
                return Unit.INSTANCE;
            }
            case 14:
                ((NavHostController) this.target).navigate("movie_detail/" + (String) arg, null, null);
                return Unit.INSTANCE;
            default:
                // A bad kind fails on the first call, not when the object is built.
                throw new IllegalArgumentException("RowItemCallback kind " + this.kind);
        }
    }
}
