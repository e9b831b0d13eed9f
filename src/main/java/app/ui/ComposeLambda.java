/*
 * Turns a screen or item composable into a two-argument Compose content lambda. Each instance
 * holds two objects and an accent color, and the variant id set by the constructor picks which
 * composable invoke calls. Ids 0 to 5 cast the first object to a NavHostController and the second
 * to a view model or AppPreferences, then forward to a CategoryScreens screen. Id 6 emits a column
 * node for an episode itself, and any other id forwards an OffsetProvider, a Modifier and the
 * color to another composable.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import app.feed.BrowseViewModel;
import app.feed.Episode;
import app.feed.FavoritesViewModel;
import app.feed.FeedViewModel;
import app.feed.MoviesViewModel;
import app.feed.SearchViewModel3;
import kotlin.jvm.functions.Function2;
import app.prefs.AppPreferences;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    /**
     * The variant id fixes the runtime types that invoke expects in the two object fields.
     */
    public final int $r8$classId;
    /**
     * Despite the name, holds the NavHostController for ids 0 to 5, the Episode for id 6 and the
     * OffsetProvider otherwise.
     */
    public final Object $searchViewModel;
    public final long $accentColor;
    /**
     * Holds a view model or AppPreferences for ids 0 to 5, the selection MutableState for id 6 and
     * a Modifier otherwise.
     */
    public final Object $viewModel;

    /**
     * Always builds id 6, putting the episode in the first field and the selection state in the
     * second.
     */
    public ComposeLambda(Episode episode, long j10, MutableState selectedState) {
        this.$r8$classId = 6;
        this.$searchViewModel = episode;
        this.$accentColor = j10;
        this.$viewModel = selectedState;
    }

    /**
     * General constructor: i11 becomes the variant id and i10 is not stored. The caller must pair
     * i11 with objects of the types that case casts to, or invoke throws ClassCastException.
     */
    public ComposeLambda(Object obj, Object obj2, long j10, int i10, int i11) {
        this.$r8$classId = i11;
        this.$searchViewModel = obj;
        this.$viewModel = obj2;
        this.$accentColor = j10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                NavHostController navigator = (NavHostController) this.$searchViewModel;
                BrowseViewModel viewModel = (BrowseViewModel) this.$viewModel;
                Composer composer = (Composer) obj;
                // The incoming obj2 is ignored here and in the other forwarding cases; the changed
                // value handed on is always updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.BrowseScreen(navigator, viewModel, this.$accentColor, composer, changed);
                break;
            }
            case 1: {
                NavHostController navigator = (NavHostController) this.$searchViewModel;
                FeedViewModel viewModel = (FeedViewModel) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.SuperheroScreen(navigator, viewModel, this.$accentColor, composer, changed);
                break;
            }
            case 2: {
                NavHostController navigator = (NavHostController) this.$searchViewModel;
                FavoritesViewModel viewModel = (FavoritesViewModel) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.MovieListScreen(navigator, viewModel, this.$accentColor, composer, changed);
                break;
            }
            case 3: {
                NavHostController navigator = (NavHostController) this.$searchViewModel;
                SearchViewModel3 viewModel = (SearchViewModel3) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other screens, the search screen takes the accent color before its
                // view model.
                CategoryScreens.SearchScreen(navigator, this.$accentColor, viewModel, composer, changed);
                break;
            }
            case 4: {
                NavHostController navigator = (NavHostController) this.$searchViewModel;
                AppPreferences preferences = (AppPreferences) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.SeriesScreen(navigator, preferences, this.$accentColor, composer, changed);
                break;
            }
            case 5: {
                NavHostController navigator = (NavHostController) this.$searchViewModel;
                MoviesViewModel viewModel = (MoviesViewModel) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryScreens.HorrorGrid(navigator, viewModel, this.$accentColor, composer, changed);
                break;
            }
            case 6: {
                Episode episode = (Episode) this.$searchViewModel;
                MutableState selectedState = (MutableState) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed hold this lambda's own change state, and
                // shouldExecute decides from them whether to compose. Example: changed 2 gives
                // shouldCompose false and changedFlag 0, so the else branch can jump to the group
                // end; changed 3 gives true and 1.
                boolean shouldCompose = (changed & 3) != 2;
                int changedFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedFlag)) {
                    Modifier paddedModifier = b0.c_2.s(Modifier.Companion, 12);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is opened, then created on first insertion or reused on
                    // recomposition, and the ComposeUiNode setters are applied with the policy,
                    // locals, key hash and modifier before any child. The endNode below closes it,
                    // so the two calls must stay paired.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    c1.u_2.G(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Episode number uses the accent color while selected
                    z0.p1_2.a("Folge " + episode.number, null, ((Boolean) selectedState.getValue()).booleanValue() ? this.$accentColor : x1.v_2.d,
                            TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                    // The title gets a fixed color and bold weight, not the selection-dependent
                    // color.
                    z0.p1_2.a(episode.title, null, x1.v_2.f, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1573248, 0, 262074);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                OffsetProvider icon = (OffsetProvider) this.$searchViewModel;
                Modifier modifier = (Modifier) this.$viewModel;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                k0.b_2.a(icon, modifier, this.$accentColor, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dedicated id 3 constructor, taking the accent color before the view model; i10 is not
     * stored.
     */
    public ComposeLambda(NavHostController navigator, long j10, SearchViewModel3 searchViewModel3, int i10) {
        this.$r8$classId = 3;
        this.$searchViewModel = navigator;
        this.$accentColor = j10;
        this.$viewModel = searchViewModel3;
    }
}
