/*
 * Gathers many unrelated callbacks into one class; each instance plays a single role, picked by a
 * kind code and an untyped target object set at construction. The roles are: parsing vector path
 * strings into path nodes, naming media tracks from their formats, and forwarding audio sink
 * events to a handler. Others decode HTTP JSON bodies, merge pointer samples with the state kept
 * for each pointer, and read UI state without snapshot observation. The methods share no state
 * except target. parsePathData grows target's float buffer in place, and mergeSamples updates the
 * pointer map held in target.
 */
package app.media;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.audio.BooleanEventTask;
import app.audio.SinkConfig;
import app.audio.SinkEventTask;
import app.audio.SinkListener;
import app.audio.SinkRenderer;
import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.cache.CacheSnapshot;
import app.cache.CacheStore;
import app.collection.LongMap;
import app.compat.ApiHelper;
import app.convert.ResponseConverter;
import app.coords.PositionCalculator;
import app.core.CastMemberClickAction;
import app.decoder.DecoderInfo;
import app.emoji.EmojiSupport;
import app.emojistate.FixedState;
import app.emojistate.LoadCallback;
import app.errors.ErrorReporter;
import app.events.EventDispatcher;
import app.fallback.LegacyHelper;
import app.functions.UnaryFunction;
import app.http.BodyReader;
import app.http.ContentType;
import app.http.HttpBody;
import app.insets.PlatformViewController;
import app.io.ByteSource;
import app.json.JsonTokenReader;
import app.lang.Comparisons;
import app.lang.IntHolder;
import app.layout.ItemFactory;
import app.layout.SessionItem;
import app.layout.TextSplitter;
import app.ui.movies.ItemSource;
import app.lazy.MovieState;
import app.lazylist.ColorScheme;
import app.lazylist.OutputState;
import app.listeners.IntEventTask;
import app.listeners.ListenerHolder;
import app.loudness.LoudnessController;
import app.mapping.ValueMapper;
import app.net.CastCrewJsonEncoder;
import app.net.JsonEngine;
import app.net.JsonParseFailure;
import app.nodes.NodeInfo;
import app.nodes.NodeProviderApi26;
import app.nodes.NodeProviderBase;
import app.playback.WakeupListener;
import app.pointer.PointerChange;
import app.pointer.PointerEvent;
import app.pointer.PointerRecord;
import app.pointer.PointerSample;
import app.runtime.ComposeNode;
import app.runtime.ComposeState;
import app.runtime.Composables;
import app.runtime.ReadableState;
import app.home.MovieSearchCallback;
import app.session.SessionListener;
import app.snapshots.SnapshotScope;
import app.snapshots.StateSnapshot;
import app.source.LoaderCallback;
import app.source.SequenceLoader;
import app.source.TrackGroupList;
import app.split.SplitIterator;
import app.split.SplitStrategy;
import app.streaming.RetryPolicy;
import app.streaming.StreamPeriod;
import app.streaming.StreamWrapper;
import app.strings.DefaultCharsets;
import app.strings.StringMatch;
import app.strings.TextPattern;
import app.text.CueGroup;
import app.text.CueListener;
import app.tuples.ValuePair;
import app.units.PackedValue;
import app.units.VelocityPacking;
import app.units.VelocityValues;
import app.util.Logger;
import app.util.TextUtil;
import app.vectorpath.ArcToNode;
import app.vectorpath.CloseNode;
import app.vectorpath.CurveToNode;
import app.vectorpath.FloatScanner;
import app.vectorpath.HorizontalToNode;
import app.vectorpath.LineToNode;
import app.vectorpath.MoveToNode;
import app.vectorpath.QuadToNode;
import app.vectorpath.ReflectiveCurveToNode;
import app.vectorpath.ReflectiveQuadToNode;
import app.vectorpath.RelativeArcToNode;
import app.vectorpath.RelativeCurveToNode;
import app.vectorpath.RelativeHorizontalToNode;
import app.vectorpath.RelativeLineToNode;
import app.vectorpath.RelativeMoveToNode;
import app.vectorpath.RelativeQuadToNode;
import app.vectorpath.RelativeReflectiveCurveToNode;
import app.vectorpath.RelativeReflectiveQuadToNode;
import app.vectorpath.RelativeVerticalToNode;
import app.vectorpath.VerticalToNode;
import app.velocity.DualVelocityTracker;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

import vnext.app.R;

/**
 * An instance plays one role chosen at construction. kind records the role and target holds the
 * object that role works on, such as a float array, Resources, a SinkRenderer, a StreamPeriod or a
 * LongMap. Each method casts target to the type it needs, so calling a method meant for another
 * role fails with ClassCastException. Only decode branches on kind itself.
 */
