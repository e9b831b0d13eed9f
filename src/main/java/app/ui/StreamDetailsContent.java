package app.ui;

import app.cast.CastLambda;
import app.coroutines.DispatchLambda;
import app.feed.PlayerViewModel;
import app.lambda.SelectLambda;
import app.movies.ui.KeyEventHandler;
import com.example.jellyclient2025.api.CastCrew;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable body for the stream details screen: a row of four section tabs, then the content of
 * whichever tab name is held in selectedSection. All inputs are captured once in the constructor
 * and read on each recomposition.
 */
public final class StreamDetailsContent implements la.e_2 {
    public final long labelColor;
    public final v1.y_2 onItemClick;
    public final la.a_2 onAction;
    public final c1.d1_2 selectedSection;
    public final String tags;
    public final long durationMillis;
    public final CastCrew castCrew;
    public final PlayerViewModel streamInfo;
    public final String subtitle;
    public final String title;
    public final List genres;
    public final String audioSummary;
    public final String language;
    public final String shareUrl;

    public StreamDetailsContent(long labelColor, v1.y_2 focusRequester, la.a_2 action0, c1.d1_2 mutableState, String str, long duration, CastCrew castCrew, PlayerViewModel streamInfo, String str2, String str3, List list, String str4, String str5, String str6) {
        this.labelColor = labelColor;
        this.onItemClick = focusRequester;
        this.onAction = action0;
        this.selectedSection = mutableState;
        this.tags = str;
        this.durationMillis = duration;
        this.castCrew = castCrew;
        this.streamInfo = streamInfo;
        this.subtitle = str2;
        this.title = str3;
        this.genres = list;
        this.audioSummary = str4;
        this.language = str5;
        this.shareUrl = str6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.o_2 composerArg = (c1.o_2) obj;
        int changed = (Integer) obj2;
        q1.g_2 itemAlignment = q1.c_2.t;
        q1.h boxAlignment = q1.c_2.j;
        q1.g_2 rowAlignment = q1.c_2.s;
        q1.f_2 columnAlignment = q1.c_2.v;
        // The low two bits of the changed mask equal 2 only when nothing changed; the composer may
        // then skip this body and call W() instead of emitting anything.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        c1.t_2 composer = (c1.t_2) composerArg;
        if (composer.T(forceFlag, shouldCompose)) {
            q1.m_2 modifierCompanion = q1.m_2.a;
            q1.p_2 fillMaxSize = b0.y1_2.d(modifierCompanion);
            float margin = 32;
            q1.p_2 modifierS = b0.c_2.s(fillMaxSize, margin);
            b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, columnAlignment, composer, 0);
            int iHashCode = Long.hashCode(c1.u_2.v(composer));
            c1.t1_2 group = composer.A();
            q1.p_2 modifierC = q1.a_2.c(composer, modifierS);
            q2.f_2 nodeFactory = q2.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c1.u_2.G(composer, columnPolicy, q2.g_2.d());
            c1.u_2.G(composer, group, q2.g_2.f());
            a5.b_2.w(composer, iHashCode, composer, composer, modifierC);
            q1.p_2 modifierF = b0.y1_2.f(modifierCompanion);
            float gap = 16;
            b0.u1_2 rowPolicy = b0.s1_2.a(b0.i_2.g(gap), rowAlignment, composer, 6);
            int iHashCode2 = Long.hashCode(c1.u_2.v(composer));
            c1.t1_2 group2 = composer.A();
            q1.p_2 modifierC2 = q1.a_2.c(composer, modifierF);
            q2.f_2 nodeFactory2 = q2.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.k(nodeFactory2);
            } else {
                composer.q0();
            }
            a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy, composer, group2, iHashCode2), composer, composer, modifierC2);
            // The tab names double as the keys compared against selectedSection and as the switch
            // cases below, so renaming one here without renaming its case leaves that tab showing
            // nothing.
            Iterable sections = w1.e_2.k(new String[]{"Info", "Beschreibung", "Besetzung", "VideoCodec"});
            composer.c0(-1621477899);
            Iterator iterator = sections.iterator();
            c1.g_2 emptyMarker = c1.n_2.a;

            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index is only incremented from zero, so this guard against a negative index
                // cannot fire in this loop.
                if (index < 0) {
                    w1.e_2.r();
                    throw null;
                }
                String str = (String) next;
                // The tab is drawn as selected when the stored section equals its name; the
                // comparison tolerates a null on either side.
                boolean zA = ma.k.a((String) this.selectedSection.getValue(), str);
                // Only the first tab receives the focus requester
                q1.p_2 tabModifier = index == 0 ? v1.d_2.k(modifierCompanion, this.onItemClick) : modifierCompanion;
                // Each remembered lambda is rebuilt only when its key (the tab name or the action)
                // changed or the slot is still empty, so the tabs keep the same callback instances
                // across recompositions.
                boolean zF = composer.f(str);
                Object objQ = composer.Q();
                if (zF || objQ == emptyMarker) {
                    objQ = new SelectLambda(16, str, this.selectedSection);
                    composer.n0(objQ);
                }
                q1.p_2 modifierU = v1.d_2.u(tabModifier, (la.c_2) objQ);
                la.a_2 onAction = this.onAction;
                boolean zF2 = composer.f(onAction);
                Object objQ2 = composer.Q();
                if (zF2 || objQ2 == emptyMarker) {
                    objQ2 = new KeyEventHandler(onAction, 13);
                    composer.n0(objQ2);
                }
                q1.p_2 modifierE = i2.c_2.e(modifierU, (la.c_2) objQ2);
                boolean zF3 = composer.f(str);
                Object objQ3 = composer.Q();
                if (zF3 || objQ3 == emptyMarker) {
                    objQ3 = new DispatchLambda(13, str, this.selectedSection);
                    composer.n0(objQ3);
                }
                CategoryScreens.LabeledButton(str, zA, this.labelColor, modifierE, (la.a_2) objQ3, composer, 0);
                index = nextIndex;
            }
            composer.s();
            composer.r();
            b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, 22));
            q1.p_2 modifierF2 = b0.y1_2.f(modifierCompanion);
            // The weight is fixed at 1, so the check against a non-positive weight never reports
            // here; the remaining height below the tabs goes to the content box.
            float weight = 1.0f;
            if (Float.compare(weight, 0.0f) <= 0) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            q1.p_2 modifierThen = modifierF2.then(new b0.y0_2(1.0f, true));
            o2.r0_2 boxPolicy = b0.q_2.d(boxAlignment, false);
            int iHashCode3 = Long.hashCode(c1.u_2.v(composer));
            c1.t1_2 group3 = composer.A();
            q1.p_2 modifierC3 = q1.a_2.c(composer, modifierThen);
            q2.f_2 nodeFactory3 = q2.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.k(nodeFactory3);
            } else {
                composer.q0();
            }
            a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy, composer, group3, iHashCode3), composer, composer, modifierC3);
            String str2 = (String) this.selectedSection.getValue();
            // Switching on the hash first and confirming with equals() keeps the string switch
            // exact; a hash match with a different string falls into the same empty group as the
            // default case.
            int iHashCode4 = str2.hashCode();
            CastCrew castCrew = this.castCrew;
            switch (iHashCode4) {
                case -1411561517: {
                    if (!str2.equals("Besetzung")) {
                        // Every branch opens and closes its own group with a distinct key, so the
                        // slot table stays aligned when the selected tab changes.
                        composer.c0(1240168052);
                        composer.s();
                        break;
                    }
                    composer.c0(1236625806);
                    // A missing CastCrew and an empty main cast both lead to the placeholder text
                    // instead of an empty list.
                    List mainCast = castCrew != null ? castCrew.getMainCast() : null;
                    if (mainCast != null && !mainCast.isEmpty()) {
                        composer.c0(1236749775);
                        b0.g_2 spacing = b0.i_2.g(gap);
                        b0.n1_2 paddingValuesE = b0.c_2.e(0.0f, 0.0f, margin, gap, 3);
                        q1.p_2 modifierD = b0.y1_2.d(modifierCompanion);
                        // The cast list builder is rebuilt only when the cast list or the label
                        // color changes.
                        boolean zH = composer.h(mainCast) | composer.e(this.labelColor);
                        Object objQ4 = composer.Q();
                        if (zH || objQ4 == emptyMarker) {
                            objQ4 = new CastLambda(1, this.labelColor, mainCast);
                            composer.n0(objQ4);
                        }
                        oa.a_2.c(modifierD, null, paddingValuesE, spacing, itemAlignment, null, false, null, (la.c_2) objQ4, composer, 221574, 458);
                        composer.s();
                    } else {
                        composer.c0(1237626486);
                        q1.p_2 modifierD2 = b0.y1_2.d(modifierCompanion);
                        o2.r0_2 boxPolicy2 = b0.q_2.d(q1.c_2.n, false);
                        int iHashCode5 = Long.hashCode(c1.u_2.v(composer));
                        c1.t1_2 group4 = composer.A();
                        q1.p_2 modifierC4 = q1.a_2.c(composer, modifierD2);
                        q2.f_2 nodeFactory4 = q2.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.k(nodeFactory4);
                        } else {
                            composer.q0();
                        }
                        a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy2, composer, group4, iHashCode5), composer, composer, modifierC4);
                        int colorConstant = x1.v_2.o;
                        z0.p1_2.a("Keine Besetzungsinformationen verfügbar.", null, x1.v_2.c(x1.e0_2.q(), 0.4f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((z0.t1_2) composer.j(z0.u1_2.a)).k_2, composer, 390, 0, 131066);
                        composer.r();
                        composer.s();
                    }
                    composer.s();
                    break;
                }
                case 2283726: {
                    if (!str2.equals("Info")) {
                        composer.c0(1240168052);
                        composer.s();
                        break;
                    }
                    composer.c0(1226040980);
                    v.v1_2 scrollStateR = v.n_2.r(composer);
                    String str4 = this.tags;
                    boolean zF4 = composer.f(str4);
                    Object objQ5 = composer.Q();
                    if (zF4 || objQ5 == emptyMarker) {
                        // The tags string is split on "|", each piece is trimmed, and empty pieces
                        // are dropped; for example "HD | | 5.1 " gives ["HD", "5.1"]. The result
                        // is remembered per tags value, so the split only runs again when that
                        // value changes.
                        Iterable iterableT0 = ua.h.t0(new String[]{"|"}, str4);
                        ArrayList arrayList = new ArrayList(z9.m_2.v(iterableT0, 10));
                        Iterator it2 = iterableT0.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(ua.h.C0((String) it2.next()).toString());
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : arrayList) {
                            if (((String) obj3).length() > 0) {
                                arrayList2.add(obj3);
                            }
                        }
                        composer.n0(arrayList2);
                        objQ5 = arrayList2;
                    }
                    List list = (List) objQ5;
                    long duration = this.durationMillis;
                    boolean zE = composer.e(duration);
                    Object obj4 = composer.Q();
                    if (zE || obj4 == emptyMarker) {
                        // A duration of zero or less yields an empty string, and the duration
                        // caption is then omitted. For example, 5,400,000 ms gives 5400 s, 90 min,
                        // and so "1 Std 30 Min"; 2,700,000 ms gives "45 Min".
                        if (duration > 0L) {
                            // Integer division truncates, so leftover seconds are dropped and a
                            // duration under one minute shows as "0 Min".
                            long totalSeconds = duration / 1000;
                            long sixty = 60;
                            long totalMinutes = totalSeconds / sixty;
                            long hours = totalMinutes / sixty;
                            long minutes = totalMinutes % sixty;
                            obj4 = hours > 0L ? hours + " Std " + minutes + " Min" : minutes + " Min";
                        } else {
                            obj4 = "";
                        }
                        composer.n0(obj4);
                    }
                    String str5 = (String) obj4;
                    q1.p_2 modifierW = b0.c_2.w(b0.y1_2.d(modifierCompanion), 0.0f, 0.0f, gap, 0.0f, 11);
                    b0.u1_2 rowPolicy2 = b0.s1_2.a(b0.i_2.f, rowAlignment, composer, 6);
                    int iHashCode6 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group5 = composer.A();
                    q1.p_2 modifierC5 = q1.a_2.c(composer, modifierW);
                    q2.f_2 nodeFactory5 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory5);
                    } else {
                        composer.q0();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy2, composer, group5, iHashCode6), composer, composer, modifierC5);
                    if (Float.compare(weight, 0.0f) <= 0) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The info column takes the remaining width in its row and scrolls vertically
                    // with the remembered scroll state.
                    q1.p_2 modifierV = v.n_2.v(v.n_2.o(new b0.y0_2(1.0f, true), false, null, 3), scrollStateR);
                    b0.x_2 columnPolicy2 = b0.w_2.a(b0.i_2.g(gap), columnAlignment, composer, 6);
                    int iHashCode7 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group6 = composer.A();
                    q1.p_2 modifierC6 = q1.a_2.c(composer, modifierV);
                    q2.f_2 nodeFactory6 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory6);
                    } else {
                        composer.q0();
                    }
                    c1.u_2.G(composer, columnPolicy2, q2.g_2.d());
                    c1.u_2.G(composer, group6, q2.g_2.f());
                    a5.b_2.w(composer, iHashCode7, composer, composer, modifierC6);
                    b0.d_2 topArrangement = b0.i_2.c;
                    b0.x_2 columnPolicy3 = b0.w_2.a(topArrangement, columnAlignment, composer, 0);
                    int iHashCode8 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group7 = composer.A();
                    q1.p_2 modifierC7 = q1.a_2.c(composer, modifierCompanion);
                    q2.f_2 nodeFactory7 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory7);
                    } else {
                        composer.q0();
                    }
                    c1.u_2.G(composer, columnPolicy3, q2.g_2.d());
                    c1.u_2.G(composer, group7, q2.g_2.f());
                    a5.b_2.w(composer, iHashCode8, composer, composer, modifierC7);

                    int colorConstant = x1.v_2.o;
                    long textColor = x1.e0_2.q();
                    c1.f3_2 typographyKey = z0.u1_2.a;
                    b3.m0_2 titleStyle = ((z0.t1_2) composer.j(typographyKey)).f;
                    f3.l_2 titleWeight = f3.l_2.q;
                    z0.p1_2.a(this.title, null, textColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573248, 0, 131002);
                    composer.r();
                    b0.x_2 columnPolicy4 = b0.w_2.a(topArrangement, columnAlignment, composer, 0);
                    int iHashCode9 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group8 = composer.A();
                    q1.p_2 modifierC8 = q1.a_2.c(composer, modifierCompanion);
                    q2.f_2 nodeFactory8 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory8);
                    } else {
                        composer.q0();
                    }
                    c1.u_2.G(composer, columnPolicy4, q2.g_2.d());
                    c1.u_2.G(composer, group8, q2.g_2.f());
                    a5.b_2.w(composer, iHashCode9, composer, composer, modifierC8);
                    float smallGap = 8;
                    b0.u1_2 rowPolicy3 = b0.s1_2.a(b0.i_2.g(smallGap), itemAlignment, composer, 54);
                    int iHashCode10 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group9 = composer.A();
                    q1.p_2 modifierC9 = q1.a_2.c(composer, modifierCompanion);
                    q2.f_2 nodeFactory9 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory9);
                    } else {
                        composer.q0();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy3, composer, group9, iHashCode10), composer, composer, modifierC9);
                    // The audio summary, language and duration captions each appear only when
                    // their text is non-empty; the empty branches still open a keyed group so the
                    // group structure matches between states.
                    if (this.audioSummary.length() > 0) {
                        composer.c0(671336269);
                        CategoryScreens.SectionCaption(this.audioSummary, composer, 0);
                        composer.s();
                    } else {
                        composer.c0(671438135);
                        composer.s();
                    }
                    if (this.language.length() > 0) {
                        composer.c0(671514984);
                        CategoryScreens.SectionCaption(this.language, composer, 0);
                        composer.s();
                    } else {
                        composer.c0(671621655);
                        composer.s();
                    }
                    if (str5.length() > 0) {
                        composer.c0(671698504);
                        CategoryScreens.SectionCaption(str5, composer, 0);
                        composer.s();
                    } else {
                        composer.c0(671805175);
                        composer.s();
                    }
                    composer.r();
                    Collection genres = this.genres;
                    if (!genres.isEmpty()) {
                        composer.c0(-517506848);
                        b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, 6));
                        // The genres are joined with a spaced bullet, for example ["Drama",
                        // "Krimi"] becomes "Drama  •  Krimi", and the line is drawn at 60% of the
                        // base color.
                        String strO = z9.l_2.I(genres, "  •  ", null, null, null, 62);
                        long genreColor = x1.v_2.c(x1.e0_2.q(), 0.6f);
                        b3.m0_2 genreStyle = ((z0.t1_2) composer.j(typographyKey)).k_2;
                        z0.p1_2.a(strO, null, genreColor, 0L, f3.l_2.n, 0L, null, 0L, 0, false, 0, 0, null, genreStyle, composer, 1573248, 0, 131002);
                        composer.s();
                    } else {
                        composer.c0(-516996557);
                        composer.s();
                    }
                    composer.r();
                    // The director block appears only when CastCrew is present and reports a
                    // non-null director; an empty director string is still shown.
                    String director = castCrew != null ? castCrew.getDirector() : null;
                    if (director == null) {
                        composer.c0(-1149397006);
                        composer.s();
                    } else {
                        composer.c0(-1149397005);
                        b0.x_2 columnPolicy5 = b0.w_2.a(topArrangement, columnAlignment, composer, 0);
                        int iHashCode11 = Long.hashCode(c1.u_2.v(composer));
                        c1.t1_2 group10 = composer.A();
                        q1.p_2 modifierC10 = q1.a_2.c(composer, modifierCompanion);
                        q2.f_2 nodeFactory10 = q2.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.k(nodeFactory10);
                        } else {
                            composer.q0();
                        }
                        c1.u_2.G(composer, columnPolicy5, q2.g_2.d());
                        c1.u_2.G(composer, group10, q2.g_2.f());
                        a5.b_2.w(composer, iHashCode11, composer, composer, modifierC10);
                        b3.m0_2 labelStyle = ((z0.t1_2) composer.j(typographyKey)).o;
                        z0.p1_2.a("Regie", null, this.labelColor, 0L, oa.a_2.C(), 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572870, 0, 131002);
                        z0.p1_2.a(director, null, x1.e0_2.q(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((z0.t1_2) composer.j(typographyKey)).j, composer, 384, 0, 131066);
                        composer.r();
                        composer.s();
                    }
                    // The quality block uses the tags parsed above, not the raw tags string, so a
                    // tags value made only of separators and blanks shows no block.
                    if (list.isEmpty()) {
                        composer.c0(-1147666554);
                        composer.s();
                    } else {
                        composer.c0(-1148845701);
                        b0.x_2 columnPolicy6 = b0.w_2.a(topArrangement, columnAlignment, composer, 0);
                        int iHashCode12 = Long.hashCode(c1.u_2.v(composer));
                        c1.t1_2 group11 = composer.A();
                        q1.p_2 modifierC11 = q1.a_2.c(composer, modifierCompanion);
                        q2.f_2 nodeFactory11 = q2.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.k(nodeFactory11);
                        } else {
                            composer.q0();
                        }
                        c1.u_2.G(composer, columnPolicy6, q2.g_2.d());
                        c1.u_2.G(composer, group11, q2.g_2.f());
                        c1.u_2.x(composer, iHashCode12, q2.g_2.c());
                        c1.u_2.C(composer, q2.g_2.a());
                        c1.u_2.G(composer, modifierC11, q2.g_2.e());
                        long captionColor = x1.v_2.c(x1.e0_2.q(), 0.4f);
                        b3.m0_2 captionStyle = ((z0.t1_2) composer.j(typographyKey)).o;
                        f3.l_2 captionWeight = oa.a_2.C();
                        float tinyGap = 4;
                        z0.p1_2.a("Qualität", b0.c_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, tinyGap, 7), captionColor, 0L, captionWeight, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 1573302, 0, 131000);
                        b0.u1_2 rowPolicy4 = b0.s1_2.a(b0.i_2.g(smallGap), rowAlignment, composer, 6);
                        int iHashCode13 = Long.hashCode(c1.u_2.v(composer));
                        c1.t1_2 group12 = composer.A();
                        q1.p_2 modifierC12 = q1.a_2.c(composer, modifierCompanion);
                        q2.f_2 nodeFactory12 = q2.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.k(nodeFactory12);
                        } else {
                            composer.q0();
                        }
                        a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy4, composer, group12, iHashCode13), composer, composer, modifierC12);
                        composer.c0(-1570950814);
                        // Each tag becomes its own small box with a thin outline drawn at 20% of
                        // the base color and a corner radius of 6.
                        for (String str6 : (List<String>) list) {
                            int colorConstant3 = x1.v_2.o;
                            q1.p_2 modifierT = b0.c_2.t(v.n_2.h(modifierCompanion, 1, x1.v_2.c(x1.e0_2.q(), 0.2f), j0.g_2.a(6)), smallGap, tinyGap);
                            o2.r0_2 boxPolicy3 = b0.q_2.d(boxAlignment, false);
                            int iHashCode14 = Long.hashCode(c1.u_2.v(composer));
                            c1.t1_2 group13 = composer.A();
                            q1.p_2 modifierC13 = q1.a_2.c(composer, modifierT);
                            q2.f_2 nodeFactory13 = q2.g_2.b();
                            composer.g0();
                            if (composer.E()) {
                                composer.k(nodeFactory13);
                            } else {
                                composer.q0();
                            }
                            c1.u_2.x(composer, a5.b_2.d(composer, boxPolicy3, composer, group13, iHashCode14), q2.g_2.c());
                            c1.u_2.C(composer, q2.g_2.a());
                            c1.u_2.G(composer, modifierC13, q2.g_2.e());
                            long tagColor = x1.v_2.c(x1.e0_2.q(), 0.9f);
                            b3.m0_2 tagStyle = ((z0.t1_2) composer.j(z0.u1_2.a)).o;
                            f3.l_2 fontWeight = f3.l_2.k_2;
                            z0.p1_2.a(str6, null, tagColor, 0L, oa.a_2.C(), 0L, null, 0L, 0, false, 0, 0, null, tagStyle, composer, 1573248, 0, 131002);
                            composer.r();
                        }
                        composer.s();
                        composer.r();
                        composer.r();
                        composer.s();
                    }
                    composer.r();
                    String str7 = this.subtitle;
                    // The image below the info column is shown only for a non-empty subtitle
                    // value, which is passed as the image source. It fills the full width at a
                    // fixed ratio of about 0.667 and is clipped and outlined with the same 12
                    // corner radius.
                    if (str7.length() > 0) {
                        composer.c0(-1271466765);
                        b0.c_2.f(composer, b0.y1_2.o(modifierCompanion, margin));
                        q1.p_2 modifierH2 = b0.c_2.h(b0.y1_2.c(modifierCompanion, 1.0f), 0.6666667f);
                        float cornerRadius = 12;
                        q1.p_2 modifierB = u1.h.b(modifierH2, j0.g_2.a(cornerRadius));
                        int colorConstant2 = x1.v_2.o;
                        e8.n_2.b(str7, null, v.n_2.h(modifierB, 1, x1.v_2.c(x1.e0_2.q(), 0.2f), j0.g_2.a(cornerRadius)), o2.h.a, 0.0f, null, composer, 1572912, 4024);
                        composer.s();
                    } else {
                        composer.c0(-1270762352);
                        composer.s();
                    }
                    composer.r();
                    composer.s();
                    break;
                }
                case 349600891: {
                    if (!str2.equals("VideoCodec")) {
                        composer.c0(1240168052);
                        composer.s();
                        break;
                    }
                    composer.c0(1238264714);
                    PlayerViewModel playerViewModel = this.streamInfo;
                    // A value from positionMs above zero is shown as megabits per second, for
                    // example 8,500,000 gives "8.50 Mbps"; zero or less shows "N/A". String.format
                    // uses the default locale, so the decimal separator follows the device
                    // settings.
                    String strFormat = playerViewModel.positionMs.g() > 0L ? String.format("%.2f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(playerViewModel.positionMs.g() / 1000000.0f)}, 1)) : "N/A";
                    // A volume above zero is formatted as a frame rate with two decimals, for
                    // example 23.976 becomes "23.98 FPS"; zero or less shows "N/A".
                    String strFormat2 = playerViewModel.getVolume() > 0.0f ? String.format("%.2f FPS", Arrays.copyOf(new Object[]{Float.valueOf(playerViewModel.getVolume())}, 1)) : "N/A";
                    // Locale.ROOT keeps the upper-casing independent of the device language, and
                    // empty values are replaced by "N/A".
                    String strToUpperCase = ((String) playerViewModel.sourceUrl.getValue()).toUpperCase(Locale.ROOT);
                    ma.k.d(strToUpperCase, "toUpperCase(...)");
                    if (strToUpperCase.length() == 0) {
                        strToUpperCase = "N/A";
                    }
                    // After upper-casing, every "EAC3" in the audio value is replaced by "DD+". An
                    // empty result becomes "N/A".
                    String strW = ua.o_2.W(((String) playerViewModel.referer.getValue()).toUpperCase(Locale.ROOT), "EAC3", "DD+");
                    if (strW.length() == 0) {
                        strW = "N/A";
                    }
                    String strToUpperCase2 = ((String) playerViewModel.infoText.getValue()).toUpperCase(Locale.ROOT);
                    ma.k.d(strToUpperCase2, "toUpperCase(...)");
                    if (strToUpperCase2.length() == 0) {
                        strToUpperCase2 = "N/A";
                    }
                    q1.p_2 modifierV2 = v.n_2.v(v.n_2.o(b0.y1_2.d(modifierCompanion), false, null, 3), v.n_2.r(composer));
                    b0.x_2 columnPolicy7 = b0.w_2.a(b0.i_2.c, columnAlignment, composer, 0);
                    int iHashCode15 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group14 = composer.A();
                    q1.p_2 modifierC14 = q1.a_2.c(composer, modifierV2);
                    q2.f_2 nodeFactory14 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory14);
                    } else {
                        composer.q0();
                    }
                    c1.u_2.G(composer, columnPolicy7, q2.g_2.d());
                    c1.u_2.G(composer, group14, q2.g_2.f());
                    a5.b_2.w(composer, iHashCode15, composer, composer, modifierC14);
                    b3.m0_2 headerStyle = ((z0.t1_2) composer.j(z0.u1_2.a)).m;
                    f3.l_2 fontWeight = f3.l_2.k_2;
                    f3.l_2 headerWeight = oa.a_2.C();
                    z0.p1_2.a("Datenstrom Details", b0.c_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7), this.labelColor, 0L, headerWeight, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572918, 0, 131000);
                    q1.p_2 modifierF3 = b0.y1_2.f(modifierCompanion);
                    b0.b_2 startArrangement = b0.i_2.a;
                    b0.u1_2 rowPolicy5 = b0.s1_2.a(startArrangement, rowAlignment, composer, 0);
                    int iHashCode16 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group15 = composer.A();
                    q1.p_2 modifierC15 = q1.a_2.c(composer, modifierF3);
                    q2.f_2 nodeFactory15 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory15);
                    } else {
                        composer.q0();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy5, composer, group15, iHashCode16), composer, composer, modifierC15);
                    // Each detail row holds two headers with weight 1, so the two cells split the
                    // row width evenly.
                    CategoryScreens.SectionHeader("Video Codec", strToUpperCase, b0.v1_2.a(modifierCompanion, 1.0f), this.labelColor, composer, 6);
                    CategoryScreens.SectionHeader("Bitrate (Gesamt)", strFormat, b0.v1_2.a(modifierCompanion, 1.0f), this.labelColor, composer, 6);
                    composer.r();
                    b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, gap));
                    q1.p_2 modifierF4 = b0.y1_2.f(modifierCompanion);
                    b0.u1_2 rowPolicy6 = b0.s1_2.a(startArrangement, rowAlignment, composer, 0);
                    int iHashCode17 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group16 = composer.A();
                    q1.p_2 modifierC16 = q1.a_2.c(composer, modifierF4);
                    q2.f_2 nodeFactory16 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory16);
                    } else {
                        composer.q0();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy6, composer, group16, iHashCode17), composer, composer, modifierC16);
                    CategoryScreens.SectionHeader("Framerate", strFormat2, b0.v1_2.a(modifierCompanion, 1.0f), this.labelColor, composer, 6);
                    CategoryScreens.SectionHeader("Container", strToUpperCase2, b0.v1_2.a(modifierCompanion, 1.0f), this.labelColor, composer, 6);
                    composer.r();
                    b0.c_2.f(composer, b0.y1_2.g(modifierCompanion, gap));
                    q1.p_2 modifierF5 = b0.y1_2.f(modifierCompanion);
                    b0.u1_2 rowPolicy7 = b0.s1_2.a(startArrangement, rowAlignment, composer, 0);
                    int iHashCode18 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group17 = composer.A();
                    q1.p_2 modifierC17 = q1.a_2.c(composer, modifierF5);
                    q2.f_2 nodeFactory17 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory17);
                    } else {
                        composer.q0();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy7, composer, group17, iHashCode18), composer, composer, modifierC17);
                    CategoryScreens.SectionHeader("Audio Codec", strW, b0.v1_2.a(modifierCompanion, 1.0f), this.labelColor, composer, 6);
                    composer.r();
                    composer.r();
                    composer.s();
                    break;
                }
                case 1103884397: {
                    if (!str2.equals("Beschreibung")) {
                        composer.c0(1240168052);
                        composer.s();
                        break;
                    }
                    composer.c0(1232463901);
                    d0.x_2 listState = d0.z_2.a(composer);
                    Object objQ6 = composer.Q();
                    // The flag stored here has no key, so it is created once per composition of
                    // this branch and reset when another tab is selected. It is set by the focus
                    // callback below and colors the scroll thumb.
                    if (objQ6 == emptyMarker) {
                        objQ6 = c1.u_2.A(Boolean.FALSE);
                        composer.n0(objQ6);
                    }
                    c1.d1_2 mutableState = (c1.d1_2) objQ6;
                    q1.p_2 modifierD3 = b0.y1_2.d(modifierCompanion);
                    o2.r0_2 boxPolicy4 = b0.q_2.d(boxAlignment, false);
                    int iHashCode19 = Long.hashCode(c1.u_2.v(composer));
                    c1.t1_2 group18 = composer.A();
                    q1.p_2 modifierC18 = q1.a_2.c(composer, modifierD3);
                    q2.f_2 nodeFactory18 = q2.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.k(nodeFactory18);
                    } else {
                        composer.q0();
                    }
                    a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy4, composer, group18, iHashCode19), composer, composer, modifierC18);
                    q1.p_2 modifierW2 = b0.c_2.w(b0.y1_2.d(modifierCompanion), 0.0f, 0.0f, gap, 0.0f, 11);
                    Object objQ7 = composer.Q();
                    if (objQ7 == emptyMarker) {
                        objQ7 = new StateUpdateCallback(mutableState, 11);
                        composer.n0(objQ7);
                    }
                    q1.p_2 modifierU2 = v1.d_2.u(modifierW2, (la.c_2) objQ7);
                    b0.g_2 spacing2 = b0.i_2.g(12);
                    b0.n1_2 contentPadding = b0.c_2.e(0.0f, 0.0f, 0.0f, 24, 7);
                    String shareUrl = this.shareUrl;
                    // The description list content is rebuilt when the label color, the share URL
                    // or the list state changes.
                    boolean invalid = composer.e(this.labelColor) | composer.f(shareUrl) | composer.f(listState);
                    Object objQ8 = composer.Q();
                    if (invalid || objQ8 == emptyMarker) {
                        objQ8 = new RowContentBuilder(this.labelColor, shareUrl, listState, mutableState, this.onItemClick);
                        composer.n0(objQ8);
                    }
                    oa.a_2.a(modifierU2, listState, contentPadding, spacing2, null, null, false, null, (la.c_2) objQ8, composer, 24960, 488);
                    // The custom scroll track is drawn only while the list can still scroll
                    // forward or backward, so a description that fits on screen shows no track.
                    if (listState.d() || listState.a()) {
                        composer.c0(-235670677);
                        // The track is 220 tall and 4 wide. The 40-tall thumb inside it is offset
                        // by pageOffset over that height, so the thumb's travel depends on the
                        // track height and the two must change together.
                        float trackHeight = 220;
                        q1.h trackAlignment = q1.c_2.o;
                        q1.p_2 modifierO = b0.y1_2.o(b0.y1_2.g(b0.v_2.a.a(modifierCompanion, trackAlignment), trackHeight), 4);
                        int colorConstant = x1.v_2.o;
                        long trackColor = x1.v_2.c(x1.e0_2.q(), 0.05f);
                        float thumbRadius = 2;
                        q1.p_2 modifierF6 = v.n_2.f(modifierO, trackColor, j0.g_2.a(thumbRadius));
                        o2.r0_2 boxPolicy5 = b0.q_2.d(boxAlignment, false);
                        int iHashCode20 = Long.hashCode(c1.u_2.v(composer));
                        c1.t1_2 group19 = composer.A();
                        q1.p_2 modifierC19 = q1.a_2.c(composer, modifierF6);
                        q2.f_2 nodeFactory19 = q2.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.k(nodeFactory19);
                        } else {
                            composer.q0();
                        }
                        a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy5, composer, group19, iHashCode20), composer, composer, modifierC19);
                        // The thumb takes the label color while the list holds focus, and 30% of
                        // the base color otherwise.
                        q1.p_2 modifierF7 = v.n_2.f(b0.c_2.q(b0.y1_2.g(b0.y1_2.f(modifierCompanion), 40), 0.0f, CategoryScreens.pageOffset(listState, trackHeight, composer), 1), ((Boolean) mutableState.getValue()).booleanValue() ? this.labelColor : x1.v_2.c(x1.e0_2.q(), 0.3f), j0.g_2.a(thumbRadius));
                        b0.q_2.a(modifierF7, composer, 0);
                        composer.r();
                        composer.s();
                    } else {
                        composer.c0(-234855749);
                        composer.s();
                    }
                    composer.r();
                    composer.s();
                    break;
                }
                default:
                    // Any other section value renders an empty group under the shared key
                    // 1240168052, the same key used by the hash-collision branches.
                    composer.c0(1240168052);
                    composer.s();
                    break;
            }
            composer.r();
            composer.r();
        } else {
            composer.W();
        }
        // Returns the Unit instance, because this callback produces no value.
        return y9.a0_2.a;
    }
}
