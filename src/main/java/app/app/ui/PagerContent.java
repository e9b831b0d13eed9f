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
    public final int $r8$classId;
    public final Object $items;
    public final Object $viewModel;
    public final Object $navigator;
    public final Object $prefs;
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
            case 0: {
                List items = (List) this.$items;
                String genreText = (String) this.$viewModel;
                String movieLabel = (String) this.$navigator;
                State currentWatchSource = (State) this.$prefs;
                PagerScope pagerScope = (PagerScope) obj;
                int page = (Integer) obj2;
                Composer composer = (Composer) obj3;
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                // The page index is used directly as a list index, so the pager's page count must
                // not exceed the list size.
                HeroItemUi movie = (HeroItemUi) items.get(page);
                Modifier fillMaxSize = b0.y1_2.c;
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                Composer composerImpl = (Composer) composer;
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                c1.u_2.G(composer, boxPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                c1.u_2.G(composer, localMap, setLocalMap);
                Integer boxedKeyHash = compositeKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                c1.u_2.x(composer, boxedKeyHash, setKeyHash);
                Function1 reuseKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                c1.u_2.C(composer, reuseKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                c1.u_2.G(composer, boxModifier, setModifier);
                String imageUrl = movie.imageUrl;
                String description = movie.overview;
                String metaInfo = movie.genres;
                // The backdrop is drawn first so that the gradient and text composed after it
                // layer on top.
                e8.n_2.b(imageUrl, movie.title, fillMaxSize, ContentScale.Companion.getCrop(), 0.8F, null, composer, 14156160, 3896);
                // Dark gradient over the backdrop image
                Color[] gradientColors = new Color[2];
                long dimBlack = x1.v_2.c(x1.v_2.b, 0.7F);
                gradientColors[0] = x1.v_2.create(dimBlack);
                long transparent = x1.v_2.m;
                gradientColors[1] = x1.v_2.create(transparent);
                List colors = CollectionsKt.listOf(gradientColors);
                // Both offset coordinates packed into one long
                long zeroOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                BoxKt.Box(BackgroundKt.background(fillMaxSize, x1.u0_2.create(zeroOffset, colors), RectangleShapeKt.getRectangleShape(), 1f), composer, 6);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier columnModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(b0.c_2.w(boxScope.align(modifierCompanion, topStart), 60, 40, 0.0F, 0.0F, 12), 0.85F), 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                c1.u_2.G(composer, columnPolicy, setMeasurePolicy);
                c1.u_2.G(composer, columnLocalMap, setLocalMap);
                c1.u_2.x(composer, columnKeyHash, setKeyHash);
                c1.u_2.C(composer, reuseKeyHash);
                c1.u_2.G(composer, columnMaterialized, setModifier);
                String watchSource = (String) currentWatchSource.getValue();
                // The source label line is shown only when the current watch source is non-null
                // and non-empty; each branch opens and closes its own replaceable group.
                if (watchSource != null && watchSource.length() != 0) {
                    composerImpl.startReplaceGroup(-728645380);
                    String sourceLabel = genreText + ", " + (String) currentWatchSource.getValue();
                    FontWeight labelWeight = FontWeight.Companion.getSemiBold();
                    long labelSize = TextUnitKt.getSp(20);
                    long labelSpacing = TextUnitKt.getSp(0.5);
                    TextStyle labelStyle = b3.m0_2.create(0L, labelSize, labelWeight, labelSpacing, null, 0, 0L, 16777081);
                    z0.p1_2.a(sourceLabel, null, this.$wothGlow, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    long mutedWhite = x1.v_2.c(x1.v_2.f, 0.5F);
                    TextStyle movieLabelStyle;
                    movieLabelStyle = b3.m0_2.create(0L, TextUnitKt.getSp(14), null, 0L, null, 0, 0L, 16777213);
                    z0.p1_2.a(movieLabel, b0.c_2.w(modifierCompanion, 0.0F, 6, 0.0F, 16, 5), mutedWhite, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, movieLabelStyle, composer, 438, 12582912, 131064);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-728037067);
                    composerImpl.endReplaceGroup();
                }
                SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 50), composer, 0);
                String title = movie.title;
                long white = x1.v_2.f;
                FontWeight headlineWeight = FontWeight.Companion.getBold();
                long titleSize = TextUnitKt.getSp(32);
                long titleSpacing = TextUnitKt.getSp(1);
                z0.p1_2.a(title, null, white, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
                        b3.m0_2.create(0L, titleSize, headlineWeight, titleSpacing, null, 0, 0L, 16777081), composer, 384, 24960, 110586);
                SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 10), composer, 0);
                Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                c1.u_2.G(composer, rowPolicy, setMeasurePolicy);
                c1.u_2.G(composer, rowLocalMap, setLocalMap);
                c1.u_2.x(composer, rowKeyHash, setKeyHash);
                c1.u_2.C(composer, reuseKeyHash);
                c1.u_2.G(composer, rowMaterialized, setModifier);
                StringBuilder builder = new StringBuilder("Film \u2022 ");
                builder.append(movie.year);
                // Example: year 2020 with empty meta info gives "Film • 2020"; with "2h" it gives
                // "Film • 2020 • 2h".
                if (metaInfo.length() > 0) {
                    builder.append(" \u2022 ");
                    builder.append(metaInfo);
                }
                String metaLine = builder.toString();
                long dimWhite = x1.v_2.c(white, 0.6F);
                long metaSize = TextUnitKt.getSp(20);
                double weight = 1.0F;
                // The weight is the constant 1.0, so the sign is always 1 and neither
                // invalid-weight check fires.
                int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                if (weightSign <= 0) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                z0.p1_2.a(metaLine, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), dimWhite, metaSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                        24960, 24960, 241640);
                // Prefer the IMDb rating, fall back to the other rating
                String imdbRating = movie.imdbRating;
                // A non-empty IMDb value wins; only an empty one falls back, and when both are
                // empty the rating section is skipped.
                String rating = imdbRating.length() == 0 ? movie.fallbackRating : imdbRating;
                if (rating.length() > 0) {
                    composerImpl.startReplaceGroup(1242824064);
                    z0.p1_2.a(" \u2022 ", null, x1.v_2.c(white, 0.6F), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 390, 0, 262138);
                    AnnotatedString.Builder ratingText = new AnnotatedString.Builder(16);
                    AnnotatedString.Builder ratingBuilder = ratingText;
                    int styleIndex = ratingText.pushStyle(b3.e0_2.create(ColorKt.Color(4294951175L), 0L, headlineWeight, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65530));
                    AnnotatedString.Builder styledBuilder;
                    // The finally block pops the style pushed above, so only "IMDb " is colored
                    // and the rating value after it uses the default style.
                    try {
                        styledBuilder = ratingBuilder.append("IMDb ");
                    } finally {
                        ratingText.pop(styleIndex);
                    }
                    styledBuilder.append(rating);
                    z0.p1_2.b(ratingText.toAnnotatedString(), null, white, TextUnitKt.getSp(20), 0L, 0L, 0, false, 0, 0, null, null, null, composer, 24960);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1243363185);
                    composerImpl.endReplaceGroup();
                }
                // Closes the row node opened for the meta line and rating.
                composerImpl.endNode();
                SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 25), composer, 0);
                if (description.length() > 0) {
                    composerImpl.startReplaceGroup(-725888581);
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    if (weightSign <= 0) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier layerModifier = x1.e0_2.t(b0.c_2.w(fullWidth.then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true)), 0.0F, 0.0F, 0.0F, 80, 7),
                            0.99F, null, 524283);
                    // The lambda is created once and remembered in the slot table, so
                    // recompositions reuse the same instance.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new MovieItemLambda(18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier descriptionModifier = DrawModifierKt.drawWithContent(layerModifier, (Function1) remembered);
                    MeasurePolicy descriptionBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int descriptionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap descriptionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier descriptionMaterialized = ComposedModifierKt.materializeModifier(composer, descriptionModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    c1.u_2.G(composer, descriptionBoxPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, descriptionLocalMap, setLocalMap);
                    c1.u_2.x(composer, descriptionKeyHash, setKeyHash);
                    c1.u_2.C(composer, reuseKeyHash);
                    c1.u_2.G(composer, descriptionMaterialized, setModifier);
                    CategoryScreens.DescriptionText(null, description, x1.v_2.c(white, 0.8F), TextUnitKt.getSp(22), TextUnitKt.getSp(14), composer, 28032);
                    // First closes the description box node, then the conditional group around it.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-724725771);
                    composerImpl.endReplaceGroup();
                }
                // These two closes end the column and then the outer box, in that order.
                composerImpl.endNode();
                composerImpl.endNode();
                break;
            }
            default: {
                LibraryViewModel repository = (LibraryViewModel) this.$items;
                HeroItemUi heroItem = (HeroItemUi) this.$viewModel;
                NavHostController navigator = (NavHostController) this.$navigator;
                AppPreferences preferences = (AppPreferences) this.$prefs;
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                HeroScreenKt.HeroScreen(repository, heroItem, navigator, preferences, this.$wothGlow, composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Page constructor (id 0): the second field holds the genre text, the third holds the movie
     * label, and the fourth holds the watch-source state.
     */
    public PagerContent(List list, String str, long j10, String str2, MutableState stateHolder) {
        this.$r8$classId = 0;
        this.$items = list;
        this.$viewModel = str;
        this.$wothGlow = j10;
        this.$navigator = str2;
        this.$prefs = stateHolder;
    }
}
