/*
 * Each instance configures the one builder the navigation DSL hands it, chosen by kind. Kinds 23
 * and 24 make the argument a string that may be null. Kind 28 pops the back stack up to the login
 * route. Every other kind only sets the string type and leaves nullability at the builder's
 * default.
 */
package app.bridge2;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder lambdas of the navigation graph; kind picks the one. 21 to 27 are route arguments, all
 * strings (genreId, genreName, filter, year, actorName, series itemId, movie itemId); the optional
 * query arguments filter (23) and year (24) may be absent. 28 is the navigation to home after login:
 * the login entry is popped, so back does not return to it.
 */
public final class NavArgType implements Function1 {
    public final int kind;

    public NavArgType(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 23:
            case 24: {
                NavArgumentBuilder argument = (NavArgumentBuilder) builder;
                argument.setType(NavType.Companion.getStringType());
                argument.setNullable(true);
                return Unit.INSTANCE;
            }
            case 28: {
                ((NavOptionsBuilder) builder).popUpTo("login", new Function1() {
                    @Override
                    public Object invoke(Object popUpTo) {
                        ((PopUpToBuilder) popUpTo).setInclusive(true);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
            default: {
                ((NavArgumentBuilder) builder).setType(NavType.Companion.getStringType());
                return Unit.INSTANCE;
            }
        }
    }
}
