/*
 * Supplies the body of a lazy list item in one of two modes, fixed by which constructor built it.
 * Mode 0 remembers a list of five streaming provider entries, starts an effect keyed on
 * availability and a focus id, and lays the entries out in a wrapping row. Any other mode reads
 * the selected section title and shows the collection row, the similar movies row or a
 * horizontally scrolling cast list. When a movie list is empty, it shows a fixed-height focusable
 * box instead. Both modes share the same fields, which hold different data in each mode, so the
 * casts in invoke must match the constructor used.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ExperimentalLayoutApi;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.analytics.AnalyticsTracker;

import app.movies.ui.ComposeLambda;
import app.movies.ui.HomeSectionsKt;

import app.ui.CastListLambda;
import app.ui.ItemIdSelector;
import app.ui.LazyListContent;
import app.ui.MediaItemMapper;

import b0.y1_2;


import com.example.jellyclient2025.api.AvailabilityResponse;
import com.example.jellyclient2025.api.CastCrew;
import com.example.jellyclient2025.api.CastMember;
import com.example.jellyclient2025.api.JellyfinItemDetailFull;
import com.example.jellyclient2025.api.MediaSource;
import com.example.jellyclient2025.api.MovieItem;

import java.util.List;
import java.util.Map;


import z0.w0;

/**
 * Lazy list item content: the streaming provider cards (type 0) or the
 * currently selected movie detail section (type 1).
 */
