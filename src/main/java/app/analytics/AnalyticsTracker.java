/*
 * Two static string maps act as process-wide memory: focused maps a screen and section to the last
 * focused item id, and saved holds free key-value pairs; a static Compose state flag sits
 * alongside them.
 */
package app.analytics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Remembers, per screen and section, the id of the item that last had focus, so a screen shown
 * again can put the focus back on it. Menu navigation to a screen forgets what was kept for it.
 * Apart from that it keeps a plain key -> value memory (save/load) of the series tab last chosen.
 */
public final class AnalyticsTracker {
    /** Flag of the home screen's full-screen curtain; the overlay fades in while it is true. */
    public static final MutableState curtain = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    // Keyed by screen + "/" + section; focus callbacks and restore effects run on the main thread.
    private static final Map<String, String> focused = new HashMap<>();

    // A separate key -> value memory: the title of the tab last chosen per series key.
    private static final Map<String, String> saved = new HashMap<>();

    /**
     * Static members only, so no instance is ever made.
     */
    private AnalyticsTracker() {
    }

    /** Records that the item with this id (at this index of its row) now has focus. */
    public static void remember(int index, String screen, String section, String id) {
        // The key joins screen and section with "/", so screen "home" and section "row" give
        // "home/row"; a later focus in that section replaces the earlier id.
        focused.put(screen + "/" + section, id);
    }

    /** The id of the item that last had focus in this section of the screen, or null. */
    public static String focusedId(String screen, String section) {
        return focused.get(screen + "/" + section);
    }

    /** Forgets every section of the screen, so it opens at its first item again. */
    public static void forget(String screen) {
        // The trailing "/" keeps forget("home") from clearing keys of a screen such as "homeX".
        String prefix = screen + "/";
        Iterator<String> keys = focused.keySet().iterator();
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // key set.
        while (keys.hasNext()) {
            if (keys.next().startsWith(prefix)) {
                keys.remove();
            }
        }
    }

    /** Keeps the value (the chosen tab's title, "" for the first tab) under the key. */
    public static void save(String key, String value) {
        saved.put(key, value);
    }

    /** The value kept under the key, or null. */
    public static String load(String key) {
        // Returns null both for an unknown key and for a key saved with null.
        return saved.get(key);
    }
}
