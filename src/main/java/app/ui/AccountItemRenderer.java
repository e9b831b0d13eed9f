/*
 * Draws one of three lazy-list items (a profile header, a subscription card or a settings card) by
 * driving the Compose Composer by hand instead of through composable calls. invoke switches on
 * tag, casts payload to the type that branch reads, and then opens and closes layout nodes in a
 * strict nested order. Each branch keeps its per-item state, such as placeholder flags, focus
 * flags, progress providers and click handlers, in the composer's remembered-value slots, so the
 * order of remember calls inside a branch must stay the same on every recomposition. The color
 * field supplies the accent used throughout all three layouts.
 */
package app.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.example.jellyclient2025.api.GlobalSettings;
import com.example.jellyclient2025.api.UserAccountResponse;
import com.example.jellyclient2025.api.UserSettings;
import app.coroutines.DispatchLambda3;
import app.feed.ProfileUiState;
import app.movies.ui.ImageLoadListener;
import app.movies.ui.StateBindingAction;
import app.prefs.AppPreferences;
import coil3.PlatformContext;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_nonAndroidKt;

/**
 * Renders one list item; tag selects the variant and fixes the type payload must have: 0 a State
 * holding ProfileUiState, 1 a UserAccountResponse, any other value an AppPreferences. A mismatched
 * pair fails with ClassCastException inside invoke.
 */
public final class AccountItemRenderer implements Function3 {
    /**
     * Read only by the switch in invoke. The four-argument-order constructor stores any int
     * without checking it, while the two-argument constructor fixes it at 0.
     */
    public final int tag;
    /**
     * Kept as a plain Object so one class can serve all three variants. Each call to invoke casts
     * it again, so a wrong type is only found when the item is drawn, not when the renderer is
     * built.
     */
    public final Object payload;
    /**
     * Accent color as a packed long. Case 0 uses it for the avatar border and passes it to both
     * badge contents. Case 1 uses it for the remaining-days text and the progress bar. The default
     * branch uses it for the focused border and the reminder section.
     */
    public final long color;

    /**
     * Nothing is checked here, so tag and payload must already match as the class comment
     * requires. Note that color comes before payload in this signature but after it in the State
     * constructor below.
     */
    public AccountItemRenderer(int tag, long color, Object payload) {
        this.tag = tag;
        this.payload = payload;
        this.color = color;
    }

