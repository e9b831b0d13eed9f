/*
 * Holds two untyped slots, state and extra, whose contents depend on the constructor used, and
 * every method casts those slots to the types it needs. Instances built by one constructor
 * therefore serve only the methods written for those slot types. The method groups are:
 * saved-state registry bookkeeping; pre/post layout records for view holders; an int lookup array
 * with full-span items that shifts on insert and remove; image request options and a strong/weak
 * bitmap memory cache; playlist parsers that carry stream keys; emoji span collection; child
 * search by bound flags; a counter-stamped state flow; and save/restore delegation.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import app.alignment.BoxAlignment;
import app.animation.ItemHolderInfo;
import app.arrays.ArrayUtils;
import app.bitmap.BitmapUtils;
import app.bounds.BoundFlags;
import app.channels.ChannelPair;
import app.channels.ChannelSink;
import app.channels.ChannelSource;
import app.collection.ArrayMapStore;
import app.collection.BoundedCache;
import app.collection.ContainerHelpers;
import app.collection.LongArrayStore;
import app.common.BundleReader;
import app.coroutine.FlowAdapter;
import app.coroutine.StateFlows;
import app.datasource.DataReader;
import app.datetime.DateTimeFormatException;
import app.datetime.Formats;
import app.datetime.Instant;
import app.datetime.ParseResult;
import app.emoji.EmojiGlyph;
import app.emoji.EmojiSpan;
import app.emoji.GlyphCallback;
import app.emoji.ModificationSpannable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.http.Headers;
import app.lang.Pair;
import app.layout.DelegatingNode;
import app.layout.LayoutNode;
import app.layout.LayoutState;
import app.layout.NodeUtils;
import app.layout.PositionAwareNode;
import app.memory.CacheKey;
import app.memory.CacheValue;
import app.memory.InternalValue;
import app.memory.StrongCache;
import app.memory.StrongMemoryCache;
import app.memory.WeakMemoryCache;
import app.modifier.ModifierNode;
import app.nodes.NodeChain;
import app.owner.RequestOwner;
import app.parsing.Parser;
import app.pending.PendingRequest;
import app.playlist.MainPlaylist;
import app.playlist.MediaPlaylist;
import app.playlist.Playlist;
import app.playlist.PlaylistParserFactory;
import app.playlist.SyncObject;
import app.recycler.BoundsCallback;
import app.recycler.FullSpanItem;
import app.recycler.InfoRecord;
import app.recycler.ViewHolder;
import app.registry.SavedStateRegistryImpl;
import app.request.CachePolicy;
import app.request.ErrorResult;
import coil3.Image;
import app.request.ImageRequest;
import app.request.NullRequestDataException;
import app.request.Options;
import app.request.Parameters;
import app.request.Tags;
import kotlin.jvm.internal.Intrinsics;
import app.saveable.Saver;
import app.saveable.SaverScope;
import app.savedstate.RecreatorProvider;
import app.savedstate.SavedStateProvider;
import app.size.Dimension;
import app.size.Scale;
import app.size.Size;
import app.spacing.SpacingKt;
import app.state.ComposeState;
import app.suspend.SuspendCallback;
import app.transport.TransportSink;
import app.transport.TransportSource;
import app.util.BitmapConfigs;
import app.util.HardwareBitmapService;
import app.util.NetworkObserver;
import app.util.RequestUtils;
import app.vector.MutableVector;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements several unrelated interfaces, and each interface method reads only the slot types set
 * up by its matching constructor.
 */
public final class CastMemberClickAction implements PlaylistParserFactory, StrongMemoryCache, Saver, GlyphCallback, Parser, SuspendCallback, ChannelPair, ParseResult {
    /**
     * Second slot, holding for example a cache, a stream-key list, a bound-flag holder or a
     * pending request, depending on the constructor.
     */
    public Object extra;
    public Object state;

    /**
     * Fills only state, leaving extra null, which parse reads as no stream keys and clearPending
     * reads as nothing pending.
     */
    public CastMemberClickAction(Object obj) {
        this.state = obj;
    }

