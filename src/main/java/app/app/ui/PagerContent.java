/*
 * Four-argument function used as a navigation destination body. invoke receives the animated
 * content scope, the back-stack entry and the composer, and null-checks the first two. It then
 * calls HeroScreen with the repository, hero item, navigator, preferences and long value captured
 * at construction. Nothing from the entry is passed on, so every visit shows the captured hero
 * item, and HeroScreen's flags are always 0.
 */
package app.app.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.home.LibraryViewModel;
import app.home.MovieItemLambda;
import app.movies.ui.HeroItemUi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import kotlin.Unit;

import java.util.List;

/**
 * Four-argument lambda with two roles: id 0 draws one hero pager page, and any other id is the
 * navigation destination that shows HeroScreen.
 */
public final class PagerContent implements Function4 {
    /**
     * Set to 1 by the constructor, which routes invoke to its default branch.
     */
    public final int $r8$classId;
    public final Object $items;
    public final Object $viewModel;
    public final Object $navigator;
    public final Object $prefs;
    /**
     * Handed to HeroScreen unchanged as its fifth argument on every call.
     */
    public final long $wothGlow;

    /**
     * Destination constructor: fields hold repository, hero item, navigator and preferences, not
     * the names they carry.
     */
    public PagerContent(LibraryViewModel watchStatusRepository, HeroItemUi heroItemUi, NavHostController navigator, AppPreferences appPreferences, long j10) {
        this.$r8$classId = 1;
        this.$items = watchStatusRepository;
        this.$viewModel = heroItemUi;
        this.$navigator = navigator;
        this.$prefs = appPreferences;
        this.$wothGlow = j10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            // The app's id 0 (a hero pager page) is in app/ui/PagerContent.java, which is built.
            default: {
                // A ClassCastException here means the instance was built with other argument
                // types; the constructor's parameter types prevent that for instances made through
                // it.
                LibraryViewModel repository = (LibraryViewModel) this.$items;
                HeroItemUi heroItem = (HeroItemUi) this.$viewModel;
                NavHostController navigator = (NavHostController) this.$navigator;
                AppPreferences preferences = (AppPreferences) this.$prefs;
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // checkNotNullParameter throws NullPointerException naming the parameter when the
                // scope or entry is null, so HeroScreen is never reached with either missing.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // Runs on every recomposition of the destination with the same captured objects,
                // since the fields are final and never replaced after construction.
                HeroScreenKt.HeroScreen(repository, heroItem, navigator, preferences, this.$wothGlow, composer, 0);
                break;
            }
        }
        // Every id ends here, so the function's result is always Unit.
        return Unit.INSTANCE;
    }
}