    /**
     * Returns Unit.INSTANCE from every branch. obj3 must be a Number, or the intValue cast fails
     * before any UI is emitted. The scope argument is checked for null before the composer is
     * used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch takes the same three arguments: the item scope, the composer and the
        // changed-bits int, and returns Unit.INSTANCE.
        switch (this.tag) {
            case 0: {
                // Profile header: avatar, name, account info and badges.
                State uiState = (State) this.payload;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composerParam = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body runs only when composer.getCompositeKeyHashCode() allows it for these bits; masking 0x11 and
                // comparing with 16 gives false only when the low bit is clear and bit 4 is set.
                // Otherwise composer.skipToGroupEnd() is called instead, so a skipped item emits nothing new.
                boolean hasChanges = (changed & 0x11) != 16;
                // The low bit is passed separately to shouldExecute as its second argument,
                // alongside hasChanges.
                int forceBit = changed & 1;
                Composer composer = (Composer) composerParam;
                // From here each child node follows one sequence: g0, then k(nodeFactory) while
                // composer.getInserting() is set or q0 otherwise, then measure policy, local map, key hash and
                // modifier. Each node opened this way is closed by a later p(true); the opens and
                // closes must stay balanced.
                if (composer.shouldExecute(hasChanges, forceBit)) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float spacing = 12;
                    // The outer row fills the width before the next call is applied; spacing (12)
                    // is reused later for gaps inside the column.
                    Modifier rowModifier = b0.c_2.u(fillWidth, 0.0F, spacing, 1);
                    Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    // The row lays children left to right from the start and centers them
                    // vertically, so the 80-unit avatar and the taller text column line up on
                    // their middles.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    // The key hash is read before startReusableNode, so it reflects the composer's
                    // position at the point where this row is opened.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // A single node factory is fetched once and reused for every node this branch
                    // creates. Every child is the same ComposeUiNode type and differs only in the
                    // measure policy and modifier it receives.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // During first composition getInserting is true and a fresh node is built. On
                    // recomposition the existing node at this position is reused through useNode.
                    // Without this branch, the node tree would fall out of step with the slot
                    // table.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These four setter functions are fetched once and passed for every later node
                    // in this branch. The order used for each node is always measure policy, then
                    // locals, then key hash, then modifier.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    c1.u_2.G(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    c1.u_2.G(composer, rowLocals, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    c1.u_2.x(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    c1.u_2.C(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    c1.u_2.G(composer, rowMaterialized, setModifier);
                    // accountInfo may be null, for example before the account has loaded. In that
                    // case profileImage is null and the avatar falls back to the icon.
                    UserAccountResponse account = ((ProfileUiState) uiState.getValue()).accountInfo;
                    String profileImage = account != null ? account.getProfileImage() : null;
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // composer.changed(profileImage) is evaluated on every pass, so the
                    // placeholder state is rebuilt whenever the image URL changes. Reusing the old
                    // flag for a new URL would keep a stale value.
                    boolean imageChanged = composer.changed(profileImage);
                    Object rememberedPlaceholder = composer.rememberedValue();
                    if (imageChanged || rememberedPlaceholder == Composer.Companion.getEmpty()) {
                        // The initial flag is true for a null or blank URL. For example, " "
                        // passes isBlank and starts with the placeholder shown, while any
                        // non-blank string starts false and the image is attempted.
                        rememberedPlaceholder = SnapshotStateKt.mutableStateOf(Boolean.valueOf(profileImage == null || StringsKt.isBlank(profileImage)), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedPlaceholder);
                    }
                    // The same MutableState is read by both the image group and the icon group
                    // below, and it is also handed to ImageLoadListener. Whatever the listener
                    // writes into it therefore decides which of the two is drawn on the next
                    // recomposition.
                    MutableState showPlaceholder = (MutableState) rememberedPlaceholder;
                    Alignment centerAlignment = Alignment.Companion.getCenter();
                    Modifier avatarSize = b0.y1_2.l(modifier, 80);
                    RoundedCornerShape avatarShape = RoundedCornerShapeKt.getCircleShape();
                    // The avatar is clipped to a circle before the background and border are
                    // applied. The border then reuses avatarShape, so it follows the same circular
                    // outline.
                    Modifier clipped = ClipKt.clip(avatarSize, avatarShape);
                    long textColor = x1.v_2.f;
                    Modifier withBackground = v.n_2.f(clipped, x1.v_2.c(textColor, 0.1F), RectangleShapeKt.getRectangleShape());
                    long accent = this.color;
                    Modifier avatarModifier = v.n_2.h(withBackground, 2, x1.v_2.c(accent, 0.6F), avatarShape);
                    // A centered box with propagateMinConstraints false. Its single child, the
                    // image or the icon, sits in the middle of the circle without being stretched
                    // to fill it.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, boxPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, boxLocals, setLocalMap);
                    n0.c_2.s(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, boxMaterialized, setModifier);
                    // The image group runs only when the URL is non-blank and the placeholder flag
                    // is false. Each side of the if opens a replace group with its own fixed key,
                    // even when the group is empty, so the composer can tell the two shapes apart
                    // when the condition flips.
                    if (profileImage == null || StringsKt.isBlank(profileImage) || ((Boolean) showPlaceholder.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1551684959);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1549876357);
                        // Coil request for profileImage, with a crossfade of 100 milliseconds and
                        // a listener tied to showPlaceholder. It is rebuilt on every execution of
                        // this branch rather than remembered.
                        ImageRequest.Builder request = new ImageRequest.Builder(PlatformContext.INSTANCE);
                        request.data(profileImage);
                        ImageRequests_nonAndroidKt.crossfade(request, 100);
                        request.listener(new ImageLoadListener(showPlaceholder, showPlaceholder, 1));
                        // The image fills the circular box and uses ContentScale crop, so a
                        // non-square picture is cut to fit rather than squashed.
                        e8.n_2.b(request.build(), "Profilbild", SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), 0.0F, null, composer, 1573296, 4024);
                        composer.endReplaceGroup();
                    }
                    // The flag is read again here, after the image group. When it is true, the
                    // person icon is drawn with textColor and an alpha argument of 0.5F. When it
                    // is false, an empty group with its own key keeps the slot structure the same.
                    if (((Boolean) showPlaceholder.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1551929146);
                        ImageVector icon = PersonKt.getPerson(Icons.Filled.INSTANCE);
                        long iconTint = x1.v_2.c(textColor, 0.5F);
                        z0.f0_2.b(icon, null, b0.y1_2.l(modifier, 40), iconTint, composer, 3504, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1552340671);
                        composer.endReplaceGroup();
                    }
                    // Closes the avatar box. The spacer that follows is a sibling in the outer
                    // row, which puts a gap between the avatar and the text column.
                    composer.endNode();
                    SpacerKt.Spacer(b0.y1_2.o(modifier, 24), composer, 0);
                    // The text column uses default top arrangement and start alignment, and it is
                    // opened with the plain modifier.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, columnPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, columnLocals, setLocalMap);
                    n0.c_2.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, columnMaterialized, setModifier);
                    // The name row reuses the outer row's start arrangement and center alignment.
                    // It holds the name text, a spacer and the account-info surface side by side.
                    MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    int nameRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, nameRowPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, nameRowLocals, setLocalMap);
                    n0.c_2.s(nameRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, nameRowMaterialized, setModifier);
                    // username is passed straight to isBlank, so it must be non-null here. A blank
                    // or empty name falls back to the fixed "Unbekannt" label.
                    String name = ((ProfileUiState) uiState.getValue()).username;
                    if (StringsKt.isBlank(name)) {
                        name = "Unbekannt";
                    }
                    // The name is drawn at 24sp in bold using textColor.
                    z0.p1_2.a(name, null, textColor, TextUnitKt.getSp(24), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    SpacerKt.Spacer(b0.y1_2.o(modifier, spacing), composer, 0);
                    // uiState is read afresh for each section instead of once. The info surface
                    // and the badges may therefore see different snapshots if the state changes
                    // during composition, although both test accountInfo for null on their own.
                    UserAccountResponse infoAccount = ((ProfileUiState) uiState.getValue()).accountInfo;
                    if (infoAccount == null) {
                        composer.startReplaceGroup(404725507);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(404725508);
                        long infoBackground = x1.v_2.c(textColor, 0.1F);
                        // The info surface's content is a remembered composable lambda built from
                        // AccountInfoContent with the accent and the account. The lambda's fixed
                        // key must differ from the other rememberComposableLambda keys in this
                        // branch.
                        z0.j1_2.a(null, j0.g_2.a(16), infoBackground, 0.0F, v.n_2.a(x1.v_2.c(textColor, 0.15F), 1), ComposableLambdaKt.rememberComposableLambda(813072886, true, new AccountInfoContent(accent, infoAccount), composer, 0), composer, 14156160, 57);
                        composer.endReplaceGroup();
                    }
                    // Closes the name row. Later nodes (spacer and badge row) are children of the
                    // text column again.
                    composer.endNode();
                    SpacerKt.Spacer(b0.y1_2.g(modifier, spacing), composer, 0);
                    // When accountInfo is null, an empty replace group stands in for the badge
                    // row, so the composer's slot layout stays the same whether or not an account
                    // is present.
                    UserAccountResponse badgeAccount = ((ProfileUiState) uiState.getValue()).accountInfo;
                    if (badgeAccount == null) {
                        composer.startReplaceGroup(-98040421);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-98040420);
                        // The badge row places badges from the top, with a value of 8 passed as
                        // its arrangement.
                        MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(8), Alignment.Companion.getTop(), composer, 6);
                        int badgeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap badgeRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, badgeRowPolicy, setMeasurePolicy);
                        c1.u_2.G(composer, badgeRowLocals, setLocalMap);
                        n0.c_2.s(badgeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        c1.u_2.G(composer, badgeRowMaterialized, setModifier);
                        long badgeBackground = x1.v_2.c(accent, 0.15F);
                        float badgeRadius = 4;
                        RoundedCornerShape badgeShape = j0.g_2.a(badgeRadius);
                        float borderWidth = 1;
                        // This badge passes the account before the accent, in the opposite order
                        // from the info surface above. The two calls therefore reach different
                        // AccountInfoContent constructors.
                        z0.j1_2.a(null, badgeShape, badgeBackground, 0.0F, v.n_2.a(x1.v_2.c(accent, 0.4F), borderWidth), ComposableLambdaKt.rememberComposableLambda(549246582, true, new AccountInfoContent(badgeAccount, accent), composer, 0), composer, 12582912, 57);
                        UserSettings settings = badgeAccount.getSettings();
                        GlobalSettings global;
                        Integer useProxy;
                        int proxyFlag;
                        // The chain stops at the first null among settings, global and useProxy,
                        // and falls back to 0. Worked values: null settings gives 0, useProxy 1
                        // gives 1, useProxy 2 gives 2.
                        if (settings != null && (global = settings.getGlobal()) != null
                                && (useProxy = global.getUseProxy()) != null) {
                            proxyFlag = useProxy;
                        } else {
                            proxyFlag = 0;
                        }
                        // Only a flag of exactly 1 counts as using the proxy. Zero, two or any
                        // other value selects the second color and passes false to the status
                        // badge.
                        boolean usesProxy = proxyFlag == 1;
                        long statusColor = ColorKt.Color(usesProxy ? 4283215696L : 4294942720L);
                        long statusBackground = x1.v_2.c(statusColor, 0.15F);
                        // The status badge uses the chosen statusColor for its background and its
                        // border, each with a different alpha argument. Its content receives both
                        // the color and the boolean.
                        z0.j1_2.a(null, j0.g_2.a(badgeRadius), statusBackground, 0.0F, v.n_2.a(x1.v_2.c(statusColor, 0.4F), borderWidth), ComposableLambdaKt.rememberComposableLambda(-1920345889, true, new UpdateMessageContent(0, statusColor, usesProxy), composer, 0), composer, 12582912, 57);
                        // Closes the badge row, inside the non-null group. It must stay before
                        // endReplaceGroup so the node and group nesting stay balanced.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The first endNode closes the text column and the second closes the outer
                    // row. Together with the earlier closes, this matches the five nodes opened on
                    // the always-taken path.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Subscription card with validity dates and remaining days.
                UserAccountResponse account = (UserAccountResponse) this.payload;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composerParam = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean hasChanges = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                Composer composer = (Composer) composerParam;
                // Uses the same skip rule as the profile header: shouldExecute decides from the
                // masked changed bits and the low bit.
                if (composer.shouldExecute(hasChanges, forceBit)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    long textColor = x1.v_2.f;
                    long cardBackground = x1.v_2.c(textColor, 0.05F);
                    float spacing = 12;
                    // The background and the border both use a rounded shape built from spacing
                    // (12), so the fill and the outline share the same corners.
                    Modifier cardModifier = v.n_2.h(v.n_2.f(fillWidth, cardBackground, j0.g_2.a(spacing)), 1, x1.v_2.c(textColor, 0.05F), j0.g_2.a(spacing));
                    float contentPadding = 20;
                    // A content padding of 20 is applied on the outside of the card modifier. The
                    // same value is reused later for the spacer above the progress bar.
                    Modifier paddedCard = b0.c_2.s(cardModifier, contentPadding);
                    Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
                    int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, paddedCard);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    c1.u_2.G(composer, cardPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    c1.u_2.G(composer, cardLocals, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    c1.u_2.x(composer, Integer.valueOf(cardKeyHash), setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    c1.u_2.C(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    c1.u_2.G(composer, cardMaterialized, setModifier);
                    // Card title at 16sp semibold in textColor, followed by a 16-unit spacer
                    // before the date row.
                    z0.p1_2.a("Abonnement Details", null, textColor, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    SpacerKt.Spacer(b0.y1_2.g(modifier, 16), composer, 0);
                    Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // SpaceBetween pushes the dates column to the start edge and the
                    // remaining-days column to the end edge of the full-width row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, rowPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, rowLocals, setLocalMap);
                    n0.c_2.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, rowMaterialized, setModifier);
                    // The dates column stacks the start block and the end block, with spacing
                    // passed as its arrangement.
                    MeasurePolicy datesPolicy = ColumnKt.columnMeasurePolicy(b0.i_2.g(spacing), startAlignment, composer, 6);
                    int datesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap datesLocals = composer.getCurrentCompositionLocalMap();
                    Modifier datesMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, datesPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, datesLocals, setLocalMap);
                    n0.c_2.s(datesKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, datesMaterialized, setModifier);
                    // The start block holds a label and the start date. It is closed immediately
                    // after its two texts, before the end block opens.
                    MeasurePolicy startPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
                    int startKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap startLocals = composer.getCurrentCompositionLocalMap();
                    Modifier startMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, startPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, startLocals, setLocalMap);
                    n0.c_2.s(startKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, startMaterialized, setModifier);
                    long labelColor = x1.v_2.d;
                    // Labels use labelColor at 12sp, and the date values below use textColor at
                    // 15sp. The date strings are shown as the API returns them, without any
                    // formatting.
                    z0.p1_2.a("Gültig ab", null, labelColor, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    z0.p1_2.a(account.getAbonnement().getStart().getDate(), null, textColor, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    composer.endNode();
                    MeasurePolicy endPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
                    int endKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap endLocals = composer.getCurrentCompositionLocalMap();
                    Modifier endMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, endPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, endLocals, setLocalMap);
                    n0.c_2.s(endKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, endMaterialized, setModifier);
                    z0.p1_2.a("Gültig bis", null, labelColor, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    z0.p1_2.a(account.getAbonnement().getEnd().getDate(), null, textColor, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    composer.endNode();
                    // The first endNode closes the end block; this one closes the dates column.
                    // After it, the remaining-days column is added as the second child of the row.
                    composer.endNode();
                    // The remaining-days column is aligned to the end, so its label and number
                    // line up on the right edge of the row.
                    MeasurePolicy remainingPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getEnd(), composer, 48);
                    int remainingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap remainingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier remainingMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, remainingPolicy, setMeasurePolicy);
                    c1.u_2.G(composer, remainingLocals, setLocalMap);
                    n0.c_2.s(remainingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    c1.u_2.G(composer, remainingMaterialized, setModifier);
                    z0.p1_2.a("Verbleibend", null, labelColor, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    // Built by plain string concatenation, so days_left 12 becomes "12 Tage". It
                    // is then drawn large in the accent color.
                    String remainingText = account.getAbonnement().getDays_left() + " Tage";
                    long remainingSize = TextUnitKt.getSp(22);
                    FontWeight remainingWeight = FontWeight.Companion.getBold();
                    long accent = this.color;
                    z0.p1_2.a(remainingText, null, accent, remainingSize, remainingWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    composer.endNode();
                    // Closes the SpaceBetween row. The spacer, progress bar and total line that
                    // follow are children of the card column.
                    composer.endNode();
                    SpacerKt.Spacer(b0.y1_2.g(modifier, contentPadding), composer, 0);
                    // The total is checked before dividing. For example, 12 left of 30 total gives
                    // 0.4, while a total of 0 gives 0 instead of dividing by zero. Nothing here
                    // bounds the ratio, so 40 left of 30 total would give about 1.33.
                    float progress = account.getAbonnement().getDays_total() > 0 ? (float) account.getAbonnement().getDays_left() / account.getAbonnement().getDays_total() : 0.0F;
                    // The provider is recreated only when progress differs from the value seen on
                    // the last pass. Otherwise the remembered ClampedFloatGetter is reused, and
                    // the bar is given the same provider instance.
                    boolean progressChanged = composer.changed(progress);
                    Object rememberedProgress = composer.rememberedValue();
                    if (progressChanged || rememberedProgress == Composer.Companion.getEmpty()) {
                        rememberedProgress = new ClampedFloatGetter(0, progress);
                        composer.updateRememberedValue(rememberedProgress);
                    }
                    Function0 progressProvider = (Function0) rememberedProgress;
                    Modifier barWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float barHeight = 8;
                    // The bar fills the width and takes its progress through the provider rather
                    // than as a plain float. It uses the accent color and passes a faint textColor
                    // as the second color.
                    z0.w0.c(progressProvider, b0.y1_2.g(barWidth, barHeight), accent, x1.v_2.c(textColor, 0.1F), 1, 0.0F, null, composer, 3120, 96);
                    // Shows days_total with the same concatenation, for example 30 gives
                    // "Gesamtlaufzeit: 30 Tage". It is drawn at 11sp with top spacing taken from
                    // barHeight.
                    String totalText = "Gesamtlaufzeit: " + account.getAbonnement().getDays_total() + " Tage";
                    long hintColor = x1.v_2.c;
                    long hintSize = TextUnitKt.getSp(11);
                    z0.p1_2.a(totalText, b0.c_2.w(modifier, 0.0F, barHeight, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                    // Closes the card column, the only node this branch leaves open at this point.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Settings card; its options are shown while the setting is enabled.
                AppPreferences preferences = (AppPreferences) this.payload;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composerParam = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                boolean hasChanges = (changed & 0x11) != 16;
                int forceBit = changed & 1;
                Composer composer = (Composer) composerParam;
                if (composer.shouldExecute(hasChanges, forceBit)) {
                    // The enabled flag starts as true until preferences.subPopupEnabledFlow emits,
                    // so the options below are shown at first even when the stored value is off.
                    MutableState enabledState = (MutableState) SnapshotStateKt.collectAsState(preferences.subPopupEnabledFlow, Boolean.TRUE, EmptyCoroutineContext.INSTANCE, composer, 48, 2);
                    // The day count starts at 7 until subPopupDaysFlow emits. It is passed to the
                    // reminder section as state rather than as a value, so the section reads the
                    // latest count itself.
                    MutableState countState = (MutableState) SnapshotStateKt.collectAsState(preferences.subPopupDaysFlow, 7, EmptyCoroutineContext.INSTANCE, composer, 48, 2);
                    Object rememberedScope = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Remembered with no keys, so the scope is created on first composition and
                    // then reused. It belongs to the composition and is cancelled when this item
                    // leaves it.
                    if (rememberedScope == empty) {
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    long cardColor = ColorKt.Color(4280163870L);
                    float cornerRadius = 16;
                    Modifier withBackground = v.n_2.f(fillWidth, cardColor, j0.g_2.a(cornerRadius));
                    long textColor = x1.v_2.f;
                    // The card gets the same rounded corners for its fill and its 1-wide border,
                    // then a padding of 24 for its contents.
                    Modifier cardModifier = b0.c_2.s(v.n_2.h(withBackground, 1, x1.v_2.c(textColor, 0.1F), j0.g_2.a(cornerRadius)), 24);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composer, Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // The focus flag is remembered once and starts false. Only the focus handler
                    // below writes to it, and the border reads from it.
                    Object rememberedFocus = composer.rememberedValue();
                    if (rememberedFocus == empty) {
                        rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    MutableState focusedState = (MutableState) rememberedFocus;
                    long enabledColor = ColorKt.Color(4279252242L);
                    RoundedCornerShape shape = j0.g_2.a(12);
                    // When disabled, the surface uses textColor with an alpha of 0.05F. When
                    // enabled, it uses the fixed enabledColor.
                    long containerColor = !((Boolean) enabledState.getValue()).booleanValue() ? x1.v_2.c(textColor, 0.05F) : enabledColor;
                    // Focus changes both the border width and the border color. Unfocused gives
                    // width 0, which hides the border whatever color is chosen. Focused gives
                    // width 2 in the accent color.
                    float borderWidth = ((Boolean) focusedState.getValue()).booleanValue() ? (float) 2 : 0;
                    boolean isFocused = (Boolean) focusedState.getValue();
                    long accent = this.color;
                    long borderColor;
                    if (isFocused) {
                        borderColor = accent;
                    } else {
                        borderColor = x1.v_2.m;
                    }
                    BorderStroke border = v.n_2.a(borderColor, borderWidth);
                    Modifier surfaceWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    Object rememberedFocusHandler = composer.rememberedValue();
                    if (rememberedFocusHandler == empty) {
                        // Built once and reused, because its only input, focusedState, never
                        // changes identity. It is attached to the surface through onFocusChanged.
                        rememberedFocusHandler = new StateBindingAction(focusedState, 28);
                        composer.updateRememberedValue(rememberedFocusHandler);
                    }
                    Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(surfaceWidth, (Function1) rememberedFocusHandler);
                    // Non-short-circuit | makes all three changed checks run on every pass. Each
                    // call reads its own remembered slot, so skipping one would move the slots
                    // read after it. The handler is rebuilt if the scope, the preferences object
                    // or the enabled state changes.
                    boolean clickChanged = composer.changedInstance(scope) | composer.changedInstance(preferences) | composer.changed(enabledState);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        // The click handler captures the scope, the preferences and the enabled
                        // state, so it can launch its work in the composition's scope.
                        rememberedClick = new DispatchLambda3(scope, preferences, enabledState, 5);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // The clickable surface gets the remembered click handler and the focus-aware
                    // modifier. Its content is SettingsScreenContent, which reads the same enabled
                    // state.
                    z0.j1_2.b((Function0) rememberedClick, focusModifier, false, shape, containerColor, 0L, 0.0F, border, null, ComposableLambdaKt.rememberComposableLambda(1624356131, true, new SettingsScreenContent(enabledState, 0), composer, 0), composer, 0, 740);
                    // Visibility follows the enabled flag directly, so the reminder options appear
                    // and disappear with an animation whenever the flag changes. The section
                    // receives the accent color, the count state, the scope and the preferences.
                    AnimatedVisibilityKt.AnimatedVisibility(((Boolean) enabledState.getValue()).booleanValue(), null, s.k0_2.b().plus(s.k0_2.c(null, 3)), s.k0_2.g().plus(s.k0_2.d(null, 3)), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1758530634, true, new ReminderSectionContent(accent, countState, scope, preferences), composer, 0), composer, 200064, 18);
                    // Closes the card column opened above. The surface and the animated section
                    // are its two children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds the profile-header variant by fixing tag at 0, and takes a State instead of an
     * arbitrary payload. The State must hold a ProfileUiState, because invoke casts getValue() to
     * that type.
     */
    public AccountItemRenderer(long color, State uiState) {
        this.tag = 0;
        this.color = color;
        this.payload = uiState;
    }
}
