package app.home;

import app.analytics.AnalyticsTracker;

import app.movies.ui.ComposeLambda;
import app.movies.ui.HomeSectionsKt;

import app.ui.CastSearchSuspend;
import app.ui.ItemIdSelector;
import app.ui.LazyListContent;
import app.ui.MediaItemMapper;

import app.lambda.n1_2;
import app.lambda.y1_2;

import c1.c1_2;
import c1.d1_2;
import c1.e3_2;
import c1.k1_2;
import c1.t1_2;

import com.example.jellyclient2025.api.AvailabilityResponse;
import com.example.jellyclient2025.api.CastCrew;
import com.example.jellyclient2025.api.CastMember;
import com.example.jellyclient2025.api.JellyfinItemDetailFull;
import com.example.jellyclient2025.api.MediaSource;
import com.example.jellyclient2025.api.MovieItem;

import java.util.List;
import java.util.Map;

import o2.r0_2;

import z0.w0;

/**
 * Lazy list item content: the streaming provider cards (type 0) or the
 * currently selected movie detail section (type 1).
 */
public final class MovieDetailSectionLambda implements la.f_2 {
    /**
     * 0 means provider cards and any other value means the movie detail section. The Object fields
     * change meaning with this value, and invoke() casts them by it.
     */
    public final int $type;
    public final String amazonIdOrBaseUrl;
    public final String appleIdOrUhdId;
    public final Object disneyIdOrTabs;
    public final Object netflixIdOrSelectedTab;
    public final Object skyIdOrMovie;
    public final Object amazonIconOrScope;
    public final Object appleIconOrSimilar;
    public final Object disneyIconOrCollection;
    public final Object netflixIconOrDetail;
    public final Object skyIconOrAvailability;
    public final d1_2 isAvailable;
    public final long itemId;
    public final k7.z_2 navController;

