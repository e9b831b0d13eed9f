package app.ui;

import app.movies.ui.HeroItemUi;
import home.HeroScreenKt;
import home.ModifierLambdas;
import home.WatchStatusRepository;
import images.RemoteImageKt;
import la.Function1;
import la.Function4;
import ma.Intrinsics;
import movies.FeaturedMovie;
import app.prefs.AppPreferences;
import y9.Unit;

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
    public PagerContent(WatchStatusRepository watchStatusRepository, HeroItemUi heroItemUi, k7.z_2 navigator, AppPreferences appPreferences, long j10) {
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
                c1.e3_2 currentWatchSource = (c1.e3_2) this.$prefs;
                g0.w_2 pagerScope = (g0.w_2) obj;
                int page = (Integer) obj2;
                c1.o_2 composer = (c1.o_2) obj3;
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                // The page index is used directly as a list index, so the pager's page count must
                // not exceed the list size.
                FeaturedMovie movie = (FeaturedMovie) items.get(page);
                b0.e0_2 fillMaxSize = b0.y1_2.c;
                q1.h topStart = q1.c_2.j;
                o2.r0_2 boxPolicy = b0.q_2.d(topStart, false);
                c1.t_2 composerImpl = (c1.t_2) composer;
                int compositeKeyHash = Long.hashCode(composerImpl.T);
                c1.t1_2 localMap = composerImpl.l();
                q1.p_2 boxModifier = q1.a_2.c(composer, fillMaxSize);
                q2.f_2 nodeFactory = q2.g_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                q2.e_2 setMeasurePolicy = q2.g_2.f;
                c1.u_2.G(composer, boxPolicy, setMeasurePolicy);
                q2.e_2 setLocalMap = q2.g_2.e;
                c1.u_2.G(composer, localMap, setLocalMap);
                Integer boxedKeyHash = compositeKeyHash;
                q2.e_2 setKeyHash = q2.g_2.g;
                c1.u_2.x(composer, boxedKeyHash, setKeyHash);
                q2.d_2 reuseKeyHash = q2.g_2.h;
                c1.u_2.C(composer, reuseKeyHash);
                q2.e_2 setModifier = q2.g_2.d;
                c1.u_2.G(composer, boxModifier, setModifier);
                String imageUrl = movie.imageUrl;
                String description = movie.description;
                String metaInfo = movie.metaInfo;
                // The backdrop is drawn first so that the gradient and text composed after it
                // layer on top.
                RemoteImageKt.RemoteImage(imageUrl, movie.title, fillMaxSize, o2.h.a, 0.8F, null, composer, 14156160, 3896);
                // Dark gradient over the backdrop image
                x1.v_2[] gradientColors = new x1.v_2[2];
                long dimBlack = x1.v_2.c(x1.v_2.b, 0.7F);
                gradientColors[0] = new x1.v_2(dimBlack);
                long transparent = x1.v_2.m;
                gradientColors[1] = new x1.v_2(transparent);
                List colors = z9.k.c(gradientColors);
                // Both offset coordinates packed into one long
                long zeroOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                b0.q_2.a(v.n_2.e(fillMaxSize, new x1.u0_2(zeroOffset, colors)), composer, 6);
                b0.v_2 boxScope = b0.v_2.a;
                q1.m_2 modifierCompanion = q1.m_2.a;
                q1.p_2 columnModifier = b0.y1_2.c(b0.y1_2.e(b0.c_2.w(boxScope.a(modifierCompanion, topStart), 60, 40, 0.0F, 0.0F, 12), 0.85F), 1.0F);
                b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, composer, 0);
                int columnKeyHash = Long.hashCode(composerImpl.T);
                c1.t1_2 columnLocalMap = composerImpl.l();
                q1.p_2 columnMaterialized = q1.a_2.c(composer, columnModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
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
                    composerImpl.c0(-728645380);
                    String sourceLabel = genreText + ", " + (String) currentWatchSource.getValue();
                    f3.l_2 labelWeight = f3.l_2.o;
                    long labelSize = n3.j_2.z(20);
                    long labelSpacing = n3.j_2.y(0.5);
                    b3.m0_2 labelStyle = new b3.m0_2(0L, labelSize, labelWeight, labelSpacing, null, 0, 0L, 16777081);
                    z0.p1_2.a(sourceLabel, null, this.$wothGlow, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                    long mutedWhite = x1.v_2.c(x1.v_2.f, 0.5F);
                    b3.m0_2 movieLabelStyle;
                    movieLabelStyle = new b3.m0_2(0L, n3.j_2.z(14), null, 0L, null, 0, 0L, 16777213);
                    z0.p1_2.a(movieLabel, b0.c_2.w(modifierCompanion, 0.0F, 6, 0.0F, 16, 5), mutedWhite, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, movieLabelStyle, composer, 438, 12582912, 131064);
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(-728037067);
                    composerImpl.p(false);
                }
                b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, 50));
                String title = movie.title;
                long white = x1.v_2.f;
                f3.l_2 headlineWeight = f3.l_2.p;
                long titleSize = n3.j_2.z(32);
                long titleSpacing = n3.j_2.z(1);
                z0.p1_2.a(title, null, white, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
                        new b3.m0_2(0L, titleSize, headlineWeight, titleSpacing, null, 0, 0L, 16777081), composer, 384, 24960, 110586);
                b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, 10));
                q1.g_2 centerVertically = q1.c_2.t;
                b0.u1_2 rowPolicy = b0.s1_2.a(b0.i_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                c1.t1_2 rowLocalMap = composerImpl.l();
                q1.p_2 rowMaterialized = q1.a_2.c(composer, modifierCompanion);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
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
                long metaSize = n3.j_2.z(20);
                double weight = 1.0F;
                // The weight is the constant 1.0, so the sign is always 1 and neither
                // invalid-weight check fires.
                int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                if (weightSign <= 0) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                z0.p1_2.a(metaLine, new b0.y0_2(1.0F, false), dimWhite, metaSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                        24960, 24960, 241640);
                // Prefer the IMDb rating, fall back to the other rating
                String imdbRating = movie.imdbRating;
                // A non-empty IMDb value wins; only an empty one falls back, and when both are
                // empty the rating section is skipped.
                String rating = imdbRating.length() == 0 ? movie.fallbackRating : imdbRating;
                if (rating.length() > 0) {
                    composerImpl.c0(1242824064);
                    z0.p1_2.a(" \u2022 ", null, x1.v_2.c(white, 0.6F), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 390, 0, 262138);
                    b3.d_2 ratingText = new b3.d_2();
                    StringBuilder ratingBuilder = ratingText.j;
                    int styleIndex = ratingText.c(new b3.e0_2(x1.e0_2.e(4294951175L), 0L, headlineWeight, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65530));
                    StringBuilder styledBuilder;
                    // The finally block pops the style pushed above, so only "IMDb " is colored
                    // and the rating value after it uses the default style.
                    try {
                        styledBuilder = ratingBuilder.append("IMDb ");
                    } finally {
                        ratingText.b(styleIndex);
                    }
                    styledBuilder.append(rating);
                    z0.p1_2.b(ratingText.d(), null, white, n3.j_2.z(20), 0L, 0L, 0, false, 0, 0, null, null, null, composer, 24960);
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(1243363185);
                    composerImpl.p(false);
                }
                // Closes the row node opened for the meta line and rating.
                composerImpl.p(true);
                b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, 25));
                if (description.length() > 0) {
                    composerImpl.c0(-725888581);
                    q1.p_2 fullWidth = b0.y1_2.e(modifierCompanion, 1.0F);
                    if (weightSign <= 0) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    q1.p_2 layerModifier = x1.e0_2.t(b0.c_2.w(fullWidth.then(new b0.y0_2(1.0F, true)), 0.0F, 0.0F, 0.0F, 80, 7),
                            0.99F, null, 524283);
                    // The lambda is created once and remembered in the slot table, so
                    // recompositions reuse the same instance.
                    Object remembered = composerImpl.Q();
                    if (remembered == c1.n_2.a) {
                        remembered = new ModifierLambdas(18);
                        composerImpl.n0(remembered);
                    }
                    q1.p_2 descriptionModifier = u1.h.f(layerModifier, (Function1) remembered);
                    o2.r0_2 descriptionBoxPolicy = b0.q_2.d(topStart, false);
                    int descriptionKeyHash = Long.hashCode(composerImpl.T);
                    c1.t1_2 descriptionLocalMap = composerImpl.l();
                    q1.p_2 descriptionMaterialized = q1.a_2.c(composer, descriptionModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    c1.u_2.G(composer, descriptionBoxPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, descriptionLocalMap, setLocalMap);
                    c1.u_2.x(composer, descriptionKeyHash, setKeyHash);
                    c1.u_2.C(composer, reuseKeyHash);
                    c1.u_2.G(composer, descriptionMaterialized, setModifier);
                    CategoryScreens.DescriptionText(null, description, x1.v_2.c(white, 0.8F), n3.j_2.z(22), n3.j_2.z(14), composer, 28032);
                    // First closes the description box node, then the conditional group around it.
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(-724725771);
                    composerImpl.p(false);
                }
                // These two closes end the column and then the outer box, in that order.
                composerImpl.p(true);
                composerImpl.p(true);
                break;
            }
            default: {
                WatchStatusRepository repository = (WatchStatusRepository) this.$items;
                HeroItemUi heroItem = (HeroItemUi) this.$viewModel;
                k7.z_2 navigator = (k7.z_2) this.$navigator;
                AppPreferences preferences = (AppPreferences) this.$prefs;
                s.k animatedScope = (s.k) obj;
                k7.j_2 entry = (k7.j_2) obj2;
                c1.o_2 composer = (c1.o_2) obj3;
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
    public PagerContent(List list, String str, long j10, String str2, c1.d1_2 stateHolder) {
        this.$r8$classId = 0;
        this.$items = list;
        this.$viewModel = str;
        this.$wothGlow = j10;
        this.$navigator = str2;
        this.$prefs = stateHolder;
    }
}