public class MediaHelper implements ResponseConverter, SinkListener, SessionListener, SplitStrategy, LoaderCallback {
    /**
     * Set once by each constructor. The dedicated constructors use 7, 14 and 20, and decode treats
     * 13 differently from every other value.
     */
    public final int kind;
    /**
     * Mutable because parsePathData replaces it with a larger float array when its argument buffer
     * fills up. The (int, boolean) constructor leaves it null.
     */
    public Object target;

    public MediaHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Parses vector path data such as "M10 10L20 20z" into path nodes, using mediaHelper.target as
     * a reusable float buffer for each command's numbers. Precondition: target must be a float[]
     * of length at least one, because the first value is stored before any growth check.
     */
    public static ArrayList parsePathData(MediaHelper mediaHelper, String commandsString) {
        ArrayList nodes = new ArrayList();
        int end = commandsString.length();
        int start = 0;
        // Trims leading and trailing characters at or below the space character, so the scan works
        // only on the range from start up to end.
        while (start < end && Comparisons.compare(commandsString.charAt(start), 32) <= 0) {
            start++;
        }
        while (end > start && Comparisons.compare(commandsString.charAt(end - 1), 32) <= 0) {
            end--;
        }
        // Count of numbers collected for the current command; reset before each command that takes
        // numbers.
        int valIndex = 0;
        while (start < end) {
            int startPos;
            char command;
            // Skip ahead to the next command letter; 'e' belongs to number exponents
            while (true) {
                startPos = start + 1;
                command = commandsString.charAt(start);
                // OR-ing with the space bit maps ASCII upper case letters to lower case, so one
                // range check covers both cases.
                int commandLower = command | ' ';
                // The product is at most zero only when commandLower lies between 'a' and 'z'
                // inclusive. 'e' is excluded so an exponent such as 1e5 is not taken as a command.
                if ((commandLower - 122) * (commandLower - 97) <= 0 && commandLower != 101) {
                    break;
                }
                // No command letter remains before end, so command becomes 0 and nothing is
                // emitted. The outer loop then ends because start moves to or past end.
                if (startPos >= end) {
                    command = 0;
                    break;
                }
                start = startPos;
            }
            if (command != 0) {
                int commandLower = command | ' ';
                // Close commands take no numbers, so value scanning is skipped and startPos stays
                // just after the letter.
                if (commandLower != 122) {
                    while (startPos < end && Comparisons.compare(commandsString.charAt(startPos), 32) <= 0) {
                        startPos++;
                    }
                    // Arc commands read seven values per segment; this flag turns on the
                    // single-character read for the two flag positions.
                    boolean isNestedTo = commandLower == 97;
                    valIndex = 0;
                    float value;
                    // Reads numbers until one fails to parse or the range ends.
                    do {
                        // Arc flags (the 4th and 5th values) are read one character at a time
                        long result = isNestedTo && 3 <= valIndex % 7 && valIndex % 7 < 5
                                ? FloatScanner.nextFloat(startPos, Math.min(startPos + 1, end), commandsString)
                                : FloatScanner.nextFloat(startPos, end, commandsString);
                        // nextFloat packs its answer into one long. The high 32 bits are the index
                        // after the number and the low 32 bits are the float's raw bits. A NaN
                        // value ends this command's numbers.
                        startPos = (int) (result >>> 32);
                        value = Float.intBitsToFloat((int) (result & 4294967295L));
                        if (!Float.isNaN(value)) {
                            float[] args = (float[]) mediaHelper.target;
                            int nextIndex = valIndex + 1;
                            args[valIndex] = value;
                            // The buffer doubles as soon as it is full, so the next write always
                            // fits. For example, with length 8, writing index 7 gives nextIndex 8
                            // and a new 16-slot array holding the old values.
                            if (nextIndex >= args.length) {
                                float[] newArray = new float[nextIndex * 2];
                                System.arraycopy(args, 0, newArray, 0, args.length);
                                mediaHelper.target = newArray;
                            }
                            valIndex = nextIndex;
                        }
                        // Whitespace and commas both separate numbers, so "10,20" and "10 20"
                        // parse alike.
                        while (startPos < end && (Comparisons.compare(commandsString.charAt(startPos), 32) <= 0 || commandsString.charAt(startPos) == ',')) {
                            startPos++;
                        }
                    } while (startPos < end && !Float.isNaN(value));
                }
                // Re-read after parsing because the array may have been replaced while growing.
                float[] args = (float[]) mediaHelper.target;
                switch (command) {
                    case 'A':
                        // Arc groups hold seven values; the fourth and fifth become booleans, true
                        // for any value other than zero.
                        for (int i = 0; i <= valIndex - 7; i += 7) {
                            nodes.add(new ArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    case 'C':
                        for (int i = 0; i <= valIndex - 6; i += 6) {
                            nodes.add(new CurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    case 'H':
                        for (int i = 0; i <= valIndex - 1; i++) {
                            nodes.add(new HorizontalToNode(args[i]));
                        }
                        break;
                    case 'L':
                        // Each command makes one node per complete group of values and drops a
                        // trailing partial group. For example, "L1 2 3" gives valIndex 3, so only
                        // LineTo(1, 2) is emitted.
                        for (int i = 0; i <= valIndex - 2; i += 2) {
                            nodes.add(new LineToNode(args[i], args[i + 1]));
                        }
                        break;
                    case 'M':
                        // A move uses only its first pair; further pairs become line segments, so
                        // "M0 0 5 5" yields MoveTo(0, 0) then LineTo(5, 5).
                        if (valIndex - 2 >= 0) {
                            nodes.add(new MoveToNode(args[0], args[1]));
                            for (int i = 2; i <= valIndex - 2; i += 2) {
                                nodes.add(new LineToNode(args[i], args[i + 1]));
                            }
                        }
                        break;
                    case 'Q':
                        for (int i = 0; i <= valIndex - 4; i += 4) {
                            nodes.add(new QuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 'S':
                        for (int i = 0; i <= valIndex - 4; i += 4) {
                            nodes.add(new ReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 'T':
                        for (int i = 0; i <= valIndex - 2; i += 2) {
                            nodes.add(new ReflectiveQuadToNode(args[i], args[i + 1]));
                        }
                        break;
                    case 'V':
                        for (int i = 0; i <= valIndex - 1; i++) {
                            nodes.add(new VerticalToNode(args[i]));
                        }
                        break;
                    // Both cases add the shared CloseNode instance and ignore any count left in
                    // valIndex.
                    case 'Z':
                    case 'z':
                        nodes.add(CloseNode.INSTANCE);
                        break;
                    case 'a':
                        for (int i = 0; i <= valIndex - 7; i += 7) {
                            nodes.add(new RelativeArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
                        }
                        break;
                    case 'c':
                        for (int i = 0; i <= valIndex - 6; i += 6) {
                            nodes.add(new RelativeCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    case 'h':
                        for (int i = 0; i <= valIndex - 1; i++) {
                            nodes.add(new RelativeHorizontalToNode(args[i]));
                        }
                        break;
                    case 'l':
                        for (int i = 0; i <= valIndex - 2; i += 2) {
                            nodes.add(new RelativeLineToNode(args[i], args[i + 1]));
                        }
                        break;
                    case 'm':
                        // Same rule as 'M', producing the relative move and relative line nodes.
                        if (valIndex - 2 >= 0) {
                            nodes.add(new RelativeMoveToNode(args[0], args[1]));
                            for (int i = 2; i <= valIndex - 2; i += 2) {
                                nodes.add(new RelativeLineToNode(args[i], args[i + 1]));
                            }
                        }
                        break;
                    case 'q':
                        for (int i = 0; i <= valIndex - 4; i += 4) {
                            nodes.add(new RelativeQuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 's':
                        for (int i = 0; i <= valIndex - 4; i += 4) {
                            nodes.add(new RelativeReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    case 't':
                        for (int i = 0; i <= valIndex - 2; i += 2) {
                            nodes.add(new RelativeReflectiveQuadToNode(args[i], args[i + 1]));
                        }
                        break;
                    case 'v':
                        for (int i = 0; i <= valIndex - 1; i++) {
                            nodes.add(new RelativeVerticalToNode(args[i]));
                        }
                        break;
                    // A letter that passed the range check but has no case, such as 'b', aborts
                    // parsing with IllegalArgumentException.
                    default:
                        StringBuilder sb = new StringBuilder("Unknown command for: ");
                        sb.append(command);
                        throw new IllegalArgumentException(sb.toString());
                }
            }
            // Scanning resumes after the numbers just consumed, or right after a close letter.
            start = startPos;
        }
        return nodes;
    }

    public static void assertSameOrNonNull(MediaHelper a, MediaHelper b) {
        if (a != b) {
            if (b != null) {
                b.getClass();
            }
            if (a != null) {
                a.getClass();
            }
        }
    }

    /**
     * Builds an item for genreId from the current MovieState. The state is read inside a
     * non-observable snapshot scope, so the current snapshot's read observer does not record it.
     * The finally block restores the previous scope even if getValue throws.
     */
    public static SessionItem createSession(MediaHelper helper, int genreId) {
        ItemSource src = (ItemSource) helper.target;
        StateSnapshot snapshot = SnapshotScope.current();
        UnaryFunction observer = snapshot != null ? snapshot.readObserver() : null;
        StateSnapshot previous = SnapshotScope.enterNonObservable(snapshot);
        MovieState val;
        try {
            val = (MovieState) src.measureState.getValue();
        } finally {
            SnapshotScope.exitNonObservable(snapshot, previous, observer);
        }
        // ValueMapper receives the same genre id and the state just read.
        return src.itemFactory.create(genreId, val.content, src.config, new ValueMapper(genreId, val));
    }

    public DecoderInfo getDecoderInfo() {
        return null;
    }

    public CueListener getCueListener() {
        return (CueListener) target;
    }

    /**
     * Returns a state that is already true when EmojiSupport reports load state 1. Otherwise it
     * returns a state initialised to false and hands that state, together with this helper, to a
     * LoadCallback registered on EmojiSupport.
     */
    public ReadableState createFuture() {
        EmojiSupport emojiSupport = EmojiSupport.get();
        if (emojiSupport.getLoadState() == 1) {
            return new FixedState(true);
        }
        ComposeState loaded = Composables.stateOf(Boolean.FALSE);
        emojiSupport.registerCallback(new LoadCallback(loaded, this));
        return loaded;
    }

    public UUID getUuid() {
        return MediaIds.DEFAULT_UUID;
    }

    public int getPriority() {
        return 1;
    }

    /**
     * Builds a display name for a track from its format by joining resolution, bitrate, language,
     * channel and role labels. When all of them are empty, the name falls back to the language
     * code or a generic unknown string. target must be Resources.
     */
    public String getTrackName(TrackFormat format) {
        Resources resources = (Resources) this.target;
        String mimeType = format.sampleMimeType;
        int bitrate = format.bitrate;
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        String codecs = format.codecs;
        // -1 means the sample MIME type gave no track type, so the codecs string is used to infer
        // one.
        int trackType = MimeTypeUtil.getTrackType(mimeType);
        String audioMimeType = null;
        if (trackType == -1) {
            String videoMimeType;
            if (codecs != null) {
                // The first codec that maps to a video MIME type makes the track type 2. Codecs
                // are searched for audio only when none is video.
                String[] codecList = TextUtil.splitCodecs(codecs);
                int length = codecList.length;
                int index = 0;
                String found = null;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    String candidate = MimeTypeUtil.getMediaMimeType(codecList[index]);
                    if (candidate != null && MimeTypeUtil.isVideo(candidate)) {
                        found = candidate;
                        break;
                    }
                    index++;
                }
                videoMimeType = found;
            } else {
                videoMimeType = null;
            }
            if (videoMimeType != null) {
                trackType = 2;
            } else {
                if (codecs != null) {
                    String[] audioCodecList = TextUtil.splitCodecs(codecs);
                    int audioLength = audioCodecList.length;
                    int audioIndex = 0;
                    while (true) {
                        if (audioIndex >= audioLength) {
                            break;
                        }
                        String audioCandidate = MimeTypeUtil.getMediaMimeType(audioCodecList[audioIndex]);
                        if (audioCandidate != null && MimeTypeUtil.isAudio(audioCandidate)) {
                            audioMimeType = audioCandidate;
                            break;
                        }
                        audioIndex++;
                    }
                }
                if (audioMimeType != null) {
                    trackType = 1;
                } else {
                    // Without a matching codec, dimensions decide: a known width or height gives
                    // 2. Otherwise a known channel count or sample rate gives 1, and -1 remains
                    // only when all four are -1.
                    trackType = (width == -1 && height == -1) ? (channelCount == -1 && format.sampleRate == -1) ? -1 : 1 : 2;
                }
            }
        }
        String bitrateLabel = "";
        String trackName;
        // Type 2 tracks are named by role flags, resolution and bitrate; type 1 by language,
        // channels and bitrate; any other type by language alone.
        if (trackType == 2) {
            String roleFlagsLabel = getRoleFlagsLabel(format);
            String resolutionLabel = "";
            if (width != -1 && height != -1) {
                resolutionLabel = resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
            }
            if (bitrate != -1) {
                // Bitrate is passed in millions, so 2500000 becomes 2.5.
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
            }
            trackName = joinNonEmpty(roleFlagsLabel, resolutionLabel, bitrateLabel);
        } else if (trackType != 1) {
            trackName = getLanguageLabel(format);
        } else {
            String languageLabel = getLanguageLabel(format);
            String channelLabel = "";
            // Channel counts map to labels: 1 mono, 2 stereo, 6 or 7 the 5.1 label, 8 the 7.1
            // label, and any other count of 3 or more the generic surround label. A count of -1 or
            // 0 adds no label.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount != 1) {
                    if (channelCount != 2) {
                        if (channelCount == 6 || channelCount == 7) {
                            channelLabel = resources.getString(R.string.exo_track_surround_5_point_1);
                        } else if (channelCount != 8) {
                            channelLabel = resources.getString(R.string.exo_track_surround);
                        } else {
                            channelLabel = resources.getString(R.string.exo_track_surround_7_point_1);
                        }
                    } else {
                        channelLabel = resources.getString(R.string.exo_track_stereo);
                    }
                } else {
                    channelLabel = resources.getString(R.string.exo_track_mono);
                }
            }
            if (bitrate != -1) {
                bitrateLabel = resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
            }
            trackName = joinNonEmpty(languageLabel, channelLabel, bitrateLabel);
        }
        if (!trackName.isEmpty()) {
            return trackName;
        }
        // An empty name falls back to the unknown-name string carrying the language when that has
        // non-blank text, otherwise to the plain unknown string.
        String language = format.language;
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language);
        }
        return resources.getString(R.string.exo_track_unknown);
    }

    /**
     * Folds the non-empty parts left to right through the item-list format string, so ("A", "",
     * "B", "C") becomes format(format("A", "B"), "C"). Returns "" when every part is empty; a null
     * part throws NullPointerException from isEmpty.
     */
    public String joinNonEmpty(String... strings) {
        String currentValue = "";
        for (String part : strings) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(currentValue)) {
                    currentValue = part;
                } else {
                    currentValue = ((Resources) this.target).getString(R.string.exo_item_list, currentValue, part);
                }
            }
        }
        return currentValue;
    }

    /**
     * Each call decrements period.pendingCount, and only a call that leaves it at zero or below
     * assembles the period's track groups.
     */
    public void buildTrackGroups() {
        StreamPeriod period = (StreamPeriod) this.target;
        int remaining = period.pendingCount - 1;
        period.pendingCount = remaining;
        if (remaining > 0) {
            return;
        }
        int totalCount = 0;
        // The first pass sizes the array and the second copies each wrapper's groups in wrapper
        // order. For example, wrappers with 2 and 3 groups fill slots 0-1 and 2-4 of a 5-slot
        // array.
        for (StreamWrapper wrapper : period.wrappers) {
            wrapper.assertPrepared();
            totalCount += wrapper.trackGroups.length;
        }
        MediaTrackGroup[] trackGroups = new MediaTrackGroup[totalCount];
        int groupIndex = 0;
        for (StreamWrapper wrapper : period.wrappers) {
            wrapper.assertPrepared();
            int groupCount = wrapper.trackGroups.length;
            int index = 0;
            while (index < groupCount) {
                wrapper.assertPrepared();
                trackGroups[groupIndex] = wrapper.trackGroups.get(index);
                index++;
                groupIndex++;
            }
        }
        // The callback runs only after trackGroups is set, so it sees the complete list.
        period.trackGroups = new TrackGroupList(trackGroups);
        period.callback.onPrepared(period);
    }

    public boolean onRequest(int id, int action, Bundle bundle) {
        return false;
    }

    /**
     * Turns a batch of raw samples into pointer changes by pairing each sample with the last
     * record kept for its id in target, a LongMap. A sample with no record uses its own time and
     * position as the previous values and reports previousDown as false.
     */
    public PointerEvent mergeSamples(CastMemberClickAction action, PositionCalculator calculator) {
        LongMap previousData = (LongMap) this.target;
        List<PointerSample> list = (List) action.entries;
        LongMap changes = new LongMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerSample sample = list.get(i);
            PointerRecord previous = (PointerRecord) previousData.get(sample.id);
            boolean previousDown = false;
            long previousTime = sample.uptime;
            long previousPosition = sample.position;
            if (previous != null) {
                previousTime = previous.uptime;
                previousDown = previous.down;
                // The stored position is in screen coordinates and is converted to local
                // coordinates for the change.
                previousPosition = calculator.screenToLocal(previous.positionOnScreen);
            }
            changes.put(sample.id, new PointerChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousTime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalEventPosition));
            // Only pointers still down keep a record. An up sample removes its record, so the next
            // sample with that id starts fresh.
            if (sample.down) {
                previousData.put(sample.id, new PointerRecord(sample.uptime, sample.positionOnScreen, sample.down));
            } else {
                previousData.remove(sample.id);
            }
        }
        return new PointerEvent(changes, action);
    }

    public void onCues(CueGroup cueGroup) {
    }

    public boolean isSupported(String value) {
        return false;
    }

    /**
     * Builds one item per (color id, packed value) pair that the output state lists for outputId.
     * The state is read without snapshot observation, and the finally block restores the scope.
     * useCached selects cachedOutputs instead of reading outputsState, and a null state yields an
     * empty list.
     */
    public ArrayList getOutputs(int outputId) {
        ArrayList result = new ArrayList();
        ColorScheme thisRef = (ColorScheme) this.target;
        StateSnapshot topLevel = SnapshotScope.current();
        UnaryFunction previousWriter = topLevel != null ? topLevel.readObserver() : null;
        StateSnapshot prevTopLevel = SnapshotScope.enterNonObservable(topLevel);
        try {
            OutputState outputState = thisRef.useCached ? thisRef.cachedOutputs : (OutputState) thisRef.outputsState.getValue();
            if (outputState != null) {
                // One holder, starting at 1, is shared by every callback created in this call.
                IntHolder hasClicked = new IntHolder();
                hasClicked.value = 1;
                List outputCombinations = (List) outputState.combinations.invoke(outputId);
                int count = outputCombinations.size();
                for (int i = 0; i < count; i++) {
                    ValuePair combination = (ValuePair) outputCombinations.get(i);
                    ItemFactory mapping = thisRef.itemFactory;
                    int colorId = ((Number) combination.first).intValue();
                    long packed = ((PackedValue) combination.second).packed;
                    CastMemberClickAction memberClickAction = ColorScheme.emptyAction;
                    result.add(mapping.create(colorId, packed, false, new MovieSearchCallback(null, hasClicked, outputCombinations, outputId, outputState)));
                }
            }
        } finally {
            SnapshotScope.exitNonObservable(topLevel, prevTopLevel, previousWriter);
        }
        return result;
    }

    /**
     * Sink events are forwarded by posting a task on the dispatcher's handler; when there is no
     * handler, the event is dropped.
     */
    @Override
    public void onPlayingChanged(boolean isPlaying) {
        EventDispatcher dispatcher = ((SinkRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new BooleanEventTask(dispatcher, isPlaying));
        }
    }

    @Override
    public void onBufferSizeChanged(int bufferSizeBytes) {
        SinkRenderer renderer = (SinkRenderer) this.target;
        // On SDK 35 and newer, the loudness controller, when present, is updated before the event
        // is posted.
        if (Build.VERSION.SDK_INT >= 35) {
            LoudnessController loudnessController = renderer.loudnessController;
            if (loudnessController != null) {
                loudnessController.update(bufferSizeBytes);
            }
        }
        EventDispatcher dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new IntEventTask(bufferSizeBytes, 2, dispatcher));
        }
    }

    @Override
    public void onPositionUpdate(long positionUs) {
        SinkRenderer renderer = (SinkRenderer) this.target;
        // The flag is set even when no handler exists to receive the event.
        renderer.positionUpdated = true;
        EventDispatcher dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new SinkEventTask(dispatcher, positionUs));
        }
    }

    @Override
    public void onStop() {
        ((SinkRenderer) target).handleStop();
    }

    @Override
    public void onTrackSwitch(SinkConfig config) {
        EventDispatcher dispatcher = ((SinkRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            // The config is posted with tag 3 here, 7 in onCuesChanged and 8 for errors, all using
            // the same task type.
            handler.post(new SinkEventTask(3, config, dispatcher));
        }
    }

    @Override
    public void onCuesChanged(SinkConfig config) {
        EventDispatcher dispatcher = ((SinkRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new SinkEventTask(7, config, dispatcher));
        }
    }

    @Override
    public void onReady() {
        ((SinkRenderer) target).ready = true;
    }

    @Override
    public void onError(Exception e) {
        // The error is logged before posting, so it is recorded even when there is no handler.
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e);
        EventDispatcher dispatcher = ((SinkRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new SinkEventTask(8, e, dispatcher));
        }
    }

    @Override
    public void onTracksChanged(SequenceLoader loader) {
        StreamPeriod period = (StreamPeriod) this.target;
        period.callback.onTracksChanged(period);
    }

    /**
     * Kind 13 delegates to the converter in target and wraps its result, which may be null, in
     * Optional. Every other kind reads the body as JSON with the CastCrewJsonEncoder in target.
     */
    @Override
    public Object decode(Object arg) {
        switch (this.kind) {
            case 13:
                return Optional.ofNullable(((ResponseConverter) this.target).decode((HttpBody) arg));
            default:
                HttpBody response = (HttpBody) arg;
                // The BodyReader is cached on the response, so the charset is parsed only on the
                // first read.
                BodyReader cachedSource = response.reader;
                if (cachedSource == null) {
                    ByteSource source = response.source();
                    ContentType mediaType = response.contentType();
                    // DEFAULT applies when there is no content type, no charset parameter, or a
                    // name that Charset.forName rejects.
                    Charset charset = DefaultCharsets.DEFAULT;
                    if (mediaType != null) {
                        TextPattern pattern = ContentType.parameterPattern;
                        // params alternates names and values. The loop checks names at even
                        // indices, ignoring case, stepping by two up to lastIndex.
                        String[] params = mediaType.params;
                        int step = 2;
                        int lastIndex = android.support.v4.media.session.b_2.w(0, params.length - 1, step);
                        String charsetName = null;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                if (StringMatch.matches(params[index], "charset", true)) {
                                    // The value sits right after its name.
                                    charsetName = params[index + 1];
                                    break;
                                } else if (index == lastIndex) {
                                    break;
                                } else {
                                    index += step;
                                }
                            }
                        }
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                    }
                    // Stored on the response so later decodes of the same body reuse this reader.
                    cachedSource = new BodyReader(source, charset);
                    response.reader = cachedSource;
                }
                JsonTokenReader readerCloser = new JsonTokenReader(cachedSource);
                readerCloser.strictness = 2;
                try {
                    Object result = ((CastCrewJsonEncoder) this.target).read(readerCloser);
                    // The result is returned only when peek reports token 10 afterwards; otherwise
                    // JsonParseFailure is thrown.
                    if (readerCloser.peek() == 10) {
                        return result;
                    }
                    throw new JsonParseFailure("JSON document was not fully consumed.");
                } finally {
                    // Closes the response whether decoding succeeded or threw.
                    response.close();
                }
        }
    }

    @Override
    public void onSeekRequested() {
        ((SinkRenderer) target).seekRequested = true;
    }

    @Override
    public void onLoadStarted() {
        // Marks a wake-up as pending on the listener's owner, whereas onStopped calls wake
        // directly. Nothing happens when no listener is set.
        WakeupListener wakeupListener = ((SinkRenderer) target).wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.owner.wakeupPending = true;
        }
    }

    @Override
    public Iterator findMatches(TextSplitter splitter, CharSequence sequence) {
        // The iterator starts at offset 0 of the sequence.
        return new SplitIterator(this, splitter, sequence, 0);
    }

    @Override
    public void onStopped() {
        WakeupListener wakeupListener = ((SinkRenderer) target).wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.wake();
        }
    }

    @Override
    public void onUnderrun(int size, long durationMs, long elapsedMs) {
        EventDispatcher dispatcher = ((SinkRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new SinkEventTask(dispatcher, size, durationMs, elapsedMs));
        }
    }

    public void onCueRemoved(CueGroup cueGroup) {
    }

    public void onCustomAction(int id, NodeInfo info, String extraKey, Bundle bundle) {
    }

    public void updateSelection(int id, boolean isSelected) {
        SelectionSet selection = (SelectionSet) this.target;
        if (isSelected) {
            selection.select(id);
            return;
        }
        selection.getClass();
    }

    /**
     * Tags that are empty or "und" get no language label. Otherwise the label is the locale's
     * display name in the display locale with its first code point upper-cased, so "français"
     * becomes "Français". Role flags are appended; if both are empty, format.label is used, or ""
     * when that is empty too.
     */
    public String getLanguageLabel(TrackFormat format) {
        String labelBase;
        String language = format.language;
        String label = format.label;
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale thisLocale = Locale.forLanguageTag(language);
            String deviceTag = TextUtil.deviceTag;
            Locale defaultLocale = Locale.getDefault(Locale.Category.DISPLAY);
            labelBase = thisLocale.getDisplayName(defaultLocale);
            if (!TextUtils.isEmpty(labelBase)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair together as the first character.
                    int cp = labelBase.offsetByCodePoints(0, 1);
                    labelBase = labelBase.substring(0, cp).toUpperCase(defaultLocale) + labelBase.substring(cp);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                labelBase = "";
            }
        } else {
            labelBase = "";
        }
        String joined = joinNonEmpty(labelBase, getRoleFlagsLabel(format));
        if (TextUtils.isEmpty(joined)) {
            return TextUtils.isEmpty(label) ? "" : label;
        }
        return joined;
    }

    /**
     * Role bits map to labels in a fixed order: 2 alternate, 4 supplementary, 8 commentary, and
     * either bit of 1088 closed captions. Several set bits are joined with the item-list format.
     */
    public String getRoleFlagsLabel(TrackFormat format) {
        Resources res = (Resources) this.target;
        int roleFlags = format.roleFlags;
        int flags = format.roleFlags;
        String result = "";
        if ((roleFlags & 2) != 0) {
            result = res.getString(R.string.exo_track_role_alternate);
        }
        if ((flags & 4) != 0) {
            result = joinNonEmpty(result, res.getString(R.string.exo_track_role_supplementary));
        }
        if ((flags & 8) != 0) {
            result = joinNonEmpty(result, res.getString(R.string.exo_track_role_commentary));
        }
        return (flags & 1088) != 0 ? joinNonEmpty(result, res.getString(R.string.exo_track_role_closed_captions)) : result;
    }

    /**
     * velocity packs maximum X and Y speeds. Each axis tracker computes its velocity using its own
     * maximum, and the two results are packed again. A maximum that is zero, negative or NaN fails
     * the greater-than test and is reported as an illegal argument before computing.
     */
    public long clampVelocity(long velocity) {
        DualVelocityTracker velocityTracker = (DualVelocityTracker) this.target;
        velocityTracker.getClass();
        if (!(VelocityValues.getX(velocity) > 0.0f) || !(VelocityValues.getY(velocity) > 0.0f)) {
            ErrorReporter.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(velocity));
        }
        return VelocityPacking.pack(velocityTracker.xTracker.computeVelocity(VelocityValues.getX(velocity)), velocityTracker.yTracker.computeVelocity(VelocityValues.getY(velocity)));
    }

    /**
     * Calls holder.prepare(true) and looks up the entry for holder.key while holding the store's
     * lock, so other code locking the store sees both as one step. Returns null when no entry
     * exists.
     */
    public CacheSnapshot getLatestValue() {
        ListenerHolder holder = (ListenerHolder) this.target;
        CacheStore trackInfo = (CacheStore) holder.store;
        CacheEntry audioTrack;
        synchronized (trackInfo) {
            holder.prepare(true);
            audioTrack = trackInfo.find(((CacheKey) holder.key).value);
        }
        if (audioTrack != null) {
            return new CacheSnapshot(audioTrack);
        }
        return null;
    }

    public NodeInfo getMetadata(int periodIndex) {
        return null;
    }

    public void release() {
        ((ComposeNode) target).getClass();
    }

    public NodeInfo getDecoder(int periodIndex) {
        return null;
    }

    /**
     * Leaves target null; flag is not stored.
     */
    public MediaHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * kind 14 stores the adapter that decode reads with; engine is not kept.
     */
    public MediaHelper(JsonEngine engine, CastCrewJsonEncoder adapter) {
        this.kind = 14;
        this.target = adapter;
    }

    /**
     * kind 20 wraps Resources for the track-name methods. getClass makes a null argument fail here
     * with NullPointerException.
     */
    public MediaHelper(Resources resources) {
        this.kind = 20;
        resources.getClass();
        this.target = resources;
    }

    /**
     * kind 7; SDK 30 and newer get a PlatformViewController for the view, and older versions a
     * BaseViewController.
     */
    public MediaHelper(View popupWindow) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformViewController controller = new PlatformViewController(popupWindow);
            controller.view = popupWindow;
            this.target = controller;
            return;
        }
        this.target = new BaseViewController(popupWindow);
    }

    /**
     * Chooses target by kind and SDK level. Any kind not listed gets a SelectionSet, the type
     * updateSelection expects.
     */
    public MediaHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = new ApiHelper();
                    return;
                } else {
                    this.target = new LegacyHelper(18, false);
                    return;
                }
            case 9:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderBase(this);
                    return;
                }
            case 11:
                this.target = new HashMap();
                return;
            case 23:
                this.target = new LongMap(null);
                return;
            case 25:
                this.target = new DualVelocityTracker();
                return;
            case 27:
                this.target = new RetryPolicy(5, 1.0f, false);
                return;
            case 29:
                this.target = new SparseArray();
                return;
            default:
                this.target = new SelectionSet();
                return;
        }
    }
}
