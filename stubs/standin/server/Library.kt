// Stand-in for the state the Jellyfin server and the app's backend keep (not to be had here): logins
// and tokens, per-user favourites, played marks, resume positions and playback reports, held in
// memory over the catalogue. Both server stand-ins share one Library.
package standin.server

import java.time.Duration
import java.time.Instant
import java.util.UUID

class PlaybackEvent(
    val userId: String,
    val itemId: String,
    val event: String,
    val positionTicks: Long,
    val deviceId: String?,
    val at: Instant
)

class Library(val catalogue: Catalogue) {

    private class UserState(val user: UserEntry) {
        val favorites = LinkedHashSet<String>()
        val played = LinkedHashSet<String>()
        val positions = HashMap<String, Long>()
        val lastPlayed = HashMap<String, Instant>()
    }

    private val states = LinkedHashMap<String, UserState>()
    private val tokens = HashMap<String, String>()
    private val events = ArrayList<PlaybackEvent>()

    init {
        val start = Instant.now()
        for (u in catalogue.users) {
            val s = UserState(u)
            u.favorites.orEmpty().filter { catalogue.items.containsKey(it) }.forEach { s.favorites += it }
            u.played.orEmpty().forEach { id -> markPlayed(s, id, true, start.minusSeconds(3600)) }
            // Earlier entries were watched more recently.
            u.positions.orEmpty().entries.forEachIndexed { i, (id, ticks) ->
                if (catalogue.items.containsKey(id) && ticks > 0) {
                    s.positions[id] = ticks
                    s.lastPlayed[id] = start.minusSeconds(60L * (i + 1))
                }
            }
            states[u.id] = s
        }
    }

    private fun state(userId: String?): UserState? = states[userId]

    // --- logins ---

    /** Checks name (any case) and password; a match gets a new token. */
    @Synchronized
    fun login(name: String?, password: String?): Pair<String, UserEntry>? {
        val u = catalogue.users.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: return null
        if (u.password != password) return null
        val token = UUID.randomUUID().toString().replace("-", "")
        // Tokens live only in this in-memory map and are gone when the process ends, whereas
        // Jellyfin keeps its access tokens in its database.
        tokens[token] = u.id
        return token to u
    }

    @Synchronized
    fun userForToken(token: String?): UserEntry? = if (token.isNullOrBlank()) null else catalogue.user(tokens[token])

    // --- favourites ---

    @Synchronized
    fun isFavorite(userId: String?, itemId: String): Boolean = state(userId)?.favorites?.contains(itemId) == true

    @Synchronized
    fun setFavorite(userId: String, itemId: String, favorite: Boolean) {
        val s = state(userId) ?: throw HttpError(404, "unknown user $userId")
        if (!catalogue.items.containsKey(itemId)) throw HttpError(404, "unknown item $itemId")
        if (favorite) s.favorites += itemId else s.favorites -= itemId
    }

    @Synchronized
    fun favorites(userId: String?): List<Item> = state(userId)?.favorites.orEmpty().mapNotNull { catalogue.item(it) }

    // --- played ---

    /** A series or season counts as played when all its episodes are. */
    @Synchronized
    fun isPlayed(userId: String?, itemId: String): Boolean {
        val s = state(userId) ?: return false
        val children = playableChildren(itemId)
        return if (children.isEmpty()) s.played.contains(itemId) else children.all { s.played.contains(it.id) }
    }

    @Synchronized
    fun unplayedCount(userId: String?, itemId: String): Int {
        val s = state(userId)
        return playableChildren(itemId).count { s == null || !s.played.contains(it.id) }
    }

    /** Marks an item (a series or season: all its episodes) played or not; a mark clears the resume position. */
    @Synchronized
    fun setPlayed(userId: String, itemId: String, played: Boolean) {
        val s = state(userId) ?: throw HttpError(404, "unknown user $userId")
        if (!catalogue.items.containsKey(itemId)) throw HttpError(404, "unknown item $itemId")
        markPlayed(s, itemId, played, Instant.now())
    }