public final class MovieDetailSectionLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 for the provider cards (first constructor), 1 for the detail
     * section (second constructor). Both modes share the fields below, so this value decides how
     * each one is cast.
     */
    public final int $type;
    /**
     * Mode 0: the Amazon id. Mode 1: the base URL passed to the movie rows, the cast key and the
     * cast list content.
     */
    public final String amazonIdOrBaseUrl;
    /**
     * Mode 0: the Apple id. Mode 1: the stored UHD id. A null UHD id makes the availability match
     * in the collection branch always fail.
     */
    public final String appleIdOrUhdId;
    /**
     * Mode 0: the Disney id. Mode 1: the list of section titles, indexed by the selected section.
     */
    public final Object disneyIdOrTabs;
    /**
     * Mode 0: the Netflix id. Mode 1: the MutableIntState holding the selected section index.
     */
    public final Object netflixIdOrSelectedTab;
    /**
     * Mode 0: the Sky id. Mode 1: the State holding the MovieItem that the cast branch reads.
     */
    public final Object skyIdOrMovie;
    /**
     * Mode 0: the Amazon focus requester. Mode 1: the CoroutineScope handed to the cast list
     * content.
     */
    public final Object amazonIconOrScope;
    /**
     * Mode 0: the Apple focus requester. Mode 1: the State holding the similar movies list.
     */
    public final Object appleIconOrSimilar;
    /**
     * Mode 0: the Disney focus requester. Mode 1: the State holding the collection list.
     */
    public final Object disneyIconOrCollection;
    /**
     * Mode 0: the Netflix focus requester. Mode 1: the state holding the full item detail, whose
     * first media source path feeds the UHD check.
     */
    public final Object netflixIconOrDetail;
    /**
     * Mode 0: the Sky focus requester. Mode 1: the State holding the availability response that is
     * compared against the UHD id.
     */
    public final Object skyIconOrAvailability;
    /**
     * Used in both modes. It is an effect key and a flag passed into the rows, and the cast effect
     * also receives it directly.
     */
    public final MutableState isAvailable;
    /**
     * Passed into the flow row content, into every movie row and into the cast list content.
     */
    public final long itemId;
    /**
     * Used to build the navigation callbacks; when its instance changes, the remembered callbacks
     * and content are rebuilt.
     */
    public final NavHostController navController;

    /**
     * Builds mode 0. Each provider id is paired by position with the focus requester for the same
     * provider.
     */
    public MovieDetailSectionLambda(String amazonId, String appleId, String disneyId, String netflixId, String skyId, FocusRequester amazonIcon, FocusRequester appleIcon, FocusRequester disneyIcon, FocusRequester netflixIcon, FocusRequester skyIcon, MutableState isAvailable, long itemId, NavHostController navController) {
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
		Unit unitResult = Unit.INSTANCE;
		// The sentinel that rememberedValue returns for a slot that has never been filled; each
		// remember block below compares against it.
		Object emptyMarker = Composer.Companion.getEmpty();
		Modifier.Companion modifier = Modifier.Companion;
		// Only 0 selects the provider branch; every other value, including the 1 set by the second
		// constructor, falls to the detail section.
		switch ($type) {
			case 0: {
				String disneyId = (String) disneyIdOrTabs;
				String netflixId = (String) netflixIdOrSelectedTab;
				String skyId = (String) skyIdOrMovie;
				FocusRequester amazonIcon = (FocusRequester) amazonIconOrScope;
				FocusRequester appleIcon = (FocusRequester) appleIconOrSimilar;
				FocusRequester disneyIcon = (FocusRequester) disneyIconOrCollection;
				FocusRequester netflixIcon = (FocusRequester) netflixIconOrDetail;
				FocusRequester skyIcon = (FocusRequester) skyIconOrAvailability;
				LazyItemScope item = (LazyItemScope) p1;
				Composer composerArg = (Composer) p2;
				int flags = (Integer) p3;
				// Calling with a null scope throws before anything is composed.
				Intrinsics.checkNotNullParameter(item, "$this$item");
				// The result is zero only when bit 0 of the flags is clear and bit 4 is set. Flags
				// 16 give 0 and allow the group to be skipped; flags 17 give 1, and flags 0 give
				// 16, and both force execution.
				int changed = (flags & 17) ^ 16;
				Composer composer = (Composer) composerArg;
				// When nothing forces execution, the else branch skips the whole group and the UI
				// emitted last time stays as it is.
				if (composer.shouldExecute(changed != 0, flags & 1)) {
					String amazonId = amazonIdOrBaseUrl;
					String appleId = appleIdOrUhdId;
					// Non-short-circuit | makes all five changed() calls run on every pass, which
					// keeps the composer's slot order stable. With || the later calls would be
					// skipped after the first change.
					boolean providersChanged = composer.changed(amazonId) | composer.changed(appleId) | composer.changed(disneyId) | composer.changed(netflixId) | composer.changed(skyId);
					Object providers = composer.rememberedValue();
					// The provider list is rebuilt only when an id changes or on first
					// composition. Focus requester changes alone do not rebuild it.
					if (providersChanged || providers == emptyMarker) {
						// Fixed order: Amazon, Apple, Disney+, Netflix, Sky. Each entry carries a
						// tag, a display name, its id, its focus requester and a path string.
						ProviderItem[] providerItems = new ProviderItem[5];
						providerItems[0] = new ProviderItem("provider_amazon", "Amazon Video", amazonId, amazonIcon, "provider/amazonvideo");
						providerItems[1] = new ProviderItem("provider_apple", "Apple TV", appleId, appleIcon, "provider/appletv");
						providerItems[2] = new ProviderItem("provider_disney", "Disney+", disneyId, disneyIcon, "provider/disneyplus");
						providerItems[3] = new ProviderItem("provider_netflix", "Netflix", netflixId, netflixIcon, "provider/netflix");
						providerItems[4] = new ProviderItem("provider_sky", "Sky", skyId, skyIcon, "provider/sky");
						providers = CollectionsKt.listOf(providerItems);
						composer.updateRememberedValue(providers);
					}
					List providerList = (List) providers;
					// Recomputed on every pass rather than remembered; a different returned string
					// counts as a change at the effect below.
					String categoriesKey = AnalyticsTracker.focusedId("HOME", "categories");
					// This value is the first key of the LaunchedEffect, so when it changes the
					// running effect is cancelled and started again.
					Boolean available = MainScreenKt.stateBoolean(isAvailable);
					// The effect is re-created when the kept focus id or the provider list
					// identity changes. h() compares by identity, so a list rebuilt with equal
					// contents still counts as a change.
					boolean keyChanged = composer.changed(categoriesKey) | composer.changedInstance(providerList);
					Object effect = composer.rememberedValue();
					if (keyChanged || effect == emptyMarker) {
						// The coroutine receives the focus id, the current provider list and the
						// availability state.
						effect = new HomeCoroutine(categoriesKey, providerList, isAvailable, null, 1);
						composer.updateRememberedValue(effect);
					}
					// Keyed on availability and the focus id only. A new effect object built for a
					// new provider list is passed in, but the list is not a key, so a list change
					// alone does not restart it.
					EffectsKt.LaunchedEffect(available, categoriesKey, (Function2) effect, composer, 0);
					KClass[] optInMarkers = {Reflection.getOrCreateKotlinClass(ExperimentalLayoutApi.class)};
					new OptInAnnotation(optInMarkers);
					// Full width with 32 of outer spacing; the same 32 sizes the trailing spacer.
					Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
					float outerSpacing = 32;
					Modifier padded = b0.c_2.u(fillWidth, outerSpacing, 0.0F, 2);
					float cardSpacing = 24;
					// Cards are spaced 24 apart both along a row and between wrapped rows.
					HorizontalOrVertical horizontalArrangement = b0.i_2.g(cardSpacing);
					HorizontalOrVertical verticalArrangement = b0.i_2.g(cardSpacing);
					// The remembered composable lambda, under a fixed key, renders each provider
					// entry with the item id and nav controller.
					FlowLayoutKt.FlowRow(padded, horizontalArrangement, verticalArrangement, null, 6, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1872602663, true, new ComposeLambda(providerList, itemId, navController, 1), composer, 0), composer, 1597878, 40);
					SpacerKt.Spacer(y1_2.g(modifier, outerSpacing), composer, 0);
				} else {
					// Reached only when the flags allow skipping and nothing changed.
					composer.skipToGroupEnd();
				}
				return unitResult;
			}
			default: {
				// In this mode the shared fields are cast to the detail section inputs that the
				// second constructor stored.
				List sectionTitles = (List) disneyIdOrTabs;
				MutableIntState selectedSection = (MutableIntState) netflixIdOrSelectedTab;
				State movieState = (State) skyIdOrMovie;
				CoroutineScope coroutineScope = (CoroutineScope) amazonIconOrScope;
				State similarMoviesState = (State) appleIconOrSimilar;
				State collectionState = (State) disneyIconOrCollection;
				State detailState = (MutableState) netflixIconOrDetail;
				State availabilityState = (State) skyIconOrAvailability;
				LazyItemScope item = (LazyItemScope) p1;
				Composer composerArg = (Composer) p2;
				int flags = (Integer) p3;
				Alignment boxAlignment = Alignment.Companion.getCenter();
				Horizontal columnAlignment = Alignment.Companion.getStart();
				Intrinsics.checkNotNullParameter(item, "$this$item");
				// Same skip test as mode 0: flags 16 skip, flags 17 execute.
				int changed = (flags & 17) ^ 16;
				Composer composer = (Composer) composerArg;
				if (composer.shouldExecute(changed != 0, flags & 1)) {
					// An index outside the list, such as 5 for a three-title list or any negative
					// value, yields null here.
					String section = (String) CollectionsKt.getOrNull(sectionTitles, ((MutableIntState) selectedSection).getIntValue());
					// A null title becomes an empty string, which matches no branch and ends in
					// the empty group after the branches.
					if (section == null) {
						section = "";
					}
					// The hash is tested first and then confirmed with equals, so a title that
					// only collides on hash still falls through to the empty group.
					int hashCode = section.hashCode();
					String baseUrl = amazonIdOrBaseUrl;
					if (hashCode != -1411561517) {
						if (hashCode != -949598246) {
							if (hashCode == 933819631 && section.equals("Filmreihe")) {
								// Each branch opens a replace group with its own key, so switching
								// sections replaces the previous content rather than reusing it.
								composer.startReplaceGroup(1137970340);
								// A non-empty collection shows the row; an empty one shows the
								// placeholder box instead.
								if (!((List) collectionState.getValue()).isEmpty()) {
									composer.startReplaceGroup(1138010950);
									// The same modifier chain is used for the similar movies
									// column.
									Modifier columnModifier = b0.c_2.w(b0.c_2.q(SizeKt.fillMaxWidth(modifier, 1.0F), -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
									MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
									// The composite key hash is folded from long to int before it
									// is stored on the node.
									int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
									CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
									Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
									Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
									// emit the Column layout node
									composer.startReusableNode();
									// On first composition a new Column node is created; on
									// recomposition the existing node is reused and only its
									// properties are updated.
									if (composer.getInserting()) {
										composer.createNode(nodeFactory);
									} else {
										composer.useNode();
									}
									// The measure policy, locals, key hash and modifier are set in
									// this order between startReusableNode and endNode.
									c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
									c1.u_2.G(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
									c1.u_2.x(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
									c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
									c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
									JellyfinItemDetailFull detail = (JellyfinItemDetailFull) detailState.getValue();
									List<MediaSource> mediaSources;
									MediaSource source;
									String path;
									// The chain yields "" when the detail, its media source list,
									// the first source or that source's path is missing. With an
									// empty path, only the availability comparison can mark the
									// item UHD.
									if (detail == null || (mediaSources = detail.getMediaSources()) == null
											|| (source = (MediaSource) CollectionsKt.firstOrNull(mediaSources)) == null
											|| (path = source.getPath()) == null) {
										path = "";
									}
									// UHD when the file path says so or the availability entry matches the UHD id
									boolean isUhd;
									// The path checks are case-insensitive, so "4K" and "UHD" also
									// count. Without either, the item is UHD only if the
									// availability response's UHD id equals the stored UHD id.
									// A missing stored id never matches.
									if (!StringsKt.contains(path, "4k", true) && !StringsKt.contains(path, "uhd", true)) {
										AvailabilityResponse availability = (AvailabilityResponse) availabilityState.getValue();
										// Example: for the path "/movies/film.mkv", with the UHD
										// id "x" and an availability response whose UHD id is "x",
										// isUhd is true. If the response is null, the comparison
										// is against null and isUhd is false.
										if (appleIdOrUhdId == null || !Intrinsics.areEqual(availability != null ? availability.getUhdId() : null, appleIdOrUhdId)) {
											isUhd = false;
										} else {
											isUhd = true;
										}
									} else {
										isUhd = true;
									}
									// Read on every pass, so a new list from the state reaches the
									// row without any remember step.
									List collection = (List) collectionState.getValue();
									boolean showAvailable = (Boolean) isAvailable.getValue();
									// The id selector depends only on isUhd and is rebuilt when it
									// flips.
									boolean uhdChanged = composer.changed(isUhd);
									Object selectorValue = composer.rememberedValue();
									if (uhdChanged || selectorValue == emptyMarker) {
										selectorValue = new ItemIdSelector(0, isUhd);
										composer.updateRememberedValue(selectorValue);
									}
									Function1 itemIdSelector = (Function1) selectorValue;
									Object value21 = composer.rememberedValue();
									// These lambdas take no keys and are created once, then reused
									// for as long as this slot lives. Their order of
									// rememberedValue calls must stay fixed, or slots would be
									// read in the wrong order.
									if (value21 == emptyMarker) {
										value21 = new MovieItemLambda(21);
										composer.updateRememberedValue(value21);
									}
									Function1 itemLambda21 = (Function1) value21;
									Object value22 = composer.rememberedValue();
									if (value22 == emptyMarker) {
										value22 = new MovieItemLambda(22);
										composer.updateRememberedValue(value22);
									}
									Function1 itemLambda22 = (Function1) value22;
									Object value23 = composer.rememberedValue();
									if (value23 == emptyMarker) {
										value23 = new MovieItemLambda(23);
										composer.updateRememberedValue(value23);
									}
									Function1 itemLambda23 = (Function1) value23;
									Object value24 = composer.rememberedValue();
									if (value24 == emptyMarker) {
										value24 = new MovieItemLambda(24);
										composer.updateRememberedValue(value24);
									}
									Function1 itemLambda24 = (Function1) value24;
									Object value25 = composer.rememberedValue();
									if (value25 == emptyMarker) {
										value25 = new MovieItemLambda(25);
										composer.updateRememberedValue(value25);
									}
									Function1 itemLambda25 = (Function1) value25;
									Object value26 = composer.rememberedValue();
									if (value26 == emptyMarker) {
										value26 = new MovieItemLambda(26);
										composer.updateRememberedValue(value26);
									}
									Function1 itemLambda26 = (Function1) value26;
									Object value27 = composer.rememberedValue();
									if (value27 == emptyMarker) {
										value27 = new MovieItemLambda(27);
										composer.updateRememberedValue(value27);
									}
									Function1 itemLambda27 = (Function1) value27;
									Object value29 = composer.rememberedValue();
									if (value29 == emptyMarker) {
										value29 = new MovieItemLambda(29);
										composer.updateRememberedValue(value29);
									}
									Function1 itemLambda29 = (Function1) value29;
									// A mapper instance that, like the lambdas above, is
									// remembered once with no keys.
									Object mapperValue0 = composer.rememberedValue();
									if (mapperValue0 == emptyMarker) {
										mapperValue0 = new MediaItemMapper(0);
										composer.updateRememberedValue(mapperValue0);
									}
									Function1 mapper0 = (Function1) mapperValue0;
									// The navigation callback is rebuilt when the base URL or the
									// nav controller instance changes.
									boolean navChanged = composer.changed(baseUrl) | composer.changedInstance(navController);
									Object navigateValue = composer.rememberedValue();
									if (navChanged || navigateValue == emptyMarker) {
										navigateValue = new b0.d1_2(14, baseUrl, navController);
										composer.updateRememberedValue(navigateValue);
									}
									// The row is titled "Filmreihe" and receives the collection,
									// the UHD-aware id selector and the remembered lambdas.
									HomeSectionsKt.MovieRow(collection, itemId, null, baseUrl, "Filmreihe", showAvailable, itemIdSelector, itemLambda21, itemLambda22, itemLambda23, itemLambda24, itemLambda25, itemLambda26, itemLambda27, itemLambda29, mapper0, 0, (Function1) navigateValue, composer, 906166278, 1797558, 131080);
									// Closes the Column node opened before the row; it must
									// balance startReusableNode.
									composer.endNode();
									composer.endReplaceGroup();
								} else {
									composer.startReplaceGroup(1141092908);
									// The placeholder has a fixed height of 200 and is focusable,
									// so focus can still land on this section while its list is
									// empty.
									Modifier boxModifier = FocusableKt.focusable(y1_2.g(SizeKt.fillMaxWidth(modifier, 1.0F), 200), true, null);
									MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
									int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
									CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
									Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
									Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
									// emit a Box holding the loading indicator
									composer.startReusableNode();
									if (composer.getInserting()) {
										composer.createNode(nodeFactory);
									} else {
										composer.useNode();
									}
									c1.u_2.G(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
									c1.u_2.G(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
									c1.u_2.x(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
									c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
									c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
									w0.a(null, itemId, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
									composer.endNode();
									composer.endReplaceGroup();
								}
								// Closes the outer "Filmreihe" group opened before the emptiness
								// test, after whichever inner group ran.
								composer.endReplaceGroup();
								return unitResult;
							}
						} else if (section.equals("\u00c4hnliche Filme")) {
							// The similar movies branch follows the same shape: a row when the
							// list is non-empty, otherwise the placeholder box.
							composer.startReplaceGroup(1134615892);
							// The value is used directly with no null check, so this state must
							// hold a non-null list.
							List similarMovies = (List) similarMoviesState.getValue();
							if (!similarMovies.isEmpty()) {
								composer.startReplaceGroup(1134696368);
								Modifier columnModifier = b0.c_2.w(b0.c_2.q(SizeKt.fillMaxWidth(modifier, 1.0F), -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
								MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
								int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
								CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
								Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
								Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
								// emit the Column layout node
								composer.startReusableNode();
								if (composer.getInserting()) {
									composer.createNode(nodeFactory);
								} else {
									composer.useNode();
								}
								c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
								c1.u_2.G(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
								c1.u_2.x(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
								c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
								c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
								// Read on every pass and passed to the row as its availability
								// flag.
								boolean showAvailable = (Boolean) isAvailable.getValue();
								// Key-free remember slots again; their order must match on every
								// recomposition.
								Object value28 = composer.rememberedValue();
								if (value28 == emptyMarker) {
									value28 = new MovieItemLambda(28);
									composer.updateRememberedValue(value28);
								}
								Function1 itemLambda28 = (Function1) value28;
								Object mapperValue1 = composer.rememberedValue();
								if (mapperValue1 == emptyMarker) {
									mapperValue1 = new MediaItemMapper(1);
									composer.updateRememberedValue(mapperValue1);
								}
								Function1 mapper1 = (Function1) mapperValue1;
								Object mapperValue2 = composer.rememberedValue();
								if (mapperValue2 == emptyMarker) {
									mapperValue2 = new MediaItemMapper(2);
									composer.updateRememberedValue(mapperValue2);
								}
								Function1 mapper2 = (Function1) mapperValue2;
								Object mapperValue3 = composer.rememberedValue();
								if (mapperValue3 == emptyMarker) {
									mapperValue3 = new MediaItemMapper(3);
									composer.updateRememberedValue(mapperValue3);
								}
								Function1 mapper3 = (Function1) mapperValue3;
								Object mapperValue4 = composer.rememberedValue();
								if (mapperValue4 == emptyMarker) {
									mapperValue4 = new MediaItemMapper(4);
									composer.updateRememberedValue(mapperValue4);
								}
								Function1 mapper4 = (Function1) mapperValue4;
								Object mapperValue5 = composer.rememberedValue();
								if (mapperValue5 == emptyMarker) {
									mapperValue5 = new MediaItemMapper(5);
									composer.updateRememberedValue(mapperValue5);
								}
								Function1 mapper5 = (Function1) mapperValue5;
								Object mapperValue6 = composer.rememberedValue();
								if (mapperValue6 == emptyMarker) {
									mapperValue6 = new MediaItemMapper(6);
									composer.updateRememberedValue(mapperValue6);
								}
								Function1 mapper6 = (Function1) mapperValue6;
								Object mapperValue7 = composer.rememberedValue();
								if (mapperValue7 == emptyMarker) {
									mapperValue7 = new MediaItemMapper(7);
									composer.updateRememberedValue(mapperValue7);
								}
								Function1 mapper7 = (Function1) mapperValue7;
								Object mapperValue8 = composer.rememberedValue();
								if (mapperValue8 == emptyMarker) {
									mapperValue8 = new MediaItemMapper(8);
									composer.updateRememberedValue(mapperValue8);
								}
								Function1 mapper8 = (Function1) mapperValue8;
								Object value20 = composer.rememberedValue();
								if (value20 == emptyMarker) {
									value20 = new MovieItemLambda(20);
									composer.updateRememberedValue(value20);
								}
								Function1 itemLambda20 = (Function1) value20;
								// Unlike the collection branch, this callback depends only on the
								// nav controller, and the base URL is not captured.
								boolean navChanged = composer.changedInstance(navController);
								Object navigateValue = composer.rememberedValue();
								if (navChanged || navigateValue == emptyMarker) {
									navigateValue = new b0.k0_2(14, navController);
									composer.updateRememberedValue(navigateValue);
								}
								// The row receives the similar movies list and a set of mappers in
								// place of the collection branch's UHD selector.
								HomeSectionsKt.MovieRow(similarMovies, itemId, null, baseUrl, "\u00c4hnliche Filme", showAvailable, itemLambda28, mapper1, mapper2, mapper3, mapper4, mapper5, mapper6, mapper7, mapper8, itemLambda20, 0, (Function1) navigateValue, composer, 918749190, 1797558, 131080);
								composer.endNode();
								composer.endReplaceGroup();
							} else {
								// Same fixed-height focusable placeholder as in the collection
								// branch, under a different group key.
								composer.startReplaceGroup(1137277180);
								Modifier boxModifier = FocusableKt.focusable(y1_2.g(SizeKt.fillMaxWidth(modifier, 1.0F), 200), true, null);
								MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
								int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
								CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
								Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
								Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
								// emit a Box holding the loading indicator
								composer.startReusableNode();
								if (composer.getInserting()) {
									composer.createNode(nodeFactory);
								} else {
									composer.useNode();
								}
								c1.u_2.G(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
								c1.u_2.G(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
								c1.u_2.x(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
								c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
								c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
								w0.a(null, itemId, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
								composer.endNode();
								composer.endReplaceGroup();
							}
							// Closes the similar movies group opened before the emptiness test.
							composer.endReplaceGroup();
							return unitResult;
						}
					} else {
						// Stays null when the movie, its cast and crew, or the main cast is
						// missing.
						List<CastMember> mainCast = null;
						if (section.equals("Besetzung")) {
							composer.startReplaceGroup(1127723817);
							MovieItem movie = (MovieItem) movieState.getValue();
							if (movie != null) {
								CastCrew castCrew = movie.getCastCrew();
								if (castCrew != null) {
									mainCast = castCrew.getMainCast();
								}
							}
							// The cast UI appears only for a non-empty main cast; otherwise an
							// empty group is emitted.
							if (mainCast != null && !mainCast.isEmpty()) {
								composer.startReplaceGroup(1127846143);
								// One scroll state shared by the effect and the LazyRow below.
								LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
								Object cacheValue = composer.rememberedValue();
								// On first composition the map comes from a5.b_2.p; on later
								// passes the remembered value is used.
								Map castCache = (Map) (cacheValue == emptyMarker ? a5.b_2.p(composer) : cacheValue);
								// The cast focus key is recomputed only when the base URL changes.
								boolean urlChanged = composer.changed(baseUrl);
								Object keyValue = composer.rememberedValue();
								if (urlChanged || keyValue == emptyMarker) {
									keyValue = AnalyticsTracker.focusedId(baseUrl, "Besetzung");
									composer.updateRememberedValue(keyValue);
								}
								String castKey = (String) keyValue;
								Boolean showAvailable = (Boolean) isAvailable.getValue();
								// Any change to the inputs, including a new main cast list
								// instance, replaces the effect object.
								boolean effectChanged = composer.changed(isAvailable) | composer.changedInstance(mainCast) | composer.changed(castKey) | composer.changed(listState) | composer.changedInstance(castCache) | composer.changed(baseUrl);
								Object effect = composer.rememberedValue();
								if (effectChanged || effect == emptyMarker) {
									effect = new CastListLambda(isAvailable, null, listState, castKey, mainCast, castCache);
									composer.updateRememberedValue(effect);
								}
								// Restarts only when availability or the main cast list changes;
								// the other inputs reach a running effect only through the new
								// object at its next restart.
								EffectsKt.LaunchedEffect(showAvailable, mainCast, (Function2) effect, composer, 0);
								// The cast column gets the same offset padding as the movie rows,
								// but without the -30 step applied there.
								Modifier columnModifier = b0.c_2.w(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
								MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
								int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
								CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
								Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
								Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
								// emit the Column layout node
								composer.startReusableNode();
								if (composer.getInserting()) {
									composer.createNode(nodeFactory);
								} else {
									composer.useNode();
								}
								c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
								c1.u_2.G(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
								c1.u_2.x(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
								c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
								c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
								float castSpacing = 16;
								HorizontalOrVertical rowArrangement = b0.i_2.g(castSpacing);
								// Cast items are spaced 16 apart; the padding passes 60 and 16 as
								// two of its sides.
								PaddingValues contentPadding = b0.c_2.e(0.0F, 0.0F, 60, castSpacing, 3);
								// The item content is rebuilt when any of the seven captured
								// inputs changes, including the scroll state and the coroutine
								// scope.
								boolean contentChanged = composer.changedInstance(mainCast) | composer.changedInstance(castCache) | composer.changed(baseUrl) | composer.changed(itemId) | composer.changedInstance(navController) | composer.changedInstance(coroutineScope)
										| composer.changed(listState);
								Object content = composer.rememberedValue();
								if (contentChanged || content == emptyMarker) {
									content = new LazyListContent(mainCast, castCache, baseUrl, itemId, navController, coroutineScope, listState);
									composer.updateRememberedValue(content);
								}
								// The list shares its scroll state with the effect above, and its
								// content comes from the remembered content lambda.
								LazyDslKt.LazyRow(null, listState, contentPadding, false, rowArrangement, null, null, true, null, (Function1) content, composer, 24576, 489);
								composer.endNode();
								composer.endReplaceGroup();
							} else {
								// Empty group for a missing or empty cast, so nothing is shown but
								// the start and end calls stay balanced.
								composer.startReplaceGroup(1134449174);
								composer.endReplaceGroup();
							}
							composer.endReplaceGroup();
							return unitResult;
						}
					}
					// Reached for an empty or unknown title; emits an empty group under its own
					// key so the structure stays consistent.
					composer.startReplaceGroup(1141634230);
					composer.endReplaceGroup();
				} else {
					// Reached only when the flags allow skipping and nothing changed.
					composer.skipToGroupEnd();
				}
				return unitResult;
			}
		}
    }

	/**
	 * Builds mode 1 by storing the detail inputs in the shared fields. The base URL and the UHD id
	 * use the slots that hold the Amazon and Apple ids in mode 0.
	 */
	public MovieDetailSectionLambda(List sectionTitles, String jellyfinBaseUrl, MutableState isAvailable, MutableIntState selectedSection, State movieState, long itemId, NavHostController navController, CoroutineScope coroutineScope, State similarMoviesState, State collectionState, String uhdId, MutableState detailState, State availabilityState) {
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
