/*
 * Fills a LazyColumn with one row for each track in the given track groups, taking each track's
 * language and a detail label from its Media3 Format. The mode decides the detail text: mode 1
 * builds a codec and channel label, mode 3 builds a subtitle format with flags and also adds a
 * leading PlayerOverlayContent row, and any other mode leaves the detail empty. Each row is a
 * PlayerItemContent that holds the group, the track's index, the playback position, the player and
 * the selection callback.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TrackListContent implements Function1 {
    public final int mode;
    public final ArrayList tracks;
    public final Tracks trackHandler;
    public final long position;
    public final ExoPlayer player;
    public final Function0 onTrackSelected;

    public TrackListContent(int mode, ArrayList tracks, Tracks trackSelector, long position, ExoPlayer exoPlayer, Function0 onTrackSelected) {
        this.mode = mode;
        this.tracks = tracks;
        this.trackHandler = trackSelector;
        this.position = position;
        this.player = exoPlayer;
        this.onTrackSelected = onTrackSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        int mode = this.mode;
        long position = this.position;
        ExoPlayer exoPlayer = this.player;
        Function0 onTrackSelected = this.onTrackSelected;
        // Only mode 3 gets this extra row, and it comes before all track rows.
        if (mode == 3) {
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1481154171, true, new PlayerOverlayContent(this.trackHandler, position, exoPlayer, onTrackSelected)));
        }
        Iterator it = this.tracks.iterator();
        while (it.hasNext()) {
            Tracks.Group group = (Tracks.Group) it.next();
            // Rows follow the list order, then the track index within each group; an empty group
            // adds no rows.
            int count = group.length;
            for (int trackIndex = 0; trackIndex < count; trackIndex++) {
                Format trackFormat = group.getTrackFormat(trackIndex);
                Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                int channelCount = trackFormat.channelCount;
                String id = trackFormat.sampleMimeType;

                // The language is uppercased with Locale.ROOT so the result does not depend on the
                // device locale; a track with no language shows "UNBEKANNT".
                String codecLabel = trackFormat.language;

                if (codecLabel != null) {
                    codecLabel = codecLabel.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(codecLabel, "toUpperCase(...)");
                } else {
                    codecLabel = "UNBEKANNT";
                }

                String detailLabel;
                if (mode != 1) {
                    if (mode != 3) {
                        detailLabel = "";
                    } else {
                        String formatLabel;
                        if (id != null) {
                            // The checks are case-sensitive and run in this order, so
                            // "application/x-subrip" gives "SRT", "text/vtt" gives "VTT", and a
                            // MIME type matching none of them leaves the format empty.
                            if (StringsKt.contains(id, "x-subrip", false) || StringsKt.contains(id, "srt", false)) {
                                formatLabel = "SRT";
                            } else if (StringsKt.contains(id, "pgs", false)) {
                                formatLabel = "PGS";
                            } else if (StringsKt.contains(id, "vtt", false)) {
                                formatLabel = "VTT";
                            } else {
                                formatLabel = (StringsKt.contains(id, "ssa", false) || StringsKt.contains(id, "ass", false)) ? "ASS" : "";
                            }
                        } else {
                            formatLabel = "";
                        }
                        ArrayList arrayList = new ArrayList();
                        // Bit 2 of selectionFlags adds "Forced" and bit 1024 of roleFlags adds
                        // "SDH"; either or both go in parentheses, for example "SRT (Forced, SDH)".
                        if ((trackFormat.selectionFlags & 2) != 0) {
                            arrayList.add("Forced");
                        }
                        if ((trackFormat.roleFlags & 1024) != 0) {
                            arrayList.add("SDH");
                        }

                        // Trimming removes the joining space when either side is empty: no format
                        // and no flags give "", and flags alone give "(Forced)".
                        detailLabel = StringsKt.trim(formatLabel + " " + (!arrayList.isEmpty()
                                ? a5.b_2.m(new StringBuilder("("), CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null), ')')
                                : "")).toString();
                    }
                } else {
                    String bitrateStr = "";
                    if (id != null) {
                        // The "audio/" prefix is removed before uppercasing, and "EAC3" is
                        // replaced before "AC3", so "audio/eac3" becomes "DD+" and not "EDD",
                        // while "audio/ac3" becomes "DD".
                        String upperCase = StringsKt.removePrefix(id, "audio/").toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        bitrateStr = StringsKt.replace(StringsKt.replace(upperCase, "EAC3", "DD+", false), "AC3", "DD", false);
                    }
                    // The common layouts get their usual names. Any other positive count shows as
                    // "N Ch", so 3 gives "3 Ch", and zero or negative counts, including Media3's
                    // unset value, add nothing. Example: "audio/eac3" with 6 channels gives "DD+
                    // 5.1".
                    String safeChannelCount = (channelCount == 2) ? "2.0" :
                            (channelCount == 6) ? "5.1" :
                                    (channelCount == 8) ? "7.1" :
                                            (channelCount > 0) ? (channelCount + " Ch") : "";
                    detailLabel = StringsKt.trim(bitrateStr + " " + safeChannelCount).toString();
                }
                // A missing track label becomes an empty string, so every row gets a non-null
                // label.
                String label = trackFormat.label;
                if (label == null) {
                    label = "";
                }
                // Each row captures its own group and trackIndex along with the shared position,
                // player and callback.
                PlayerItemContent content = new PlayerItemContent(codecLabel, detailLabel, label, group, trackIndex, position, exoPlayer, mode, onTrackSelected);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-999902164, true, content));
            }
        }
        return Unit.INSTANCE;
    }
}