    private fun markPlayed(s: UserState, itemId: String, played: Boolean, at: Instant) {
        val item = catalogue.item(itemId) ?: return
        val targets = playableChildren(itemId).ifEmpty { listOf(item) }
        for (t in targets) {
            s.positions.remove(t.id)
            if (played) {
                s.played.add(t.id)
                s.lastPlayed[t.id] = at
            } else {
                s.played.remove(t.id)
            }
        }
    }

    /** Episodes under a series version or season; empty for a movie or an episode. */
    fun playableChildren(itemId: String): List<Item> {
        val item = catalogue.item(itemId) ?: return emptyList()
        return when (item.type) {
            "Series" -> catalogue.episodes(item.id)
            "Season" -> catalogue.episodes(item.version.id).filter { it.season === item.season }
            else -> emptyList()
        }
    }

    // --- positions and reports ---

    @Synchronized
    fun position(userId: String?, itemId: String): Long = state(userId)?.positions?.get(itemId) ?: 0L

    @Synchronized
    fun lastPlayed(userId: String?, itemId: String): Instant? {
        val s = state(userId) ?: return null
        val children = playableChildren(itemId)
        return if (children.isEmpty()) s.lastPlayed[itemId] else children.mapNotNull { s.lastPlayed[it.id] }.maxOrNull()
    }

    /**
     * Records a playback report. Progress and stop keep the position as resume point; at 90 % of the
     * runtime or more, or when played is true, the item counts as played and the position is cleared.
     */
    @Synchronized
    fun report(userId: String, itemId: String, event: String, positionTicks: Long?, deviceId: String?, played: Boolean?) {
        val s = state(userId) ?: throw HttpError(404, "unknown user $userId")
        val item = catalogue.item(itemId) ?: throw HttpError(404, "unknown item $itemId")
        val now = Instant.now()
        val ticks = (positionTicks ?: 0L).coerceAtLeast(0L)
        events += PlaybackEvent(userId, itemId, event, ticks, deviceId, now)
        s.lastPlayed[itemId] = now
        val runtime = ticksOf(item)
        val done = played == true || (runtime > 0 && ticks >= runtime * 9 / 10)
        if (done) {
            markPlayed(s, itemId, true, now)
        } else if (ticks > 0) {
            // Jellyfin by default keeps no resume point below 5 % of the runtime, but here any
            // position above zero becomes the resume point.
            s.positions[itemId] = ticks
        }
    }

    /** The playback reports recorded so far, oldest first. */
    @Synchronized
    fun events(): List<PlaybackEvent> = events.toList()

    /** Items with a resume position, most recently played first. */
    @Synchronized
    fun resumeItems(userId: String?): List<Item> {
        val s = state(userId) ?: return emptyList()
        return s.positions.keys.filter { it !in s.played }.mapNotNull { catalogue.item(it) }
            .sortedByDescending { s.lastPlayed[it.id] ?: Instant.EPOCH }
    }

    /**
     * The next episode of a series version: the first unplayed one after the last played or started
     * episode, else the first unplayed one; null when all are played.
     */
    @Synchronized
    fun nextUp(userId: String?, seriesVersionId: String): Item? {
        val s = state(userId) ?: return null
        val eps = catalogue.episodes(seriesVersionId)
        val lastIdx = eps.indexOfLast { it.id in s.played || s.positions.containsKey(it.id) }
        val started = if (lastIdx >= 0 && s.positions.containsKey(eps[lastIdx].id)) eps[lastIdx] else null
        return started ?: eps.drop(lastIdx + 1).firstOrNull { it.id !in s.played } ?: eps.firstOrNull { it.id !in s.played }
    }

    /** Playback reports for these items within the window, for every user. */
    @Synchronized
    fun plays(itemIds: Set<String>, window: Duration): Int {
        val since = Instant.now().minus(window)
        return events.count { it.itemId in itemIds && it.at.isAfter(since) && it.event == "start" }
    }

    companion object {
        const val TICKS_PER_MINUTE = 600_000_000L

        fun ticksOf(item: Item): Long = (item.runtimeMinutes ?: 0) * TICKS_PER_MINUTE
    }
}