    // Walks the node tree and notifies every position-aware node (kind 0x100) of an attached, idle node.
    public static void dispatchGlobalPositions(LayoutNode node) {
        // A node whose positionListenerCount is zero is skipped together with its whole subtree,
        // because the recursion into children sits inside this check.
        if (node.positionListenerCount > 0) {
            LayoutState layoutState = node.layoutDelegate.layoutState;
            LayoutState idle = LayoutState.Idle;
            int index = 0;
            // Only an idle, attached, active node with no pending measure or layout dispatches to
            // its own modifiers; any other node just has its pending flag cleared below and its
            // children visited.
            if (layoutState == idle && !node.needsMeasure() && !node.needsLayout() && !node.deactivated && node.isAttached()) {
                NodeChain nodes = node.nodes;
                // The head's aggregate child kind set allows the whole chain to be skipped when no
                // node in it carries the 0x100 bit.
                if ((((ModifierNode) nodes.head).getAggregateChildKindSet$ui() & 0x100) != 0) {
                    for (ModifierNode entry = (ModifierNode) nodes.head; entry != null; entry = entry.getChild$ui()) {
                        if ((entry.getKindSet$ui() & 0x100) != 0) {
                            ModifierNode current = entry;
                            // Allocated lazily, only when a delegating node has more than one
                            // matching delegate.
                            MutableVector stack = null;
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) current;
                                    positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                                } else if ((current.getKindSet$ui() & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.getChild$ui()) {
                                        if ((delegate.getKindSet$ui() & 0x100) != 0) {
                                            // The first matching delegate becomes current
                                            // directly. From the second match on, current and each
                                            // further delegate are pushed so that all of them get
                                            // visited.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate, the loop continues on it
                                    // without popping. With none or several, the next node is
                                    // taken from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The inner walk ends once the stack yields no further node.
                                current = NodeUtils.pop(stack);
                            }
                        }
                        // The chain walk stops as soon as no later node carries the bit.
                        if ((entry.getAggregateChildKindSet$ui() & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared even when this node's own dispatch was skipped above.
            node.positionDispatchPending = false;
            MutableVector children = node.getChildren();
            Object[] content = children.content;
            int size = children.size;
            for (; index < size; index++) {
                dispatchGlobalPositions((LayoutNode) content[index]);
            }
        }
    }

    public static ErrorResult errorResult(ImageRequest request, Throwable e) {
        // A request without data shows its fallback image, or its error image where it has none;
        // any other failure shows the error image.
        Image image;
        if (e instanceof NullRequestDataException) {
            image = request.fallback();
            if (image == null) {
                image = request.error();
            }
        } else {
            image = request.error();
        }
        return new ErrorResult(image, request, e);
    }

    // Counts the groups of groupSize that itemCount items fill, a partial last group included.
    public static int groupCount(int itemCount, int groupSize) {
        int position = 0;
        int groups = 0;
        // Example with itemCount 5 and groupSize 2: positions run 1,2 (groups 1), 1,2 (groups 2),
        // then 1, so the result is 3. The position > groupSize branch is reachable only when
        // groupSize is zero or negative; with groupSize 0 and itemCount 3, the result is 4. With
        // itemCount 0, the result is 0.
        for (int i = 0; i < itemCount; i++) {
            if (++position == groupSize) {
                groups++;
                position = 0;
            } else if (position > groupSize) {
                groups++;
                position = 1;
            }
        }
        // A leftover partial group counts as one more whenever any items remain in it.
        return position > 0 ? groups + 1 : groups;
    }

    /**
     * Builds decoding Options from a request and its resolved size, adjusting the bitmap config,
     * scale and RGB_565 permission to what the request allows.
     */
    public Options options(ImageRequest request, Size size) {
        List transformations = request.transformations;
        Bitmap.Config config = request.bitmapConfig;
        // Falls back to ARGB_8888 in either of two cases. The first is when transformations exist
        // and the config is not in VALID_TRANSFORMATION_CONFIGS. The second is when the config is
        // hardware and either the request forbids hardware or the hardware service in extra
        // refuses it for this size on the main thread.
        if (!transformations.isEmpty() && !ArrayUtils.contains(BitmapConfigs.VALID_TRANSFORMATION_CONFIGS, config) || BitmapUtils.isHardware(config) && (BitmapUtils.isHardware(config) && !request.allowHardware || !((HardwareBitmapService) extra).allowHardwareMainThread(size))) {
            config = Bitmap.Config.ARGB_8888;
        }
        SpacingKt width = size.width;
        Dimension undefined = Dimension.UNDEFINED;
        // The request's own scale is used only when both width and height are defined; an
        // undefined dimension forces FIT.
        Scale scale = !width.equals(undefined) && !size.height.equals(undefined) ? request.scale : Scale.FIT;
        // RGB_565 is permitted only when the request allows it, no transformations are set, and
        // the config is not ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        // Color space and disk cache key are left null here. The network cache policy may later be
        // rewritten by updateOptions.
        return new Options(request.context, config, null, size, scale, RequestUtils.allowInexactSize(request), allowRgb565, request.premultipliedAlpha, null, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
    }

    /**
     * Merges restored state that has not yet been consumed with fresh output from every registered
     * provider. A provider's output replaces a restored entry under the same key, because it is
     * written after putAll.
     */
    public void performSave(Bundle outBundle) {
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) state;
        // Starts from a bundle built from no pairs, so the only contents are those added below.
        Bundle bundle = android.support.v4.media.session.b_2.i(Arrays.copyOf(new Pair[0], 0));
        Bundle restored = registry.restoredState;
        if (restored != null) {
            bundle.putAll(restored);
        }
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                ArrayUtils.putBundle(bundle, (String) entry.getKey(), ((SavedStateProvider) entry.getValue()).saveState());
            }
        }
        // An empty result leaves outBundle untouched instead of writing an empty bundle under the
        // registry key.
        if (!bundle.isEmpty()) {
            ArrayUtils.putBundle(outBundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    /**
     * Returns the pre-layout info for flag 4 or the post-layout info for flag 8 and clears that
     * bit. It returns null when the holder has no record or the bit is not set.
     */
    public ItemHolderInfo popFromLayoutStep(ViewHolder holder, int flag) {
        ArrayMapStore layoutHolderMap = (ArrayMapStore) state;
        int index = layoutHolderMap.indexOfKey(holder);
        if (index >= 0) {
            InfoRecord record = (InfoRecord) layoutHolderMap.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    int remaining = record.flags = flags & ~flag;
                    ItemHolderInfo info;
                    // Any other flag that is set on the record reaches the exception below.
                    if (flag == 4) {
                        info = record.preInfo;
                    } else {
                        if (flag != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = record.postInfo;
                    }
                    // The record is dropped and recycled once neither bit 4 nor bit 8 remains,
                    // even if bit 1 is still set. Example: flags 0xc, pop 4 leaves 8 and keeps the
                    // record; a later pop 8 leaves 0 and releases it.
                    if ((remaining & 0xc) == 0) {
                        layoutHolderMap.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        InfoRecord.POOL.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Registration under the registry lock rejects a second provider for the same key instead of
     * replacing it.
     */
    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        Intrinsics.checkNotNull(provider, "provider");
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) state;
        synchronized (registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, provider);
        }
    }

    /**
     * Clears only bit 1 and leaves the pre/post bits and infos in place; an unknown holder is
     * ignored.
     */
    public void removeFromDisappearedInLayout(ViewHolder holder) {
        InfoRecord record = (InfoRecord) ((ArrayMapStore) state).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Forgets a holder in both stores. The long-keyed store in extra is scanned from the end and
     * matched by identity, and only the first match found is marked deleted.
     */
    public void removeViewHolder(ViewHolder holder) {
        LongArrayStore oldChangedHolders = (LongArrayStore) this.extra;
        int i = oldChangedHolders.size() - 1;
        while (i >= 0) {
            if (holder != oldChangedHolders.valueAt(i)) {
                i--;
                continue;
            }
            Object[] values = oldChangedHolders.values;
            Object value = values[i];
            Object deleted = ContainerHelpers.DELETED;
            // The slot is marked DELETED and the garbage flag is set, rather than removed right
            // away; an already deleted slot is left as it is.
            if (value != deleted) {
                values[i] = deleted;
                oldChangedHolders.garbage = true;
            }
            break;
        }
        // The removed record is cleared before it goes back to the pool, so a later obtain starts
        // from zero flags and no infos.
        InfoRecord record = (InfoRecord) ((ArrayMapStore) state).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.POOL.release(record);
        }
    }

    /**
     * Does nothing when no request is pending. Otherwise the request is dropped before the owner
     * in state is told to refresh.
     */
    public void clearPending() {
        if ((PendingRequest) extra != null) {
            extra = null;
            ((RequestOwner) state).refresh(true);
        }
    }

    /**
     * Records a class for recreation. This is allowed only while the registry still permits saving
     * state, and the class must have a no-argument constructor.
     */
    public void scheduleRecreation() {
        if (!((SavedStateRegistryImpl) state).allowingSavingState) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        RecreatorProvider provider = (RecreatorProvider) this.extra;
        // The provider is created once and reused, so repeated calls add to the same classes
        // collection.
        this.extra = provider == null ? new RecreatorProvider(this) : provider;
        try {
            androidx.lifecycle.l_2.class.getDeclaredConstructor(null);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.l_2.class.getSimpleName()
                    + " must have default constructor in order to be automatically recreated", e);
        }
        RecreatorProvider recreatorProvider = (RecreatorProvider) this.extra;
        if (recreatorProvider != null) {
            String name = androidx.lifecycle.l_2.class.getName();
            recreatorProvider.classes.add(name);
        }
    }

    /**
     * The flow holds a pair of counter and value. Each publish increments the counter, so the new
     * pair differs from the old one even when the value repeats. Starting from the MIN_VALUE pair
     * set by constructor code 15, the first publish stores MIN_VALUE + 1.
     */
    public void publish(Object value) {
        MutableStateFlow flow = (MutableStateFlow) state;
        Pair next = new Pair(((Number) ((Pair) flow.getValue()).first).intValue() + 1, value);
        flow.getClass();
        flow.updateState(null, next);
    }

    /**
     * Returns the same Options instance unless the config or the network policy has to change, in
     * which case a copy is built with only those two fields replaced.
     */
    public Options updateOptions(Options options) {
        Bitmap.Config config = options.config;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        boolean hardware = BitmapUtils.isHardware(config);
        // changed starts at 1 and stays 1 only when reading is enabled and the device is offline.
        // Otherwise it takes the config result, so an online device with an allowed config returns
        // options unchanged.
        int changed = 1;
        int configChanged;
        if (hardware && !((HardwareBitmapService) this.extra).allowHardwareWorkerThread()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = 1;
        } else {
            configChanged = 0;
        }
        if (options.networkCachePolicy.readEnabled) {
            NetworkObserver observer = (NetworkObserver) state;
            boolean online;
            // Registration and the online read happen under the observer's own monitor, so the
            // value read belongs to the registered observer.
            synchronized (observer) {
                observer.register();
                online = observer.online;
            }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED;
            } else {
                changed = configChanged;
            }
        } else {
            changed = configChanged;
        }
        if (changed != 0) {
            Context context = options.context;
            ColorSpace colorSpace = options.colorSpace;
            Size size = options.size;
            Scale scale = options.scale;
            boolean allowInexactSize = options.allowInexactSize;
            boolean allowRgb565 = options.allowRgb565;
            boolean premultipliedAlpha = options.premultipliedAlpha;
            String diskCacheKey = options.diskCacheKey;
            Headers headers = options.headers;
            Tags tags = options.tags;
            Parameters parameters = options.parameters;
            CachePolicy memoryCachePolicy = options.memoryCachePolicy;
            CachePolicy diskCachePolicy = options.diskCachePolicy;
            return new Options(context, config, colorSpace, size, scale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        }
        return options;
    }

    /**
     * Returns null until handleEmoji has added a first span.
     */
    @Override
    public Object getResult() {
        return (ModificationSpannable) state;
    }

    @Override
    public Playlist parse(Uri uri, DataReader reader) throws IOException {
        // The wrapped parser in state does the parsing. A non-empty stream-key list in extra makes
        // the result a copy built with those keys, while null or empty returns the parsed playlist
        // itself.
        Playlist playlist = ((Parser) state).parse(uri, reader);
        List streamKeys = (List) this.extra;
        return streamKeys != null && !streamKeys.isEmpty() ? (Playlist) playlist.copy(streamKeys) : playlist;
    }

    /**
     * Looks the key up in the strong cache in extra and returns a fresh CacheValue with its bitmap
     * and extras; the stored size is not exposed. A miss returns null.
     */
    @Override
    public CacheValue get(CacheKey key) {
        InternalValue value = (InternalValue) ((StrongCache) extra).get(key);
        if (value != null) {
            return new CacheValue(value.bitmap, value.extras);
        }
        return null;
    }

    @Override
    public Object restore(Object value) {
        // Restore uses the function in extra, whereas save below uses the one in state, so the
        // two-argument constructor must receive the save function first.
        return ((Function1) extra).invoke(value);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) state).invoke(scope, value);
    }

    /**
     * Levels of 40 and above call trimToSize with -1. Levels 10 to 19 halve the current size, for
     * example 1000 to 500. All other levels leave the cache as it is.
     */
    @Override
    public void trimMemory(int level) {
        if (level >= 40) {
            ((StrongCache) this.extra).trimToSize(-1);
            return;
        }
        if (10 <= level && level < 20) {
            BoundedCache cache = (StrongCache) this.extra;
            int size;
            // The size is read under the cache lock, but the trim itself runs after the lock is
            // released.
            synchronized ((SyncObject) cache.lock) {
                size = cache.size;
            }
            cache.trimToSize(size / 2);
            return;
        }
    }

    @Override
    public ChannelSource source() {
        return (TransportSource) state;
    }

    /**
     * Always returns true. A glyph with flag bit 4 set gets no span.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if ((ModificationSpannable) state == null) {
            // The spannable is created only on the first span. A Spannable input is passed as is,
            // and any other text is wrapped in a SpannableString first.
            state = new ModificationSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SyncObject) extra).getClass();
        EmojiSpan span = new EmojiSpan(glyph);
        ((ModificationSpannable) state).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Creates a pooled record on first use and sets bit 8, which popFromLayoutStep with flag 8
     * later reads and clears.
     */
    public void addToPostLayout(ViewHolder holder, ItemHolderInfo info) {
        ArrayMapStore layoutHolderMap = (ArrayMapStore) state;
        InfoRecord record = (InfoRecord) layoutHolderMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            layoutHolderMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    @Override
    public ChannelSink sink() {
        return (TransportSink) extra;
    }

    /**
     * Resets every lookup slot to -1, the same value fresh slots get, and drops the full-span item
     * list while keeping the array size.
     */
    public void clear() {
        int[] data = (int[]) state;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        extra = null;
    }

    /**
     * A bitmap whose allocation fits within the strong cache's max size is stored strongly. A
     * larger one is removed from the strong cache and handed to the weak cache in state together
     * with its size.
     */
    @Override
    public void set(CacheKey key, Bitmap bitmap, Map extras) {
        int size = BitmapUtils.getAllocationByteCount(bitmap);
        BoundedCache cache = (StrongCache) this.extra;
        int maxSize;
        synchronized ((SyncObject) cache.lock) {
            maxSize = cache.maxSize;
        }
        if (size <= maxSize) {
            ((StrongCache) this.extra).put(key, new InternalValue(bitmap, extras, size));
            return;
        }
        ((StrongCache) this.extra).remove(key);
        ((WeakMemoryCache) state).set(key, bitmap, extras, size);
    }

    @Override
    public Parser createParser() {
        // Wraps each created parser with the same stream keys, so parse applies them to every
        // playlist it returns.
        return new CastMemberClickAction(((PlaylistParserFactory) state).createParser(), (List) extra);
    }

    @Override
    public Parser createMediaParser(MainPlaylist mainPlaylist, MediaPlaylist mediaPlaylist) {
        return new CastMemberClickAction(((PlaylistParserFactory) state).createMediaParser(mainPlaylist, mediaPlaylist), (List) extra);
    }

    /**
     * Hands out each restored bundle at most once, because the key is removed after reading. Once
     * the last key is consumed, restoredState becomes null and performSave no longer merges it.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        Intrinsics.checkNotNull(key, "key");
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) state;
        if (!registry.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle restored = registry.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle bundle = restored.containsKey(key) ? BundleReader.getBundle(key, restored) : null;
        restored.remove(key);
        if (restored.isEmpty()) {
            registry.restoredState = null;
        }
        return bundle;
    }

    /**
     * Grows the lookup array so that index position is valid, filling every new slot with -1. A
     * first allocation gets max(position, 10) + 1 slots, so it is at least 11 long and the
     * doubling below always progresses.
     */
    public void ensureSize(int position) {
        int[] data = (int[]) state;
        if (data == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            state = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= data.length) {
            int length;
            // Doubles until the length exceeds position; for example, length 11 and position 30
            // give 22 and then 44.
            for (length = data.length; length <= position; length *= 2) {}
            System.arraycopy(data, 0, state = new int[length], 0, data.length);
            int[] grown = (int[]) state;
            Arrays.fill(grown, data.length, grown.length, -1);
        }
    }

    /**
     * Steps from fromIndex toward toIndex, exclusive, in either direction. It returns the first
     * child matching preferredFlags at once; otherwise it returns the last child matching
     * acceptableFlags, or null. A flags value of 0 disables that check.
     */
    public View findOneViewWithinBoundFlags(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundFlags boundFlags = (BoundFlags) this.extra;
        BoundsCallback callback = (BoundsCallback) state;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int next = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += next) {
            View child;
            switch (callback.type) {
                case 0:
                    child = callback.layoutManager.getChildAt(fromIndex);
                    break;
                default:
                    child = callback.layoutManager.getChildAt(fromIndex);
                    break;
            }
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // Both checks share one bound-flag holder, so the bounds are rewritten for each child
            // before flags are set.
            boundFlags.rvStart = parentStart;
            boundFlags.rvEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    public BoxAlignment currentValue() {
        return (BoxAlignment) ((ComposeState) extra).getValue();
    }

    /**
     * Never returns an Instant. It always throws, with the error from state and the input from
     * extra shortened through Formats.truncate with 64.
     */
    @Override
    public Instant toInstant() {
        throw new DateTimeFormatException((String) state + " when parsing an Instant from \"" + Formats.truncate(64, (String) extra) + "\"");
    }

    /**
     * Scans the providers under the lock for the fixed SavedStateHandlesProvider key and returns
     * its provider, or null when none is registered.
     */
    public SavedStateProvider getSavedStateHandlesProvider() {
        SavedStateRegistryImpl registry = (SavedStateRegistryImpl) state;
        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();
            SavedStateProvider provider;
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                SavedStateProvider value = (SavedStateProvider) entry.getValue();
                if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    /**
     * Clears only the first of the two arrays that constructor code 23 creates; extra is
     * untouched.
     */
    public void clearIndexes() {
        ((SparseIntArray) state).clear();
    }

    public boolean isViewWithinBoundFlags(View view) {
        BoundFlags boundFlags = (BoundFlags) this.extra;
        BoundsCallback callback = (BoundsCallback) state;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        boundFlags.rvStart = parentStart;
        boundFlags.rvEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        // Uses a fixed flag mask instead of caller-supplied flags, unlike
        // findOneViewWithinBoundFlags.
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    /**
     * Opens itemCount unassigned slots at positionStart and moves later full-span items up.
     * Nothing happens when the array is missing or positionStart lies beyond it.
     */
    public void offsetForAddition(int positionStart, int itemCount) {
        int[] data = (int[]) state;
        if (data != null && positionStart < data.length) {
            int end = positionStart + itemCount;
            ensureSize(end);
            int[] resized = (int[]) state;
            // Entries shift right by itemCount, and the copy length keeps them within the array,
            // so entries pushed past its end are dropped. Example: start 2 and count 3 move slot 2
            // to slot 5, fill slots 2 to 4 with -1, and move an item at 4 to 7.
            System.arraycopy(resized, positionStart, resized, end, resized.length - positionStart - itemCount);
            Arrays.fill((int[]) state, positionStart, end, -1);
            List fullSpanItems = (ArrayList) this.extra;
            if (fullSpanItems != null) {
                for (int i = fullSpanItems.size() - 1; i >= 0; i--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.extra).get(i);
                    int position = item.position;
                    if (position >= positionStart) {
                        item.position = position + itemCount;
                    }
                }
            }
        }
    }

    /**
     * Closes the removed range by shifting later entries left and filling the last itemCount slots
     * with -1. Full-span items inside the range are removed and later ones move down.
     */
    public void offsetForRemoval(int positionStart, int itemCount) {
        int[] data = (int[]) state;
        if (data != null && positionStart < data.length) {
            int end = positionStart + itemCount;
            ensureSize(end);
            int[] resized = (int[]) state;
            System.arraycopy(resized, end, resized, positionStart, resized.length - positionStart - itemCount);
            int[] current = (int[]) state;
            Arrays.fill(current, current.length - itemCount, current.length, -1);
            List fullSpanItems = (ArrayList) this.extra;
            if (fullSpanItems != null) {
                // Iterates backward so that removing index i does not skip the next item. Example:
                // start 2 and count 3 give end 5, so an item at 3 is removed and one at 6 becomes
                // 3.
                for (int i = fullSpanItems.size() - 1; i >= 0; i--) {
                    FullSpanItem item = (FullSpanItem) ((ArrayList) this.extra).get(i);
                    int position = item.position;
                    if (position >= positionStart) {
                        if (position < end) {
                            ((ArrayList) this.extra).remove(i);
                        } else {
                            item.position = position - itemCount;
                        }
                    }
                }
            }
        }
    }

    public CastMemberClickAction(Object obj, Object other) {
        this.state = obj;
        this.extra = other;
    }

    /**
     * extra becomes a second instance holding only the same registry in its state.
     */
    public CastMemberClickAction(SavedStateRegistryImpl registry) {
        this.state = registry;
        this.extra = new CastMemberClickAction((Object) registry);
    }

    /**
     * The code selects the slot contents. 8 gives two lists; 12 gives a node vector only; 15 gives
     * a state flow seeded with a MIN_VALUE pair plus an adapter over it; 17 gives a reference
     * vector and a queue; 23 gives two sparse arrays; 26 gives the holder stores used by the
     * layout-record methods. Any other code gives a 512-byte buffer with a data stream writing
     * into it.
     */
    public CastMemberClickAction(int i) {
        switch (i) {
            case 8:
                this.state = new ArrayList<>();
                this.extra = new ArrayList<>();
                return;
            case 12:
                this.state = new MutableVector(new LayoutNode[16]);
                return;
            case 15:
                {
                    MutableStateFlow flow = (MutableStateFlow) (this.state = StateFlows.create(new Pair(Integer.MIN_VALUE, null)));
                    this.extra = new FlowAdapter(4, flow);
                    return;
                }
            case 17:
                this.state = new MutableVector(new Reference[16]);
                this.extra = new ReferenceQueue<>();
                return;
            case 23:
                this.state = new SparseIntArray();
                this.extra = new SparseIntArray();
                return;
            case 26:
                this.state = new ArrayMapStore(0);
                this.extra = new LongArrayStore(null);
                return;
            default:
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.state = stream;
                    this.extra = new DataOutputStream(stream);
                    return;
                }
        }
    }

    /**
     * Pairs the callback with a bound-flag holder that starts at zero flags; the search methods
     * overwrite it on every check.
     */
    public CastMemberClickAction(BoundsCallback callback) {
        this.state = callback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.extra = boundFlags;
    }

    /**
     * Only the error text is null-checked; the input may be null.
     */
    public CastMemberClickAction(String error, String input) {
        Intrinsics.checkNotNull(error, "error");
        this.state = error;
        this.extra = input;
    }

    /**
     * Leaves both slots null. The lookup-array methods treat a null array as absent, so ensureSize
     * allocates it on first use.
     */
    public CastMemberClickAction() {}
}