    /**
     * Provider variant. Ids may be null; each id is passed to its card unchanged.
     */
    public MovieDetailSectionLambda(String amazonId, String appleId, String disneyId, String netflixId, String skyId, v1.y_2 amazonIcon, v1.y_2 appleIcon, v1.y_2 disneyIcon, v1.y_2 netflixIcon, v1.y_2 skyIcon, d1_2 isAvailable, long itemId, k7.z_2 navController) {
		this.$type = 0;
		this.amazonIdOrBaseUrl = amazonId;
		this.appleIdOrUhdId = appleId;
		this.disneyIdOrTabs = disneyId;
		this.netflixIdOrSelectedTab = netflixId;
		this.skyIdOrMovie = skyId;
		this.amazonIconOrScope = amazonIcon;
		this.appleIconOrSimilar = appleIcon;
		this.disneyIconOrCollection = disneyIcon;
		this.netflixIconOrDetail = netflixIcon;
		this.skyIconOrAvailability = skyIcon;
		this.isAvailable = isAvailable;
		this.itemId = itemId;
		this.navController = navController;
	}

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
		y9.a0_2 unitResult = y9.a0_2.a;
		c1.g_2 emptyMarker = c1.n_2.a;
		q1.m_2 modifier = q1.m_2.a;
		switch ($type) {
			case 0: {
				String disneyId = (String) disneyIdOrTabs;
				String netflixId = (String) netflixIdOrSelectedTab;
				String skyId = (String) skyIdOrMovie;
				v1.y_2 amazonIcon = (v1.y_2) amazonIconOrScope;
				v1.y_2 appleIcon = (v1.y_2) appleIconOrSimilar;
				v1.y_2 disneyIcon = (v1.y_2) disneyIconOrCollection;
				v1.y_2 netflixIcon = (v1.y_2) netflixIconOrDetail;
				v1.y_2 skyIcon = (v1.y_2) skyIconOrAvailability;
				d0.c_2 item = (d0.c_2) p1;
				c1.o_2 composerArg = (c1.o_2) p2;
				int flags = (Integer) p3;
				ma.k.e(item, "$this$item");
				// Bit 0 of the flags says whether the parameters changed. XOR with 16 gives zero
				// only when bit 0 is clear and bit 4 is set. In that case the composer may skip
				// this body and fall through to W() instead of recomposing.
				int changed = (flags & 17) ^ 16;
				c1.t_2 composer = (c1.t_2) composerArg;
				if (composer.T(flags & 1, changed != 0)) {
					String amazonId = amazonIdOrBaseUrl;
					String appleId = appleIdOrUhdId;
					boolean providersChanged = composer.f(amazonId) | composer.f(appleId) | composer.f(disneyId) | composer.f(netflixId) | composer.f(skyId);
					// Q() reads the next slot in the composer's remember table, and n0() writes
					// it. Every remembered value must be read in the same order on every
					// composition. Inserting or reordering a Q()/n0() pair shifts all later slots.
					Object providers = composer.Q();
					// The five provider cards are rebuilt only when one of the five provider ids
					// changes, or on first composition when the slot still holds the empty marker.
					if (providersChanged || providers == emptyMarker) {
						// Order in this array is the order the cards appear in the flow row. Each
						// card carries its own stable key and navigation route.
						ProviderItem[] providerItems = new ProviderItem[5];
						providerItems[0] = new ProviderItem("provider_amazon", "Amazon Video", amazonId, amazonIcon, "provider/amazonvideo");
						providerItems[1] = new ProviderItem("provider_apple", "Apple TV", appleId, appleIcon, "provider/appletv");
						providerItems[2] = new ProviderItem("provider_disney", "Disney+", disneyId, disneyIcon, "provider/disneyplus");
						providerItems[3] = new ProviderItem("provider_netflix", "Netflix", netflixId, netflixIcon, "provider/netflix");
						providerItems[4] = new ProviderItem("provider_sky", "Sky", skyId, skyIcon, "provider/sky");
						providers = z9.k.c(providerItems);
						composer.n0(providers);
					}
					List providerList = (List) providers;
					String categoriesKey = AnalyticsTracker.buildKey("HOME", "categories");
					Boolean available = MainScreenKt.readBooleanState(isAvailable);
					// The effect is re-created when the analytics key or the provider list
					// identity changes. h() compares by identity, so a list rebuilt with equal
					// contents still counts as a change.
					boolean keyChanged = composer.f(categoriesKey) | composer.h(providerList);
					Object effect = composer.Q();
					if (keyChanged || effect == emptyMarker) {
						effect = new HomeCoroutine(categoriesKey, providerList, isAvailable, null, 1);
						composer.n0(effect);
					}
					// The effect restarts whenever the availability flag or the categories key
					// changes. It is launched with the remembered coroutine body.
					c1.u_2.h(available, categoriesKey, (la.e_2) effect, composer);
					sa.b_2[] optInMarkers = {ma.v_2.a(b0.d0_2.class)};
					new OptInAnnotation(optInMarkers);
					q1.p_2 fillWidth = y1_2.e(modifier, 1.0F);
					float outerSpacing = 32;
					q1.p_2 padded = b0.c_2.u(fillWidth, outerSpacing, 0.0F, 2);
					float cardSpacing = 24;
					b0.g_2 horizontalArrangement = b0.i_2.g(cardSpacing);
					b0.g_2 verticalArrangement = b0.i_2.g(cardSpacing);
					// The same 24 dp spacing is used in both directions, so wrapped rows sit as
					// far apart as neighbouring cards.
					b0.c_2.b(padded, horizontalArrangement, verticalArrangement, null, 6, 0, k1.h.d(-1872602663, new ComposeLambda(providerList, itemId, navController, 1), composer), composer, 1597878);
					// A fixed 32 dp spacer under the cards, matching the horizontal padding.
					b0.c_2.f(composer, y1_2.g(modifier, outerSpacing));
				} else {
					composer.W();
				}
				return unitResult;
			}
			default: {
				List sectionTitles = (List) disneyIdOrTabs;
				c1_2 selectedSection = (c1_2) netflixIdOrSelectedTab;
				e3_2 movieState = (d1_2) skyIdOrMovie;
				xa.y_2 coroutineScope = (xa.y_2) amazonIconOrScope;
				e3_2 similarMoviesState = (d1_2) appleIconOrSimilar;
				e3_2 collectionState = (d1_2) disneyIconOrCollection;
				e3_2 detailState = (d1_2) netflixIconOrDetail;
				e3_2 availabilityState = (e3_2) skyIconOrAvailability;
				d0.c_2 item = (d0.c_2) p1;
				c1.o_2 composerArg = (c1.o_2) p2;
				int flags = (Integer) p3;
				q1.h boxAlignment = q1.c_2.n;
				q1.f_2 columnAlignment = q1.c_2.v;
				ma.k.e(item, "$this$item");
				int changed = (flags & 17) ^ 16;
				c1.t_2 composer = (c1.t_2) composerArg;
				if (composer.T(flags & 1, changed != 0)) {
					// If the selected index is outside the titles list, section becomes the empty
					// string. That matches no section name, so the body falls through to the empty
					// group at the end and draws nothing.
					String section = (String) z9.l_2.E(((k1_2) selectedSection).g(), sectionTitles);
					if (section == null) {
						section = "";
					}
					int hashCode = section.hashCode();
					String baseUrl = amazonIdOrBaseUrl;
					// The switch is on the section's hashCode, and every hash match is followed by
					// an equals() check. The hash constants and the German section names
					// ("Besetzung", "Ähnliche Filme", "Filmreihe") must stay paired: renaming a
					// section without updating its constant sends it to the empty fallback.
					if (hashCode != -1411561517) {
						if (hashCode != -949598246) {
							if (hashCode == 933819631 && section.equals("Filmreihe")) {
								// Each branch opens a group with a distinct key and closes it
								// before returning. The group keys keep the slot tables of
								// different sections from being confused when the tab changes.
								composer.c0(1137970340);
								// While the collection list is empty, a 200 dp box with a progress
								// indicator is shown in place of the row.
								if (!((List) collectionState.getValue()).isEmpty()) {
									composer.c0(1138010950);
									// The -30 offset pulls the row up toward the tabs, and the 10
									// dp top padding sits beneath it.
									q1.p_2 columnModifier = b0.c_2.w(b0.c_2.q(y1_2.e(modifier, 1.0F), -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
									b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, columnAlignment, composer, 0);
									int compositeKey = Long.hashCode(composer.T);
									t1_2 localMap = composer.l();
									q1.p_2 materialized = q1.a_2.c(composer, columnModifier);
									q2.f_2 nodeFactory = q2.g_2.b;
									// emit the Column layout node
									composer.g0();
									// S is true while inserting new nodes. Only then is a fresh
									// node created; otherwise the existing node is reused and only
									// its properties are updated below.
									if (composer.S) {
										composer.k(nodeFactory);
									} else {
										composer.q0();
									}
									c1.u_2.G(composer, columnPolicy, q2.g_2.f);
									c1.u_2.G(composer, localMap, q2.g_2.e);
									c1.u_2.x(composer, compositeKey, q2.g_2.g);
									c1.u_2.C(composer, q2.g_2.h);
									c1.u_2.G(composer, materialized, q2.g_2.d);
									JellyfinItemDetailFull detail = (JellyfinItemDetailFull) detailState.getValue();
									List<MediaSource> mediaSources;
									MediaSource source;
									String path;
									// Any missing link (no detail, no sources, an empty source
									// list, no path) gives an empty path. An empty path then
									// decides UHD only through the availability check.
									if (detail == null || (mediaSources = detail.getMediaSources()) == null
											|| (source = (MediaSource) z9.l_2.D(mediaSources)) == null
											|| (path = source.getPath()) == null) {
										path = "";
									}
									// UHD when the file path says so or the availability entry matches the UHD id
									boolean isUhd;
									// The path checks are case-insensitive, so "4K" and "UHD" also
									// count. Without either, the item is UHD only if the
									// availability response's UHD id equals the stored UHD id.
									// With a null response, this still matches when the stored id
									// is itself null.
									if (!ua.h.b0(path, "4k", true) && !ua.h.b0(path, "uhd", true)) {
										AvailabilityResponse availability = (AvailabilityResponse) availabilityState.getValue();
										if (!ma.k.a(availability != null ? availability.getUhdId() : null, appleIdOrUhdId)) {
											isUhd = false;
										} else {
											isUhd = true;
										}
									} else {
										isUhd = true;
									}
									List collection = (List) collectionState.getValue();
									boolean showAvailable = (Boolean) isAvailable.getValue();
									// The selector depends only on isUhd, so it is rebuilt just
									// when that flag flips.
									boolean uhdChanged = composer.g(isUhd);
									Object selectorValue = composer.Q();
									if (uhdChanged || selectorValue == emptyMarker) {
										selectorValue = new ItemIdSelector(0, isUhd);
										composer.n0(selectorValue);
									}
									la.c_2 itemIdSelector = (la.c_2) selectorValue;
									// These item lambdas capture nothing, so each is created once
									// and kept for the life of the slot.
									Object value21 = composer.Q();
									if (value21 == emptyMarker) {
										value21 = new MovieItemLambda(21);
										composer.n0(value21);
									}
									la.c_2 itemLambda21 = (la.c_2) value21;
									Object value22 = composer.Q();
									if (value22 == emptyMarker) {
										value22 = new MovieItemLambda(22);
										composer.n0(value22);
									}
									la.c_2 itemLambda22 = (la.c_2) value22;
									Object value23 = composer.Q();
									if (value23 == emptyMarker) {
										value23 = new MovieItemLambda(23);
										composer.n0(value23);
									}
									la.c_2 itemLambda23 = (la.c_2) value23;
									Object value24 = composer.Q();
									if (value24 == emptyMarker) {
										value24 = new MovieItemLambda(24);
										composer.n0(value24);
									}
									la.c_2 itemLambda24 = (la.c_2) value24;
									Object value25 = composer.Q();
									if (value25 == emptyMarker) {
										value25 = new MovieItemLambda(25);
										composer.n0(value25);
									}
									la.c_2 itemLambda25 = (la.c_2) value25;
									Object value26 = composer.Q();
									if (value26 == emptyMarker) {
										value26 = new MovieItemLambda(26);
										composer.n0(value26);
									}
									la.c_2 itemLambda26 = (la.c_2) value26;
									Object value27 = composer.Q();
									if (value27 == emptyMarker) {
										value27 = new MovieItemLambda(27);
										composer.n0(value27);
									}
									la.c_2 itemLambda27 = (la.c_2) value27;
									Object value29 = composer.Q();
									if (value29 == emptyMarker) {
										value29 = new MovieItemLambda(29);
										composer.n0(value29);
									}
									la.c_2 itemLambda29 = (la.c_2) value29;
									Object mapperValue0 = composer.Q();
									if (mapperValue0 == emptyMarker) {
										mapperValue0 = new MediaItemMapper(0);
										composer.n0(mapperValue0);
									}
									la.c_2 mapper0 = (la.c_2) mapperValue0;
									// The navigation callback captures the base URL and nav
									// controller, so it is replaced when either changes.
									boolean navChanged = composer.f(baseUrl) | composer.h(navController);
									Object navigateValue = composer.Q();
									if (navChanged || navigateValue == emptyMarker) {
										navigateValue = new b0.d1_2(14, baseUrl, navController);
										composer.n0(navigateValue);
									}
									// The three trailing ints are packed change and default masks
									// for MovieRow's parameters. They must match its parameter
									// order if arguments are added or moved.
									HomeSectionsKt.MovieRow(collection, itemId, null, baseUrl, "Filmreihe", showAvailable, itemIdSelector, itemLambda21, itemLambda22, itemLambda23, itemLambda24, itemLambda25, itemLambda26, itemLambda27, itemLambda29, mapper0, 0, (la.c_2) navigateValue, composer, 906166278, 1797558, 131080);
									// The first p(true) closes the emitted node and the following
									// p(false) closes the replace group. The outer branch group is
									// closed separately after the if/else.
									composer.p(true);
									composer.p(false);
								} else {
									composer.c0(1141092908);
									q1.p_2 boxModifier = v.n_2.o(y1_2.g(y1_2.e(modifier, 1.0F), 200), false, null, 3);
									r0_2 boxPolicy = b0.q_2.d(boxAlignment, false);
									int compositeKey = Long.hashCode(composer.T);
									t1_2 localMap = composer.l();
									q1.p_2 materialized = q1.a_2.c(composer, boxModifier);
									q2.f_2 nodeFactory = q2.g_2.b;
									// emit a Box holding the loading indicator
									composer.g0();
									if (composer.S) {
										composer.k(nodeFactory);
									} else {
										composer.q0();
									}
									c1.u_2.G(composer, boxPolicy, q2.g_2.f);
									c1.u_2.G(composer, localMap, q2.g_2.e);
									c1.u_2.x(composer, compositeKey, q2.g_2.g);
									c1.u_2.C(composer, q2.g_2.h);
									c1.u_2.G(composer, materialized, q2.g_2.d);
									w0.a(null, itemId, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
									composer.p(true);
									composer.p(false);
								}
								composer.p(false);
								return unitResult;
							}
						} else if (section.equals("\u00c4hnliche Filme")) {
							composer.c0(1134615892);
							List similarMovies = (List) similarMoviesState.getValue();
							// Empty similar-movies data shows the same 200 dp loading box as the
							// collection branch.
							if (!similarMovies.isEmpty()) {
								composer.c0(1134696368);
								q1.p_2 columnModifier = b0.c_2.w(b0.c_2.q(y1_2.e(modifier, 1.0F), -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
								b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, columnAlignment, composer, 0);
								int compositeKey = Long.hashCode(composer.T);
								t1_2 localMap = composer.l();
								q1.p_2 materialized = q1.a_2.c(composer, columnModifier);
								q2.f_2 nodeFactory = q2.g_2.b;
								// emit the Column layout node
								composer.g0();
								if (composer.S) {
									composer.k(nodeFactory);
								} else {
									composer.q0();
								}
								c1.u_2.G(composer, columnPolicy, q2.g_2.f);
								c1.u_2.G(composer, localMap, q2.g_2.e);
								c1.u_2.x(composer, compositeKey, q2.g_2.g);
								c1.u_2.C(composer, q2.g_2.h);
								c1.u_2.G(composer, materialized, q2.g_2.d);
								boolean showAvailable = (Boolean) isAvailable.getValue();
								Object value28 = composer.Q();
								if (value28 == emptyMarker) {
									value28 = new MovieItemLambda(28);
									composer.n0(value28);
								}
								la.c_2 itemLambda28 = (la.c_2) value28;
								Object mapperValue1 = composer.Q();
								if (mapperValue1 == emptyMarker) {
									mapperValue1 = new MediaItemMapper(1);
									composer.n0(mapperValue1);
								}
								la.c_2 mapper1 = (la.c_2) mapperValue1;
								Object mapperValue2 = composer.Q();
								if (mapperValue2 == emptyMarker) {
									mapperValue2 = new MediaItemMapper(2);
									composer.n0(mapperValue2);
								}
								la.c_2 mapper2 = (la.c_2) mapperValue2;
								Object mapperValue3 = composer.Q();
								if (mapperValue3 == emptyMarker) {
									mapperValue3 = new MediaItemMapper(3);
									composer.n0(mapperValue3);
								}
								la.c_2 mapper3 = (la.c_2) mapperValue3;
								Object mapperValue4 = composer.Q();
								if (mapperValue4 == emptyMarker) {
									mapperValue4 = new MediaItemMapper(4);
									composer.n0(mapperValue4);
								}
								la.c_2 mapper4 = (la.c_2) mapperValue4;
								Object mapperValue5 = composer.Q();
								if (mapperValue5 == emptyMarker) {
									mapperValue5 = new MediaItemMapper(5);
									composer.n0(mapperValue5);
								}
								la.c_2 mapper5 = (la.c_2) mapperValue5;
								Object mapperValue6 = composer.Q();
								if (mapperValue6 == emptyMarker) {
									mapperValue6 = new MediaItemMapper(6);
									composer.n0(mapperValue6);
								}
								la.c_2 mapper6 = (la.c_2) mapperValue6;
								Object mapperValue7 = composer.Q();
								if (mapperValue7 == emptyMarker) {
									mapperValue7 = new MediaItemMapper(7);
									composer.n0(mapperValue7);
								}
								la.c_2 mapper7 = (la.c_2) mapperValue7;
								Object mapperValue8 = composer.Q();
								if (mapperValue8 == emptyMarker) {
									mapperValue8 = new MediaItemMapper(8);
									composer.n0(mapperValue8);
								}
								la.c_2 mapper8 = (la.c_2) mapperValue8;
								Object value20 = composer.Q();
								if (value20 == emptyMarker) {
									value20 = new MovieItemLambda(20);
									composer.n0(value20);
								}
								la.c_2 itemLambda20 = (la.c_2) value20;
								boolean navChanged = composer.h(navController);
								Object navigateValue = composer.Q();
								if (navChanged || navigateValue == emptyMarker) {
									navigateValue = new b0.k0_2(14, navController);
									composer.n0(navigateValue);
								}
								// This call's argument slots hold a different mix of lambdas than
								// the collection call. The first mask differs accordingly, so the
								// two calls cannot be merged by copying masks.
								HomeSectionsKt.MovieRow(similarMovies, itemId, null, baseUrl, "\u00c4hnliche Filme", showAvailable, itemLambda28, mapper1, mapper2, mapper3, mapper4, mapper5, mapper6, mapper7, mapper8, itemLambda20, 0, (la.c_2) navigateValue, composer, 918749190, 1797558, 131080);
								composer.p(true);
								composer.p(false);
							} else {
								composer.c0(1137277180);
								q1.p_2 boxModifier = v.n_2.o(y1_2.g(y1_2.e(modifier, 1.0F), 200), false, null, 3);
								r0_2 boxPolicy = b0.q_2.d(boxAlignment, false);
								int compositeKey = Long.hashCode(composer.T);
								t1_2 localMap = composer.l();
								q1.p_2 materialized = q1.a_2.c(composer, boxModifier);
								q2.f_2 nodeFactory = q2.g_2.b;
								// emit a Box holding the loading indicator
								composer.g0();
								if (composer.S) {
									composer.k(nodeFactory);
								} else {
									composer.q0();
								}
								c1.u_2.G(composer, boxPolicy, q2.g_2.f);
								c1.u_2.G(composer, localMap, q2.g_2.e);
								c1.u_2.x(composer, compositeKey, q2.g_2.g);
								c1.u_2.C(composer, q2.g_2.h);
								c1.u_2.G(composer, materialized, q2.g_2.d);
								w0.a(null, itemId, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
								composer.p(true);
								composer.p(false);
							}
							composer.p(false);
							return unitResult;
						}
					} else {
						// Cast is taken from the movie's cast and crew. A null movie, null crew or
						// null list all leave this null, and the branch then renders nothing but
						// an empty group.
						List<CastMember> mainCast = null;
						if (section.equals("Besetzung")) {
							composer.c0(1127723817);
							MovieItem movie = (MovieItem) movieState.getValue();
							if (movie != null) {
								CastCrew castCrew = movie.getCastCrew();
								if (castCrew != null) {
									mainCast = castCrew.getMainCast();
								}
							}
							if (mainCast != null && !mainCast.isEmpty()) {
								composer.c0(1127846143);
								d0.x_2 listState = d0.z_2.a(composer);
								Object cacheValue = composer.Q();
								// The cast cache map is created only on first composition and then
								// kept in the slot. It is not rewritten here.
								Map castCache = (Map) (cacheValue == emptyMarker ? a5.b_2.p(composer) : cacheValue);
								boolean urlChanged = composer.f(baseUrl);
								Object keyValue = composer.Q();
								if (urlChanged || keyValue == emptyMarker) {
									// The key depends only on the base URL, so one key is shared
									// by every movie shown from the same server.
									keyValue = AnalyticsTracker.buildKey(baseUrl, "Besetzung");
									composer.n0(keyValue);
								}
								String castKey = (String) keyValue;
								Boolean showAvailable = (Boolean) isAvailable.getValue();
								// The search effect restarts when any captured input changes,
								// including the identity of the cast list or the cache map.
								boolean effectChanged = composer.f(isAvailable) | composer.h(mainCast) | composer.f(castKey) | composer.f(listState) | composer.h(castCache) | composer.f(baseUrl);
								Object effect = composer.Q();
								if (effectChanged || effect == emptyMarker) {
									effect = new CastSearchSuspend(mainCast, castKey, listState, isAvailable, castCache, baseUrl, null);
									composer.n0(effect);
								}
								c1.u_2.h(showAvailable, mainCast, (la.e_2) effect, composer);
								q1.p_2 columnModifier = b0.c_2.w(y1_2.e(modifier, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
								b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, columnAlignment, composer, 0);
								int compositeKey = Long.hashCode(composer.T);
								t1_2 localMap = composer.l();
								q1.p_2 materialized = q1.a_2.c(composer, columnModifier);
								q2.f_2 nodeFactory = q2.g_2.b;
								// emit the Column layout node
								composer.g0();
								if (composer.S) {
									composer.k(nodeFactory);
								} else {
									composer.q0();
								}
								c1.u_2.G(composer, columnPolicy, q2.g_2.f);
								c1.u_2.G(composer, localMap, q2.g_2.e);
								c1.u_2.x(composer, compositeKey, q2.g_2.g);
								c1.u_2.C(composer, q2.g_2.h);
								c1.u_2.G(composer, materialized, q2.g_2.d);
								float castSpacing = 16;
								b0.g_2 rowArrangement = b0.i_2.g(castSpacing);
								// 60 dp of end padding lets the last cast card scroll clear of the
								// edge. The 16 dp bottom padding matches the card spacing.
								n1_2 contentPadding = b0.c_2.e(0.0F, 0.0F, 60, castSpacing, 3);
								// The list content is rebuilt whenever any value it captures
								// changes, so its clicks never act on a stale movie id, controller
								// or scope.
								boolean contentChanged = composer.h(mainCast) | composer.h(castCache) | composer.f(baseUrl) | composer.e(itemId) | composer.h(navController) | composer.h(coroutineScope)
										| composer.f(listState);
								Object content = composer.Q();
								if (contentChanged || content == emptyMarker) {
									content = new LazyListContent(mainCast, castCache, baseUrl, itemId, navController, coroutineScope, listState);
									composer.n0(content);
								}
								oa.a_2.c(null, listState, contentPadding, rowArrangement, null, null, false, null, (la.c_2) content, composer, 24576, 489);
								composer.p(true);
								composer.p(false);
							} else {
								composer.c0(1134449174);
								composer.p(false);
							}
							composer.p(false);
							return unitResult;
						}
					}
					// Unknown or empty section names still open and close a group, keeping group
					// structure balanced for the composer.
					composer.c0(1141634230);
					composer.p(false);
				} else {
					composer.W();
				}
				return unitResult;
			}
		}
    }

	/**
	 * Detail section variant. The UHD id is held in the apple id field and the base URL in the
	 * amazon id field.
	 */
	public MovieDetailSectionLambda(List sectionTitles, String jellyfinBaseUrl, d1_2 isAvailable, c1_2 selectedSection, d1_2 movieState, long itemId, k7.z_2 navController, xa.y_2 coroutineScope, d1_2 similarMoviesState, d1_2 collectionState, String uhdId, d1_2 detailState, e3_2 availabilityState) {
		this.$type = 1;
		this.disneyIdOrTabs = sectionTitles;
		this.amazonIdOrBaseUrl = jellyfinBaseUrl;
		this.isAvailable = isAvailable;
		this.netflixIdOrSelectedTab = selectedSection;
		this.skyIdOrMovie = movieState;
		this.itemId = itemId;
		this.navController = navController;
		this.amazonIconOrScope = coroutineScope;
		this.appleIconOrSimilar = similarMoviesState;
		this.disneyIconOrCollection = collectionState;
		this.appleIdOrUhdId = uhdId;
		this.netflixIconOrDetail = detailState;
		this.skyIconOrAvailability = availabilityState;
	}
}
