/*
 * Composable restart lambda that draws CategoryScreens.ActorScreen again with the title, view
 * model, navigator and delay captured at construction; both kind branches make the same call.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import app.feed.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final String title;
    public final HomeViewModel viewModel;
    public final NavHostController navigator;
    public final long delayMillis;

    /**
     * The fifth int argument is not stored; only kind selects a branch, and both branches behave
     * alike.
     */
    public ScreenContent(String title, HomeViewModel viewModel, NavHostController navigator, long delayMillis, int unusedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) sets the low bit, the same bit the other lambdas in this
                // package pass to shouldExecute as force.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.ActorScreen(this.title, this.viewModel, this.navigator, this.delayMillis, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.ActorScreen(this.title, this.viewModel, this.navigator, this.delayMillis, composer, flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
