/*
 * Holds the state for the library's home and detail screens as StateFlows, most of them a private
 * MutableStateFlow paired with a public read-only view, though several are exposed as mutable.
 * Every user-dependent action first calls requireUserId, which reads the current user from
 * AppPreferences and clears all cached lists when that user differs from the last one seen.
 * Loading work runs in viewModelScope, through job objects that receive this ViewModel, or through
 * the repository. Favorite toggling and playback progress call BackendRetrofitClient directly and
 * report back through a callback or not at all.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge2.MultiTypeAdapter
import app.coroutines.BackendCoroutine2
import app.coroutines.CoroutineTask
import app.feed.PlaybackStatusChecks
import app.prefs.AppPreferences
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.FavoriteToggleRequest
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import com.example.jellyclient2025.api.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The repository serves the suspend fetch helpers. The prefs supply the user id, the
 * external-player flag and the device id lookup.
 */
class LibraryViewModel(
    val repository: MultiTypeAdapter,
    val prefs: AppPreferences
) : ViewModel() {

    /**
     * Public and mutable, so code outside the class can write it directly; resetState empties it.
     */
    val _resumeItems = MutableStateFlow<List<MovieItem>>(emptyList())
    val resumeItems: StateFlow<List<MovieItem>> = _resumeItems

    // Preference als StateFlow für UI-Collector
    val homeState = prefs.useExternalPlayerFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Only written in this class by resetState, which empties it.
     */
    private val _movieItems = MutableStateFlow<List<JellyfinItem>>(emptyList())

    private val _seriesItems = MutableStateFlow<List<JellyfinItem>>(emptyList())

    private val _latestItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val latestItems: StateFlow<List<JellyfinItem>> = _latestItems

    private val _nextUpItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val nextUpItems: StateFlow<List<JellyfinItem>> = _nextUpItems

    private val _recommendedItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val recommendedItems: StateFlow<List<JellyfinItem>> = _recommendedItems

    private val _landscapeItems = MutableStateFlow<List<JellyfinItem>>(emptyList())

    private val _genresItems = MutableStateFlow<List<JellyfinItem>>(emptyList())

    /**
     * Exposed as a mutable flow with no read-only view; resetState empties it.
     */
    val _favoriteItems = MutableStateFlow<List<MovieItem>>(emptyList())

    /**
     * Backs heroLandscapeItems, so collectors of that property see whatever is written here.
     */
    private val _landscapeItemsPlus = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val heroLandscapeItems: StateFlow<List<JellyfinItem>> = _landscapeItemsPlus

    private val _portraitItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val portraitItems: StateFlow<List<JellyfinItem>> = _portraitItems

    val _episodesItems = MutableStateFlow<List<JellyfinItem>>(emptyList())
    val episodesItems: StateFlow<List<JellyfinItem>> = _episodesItems

    private val _itemDetail = MutableStateFlow<JellyfinItemDetailFull?>(null)
    val itemDetail: StateFlow<JellyfinItemDetailFull?> = _itemDetail

    private val _seasonItems = MutableStateFlow<List<JellyfinItem>>(emptyList())

    /**
     * Mutable and public; resetState clears this one.
     */
    val similarMovies = MutableStateFlow<List<MovieItem>>(emptyList())

    val similarSeries = MutableStateFlow<List<*>>(emptyList<Any>())

    private val _itemTitles = MutableStateFlow<List<String>>(emptyList())

    /**
     * Starts as true, and in this class it changes only through setFavoriteFlag; resetState does
     * not touch it.
     */
    private val _isFavorite = MutableStateFlow(true)
    val isFavorite: StateFlow<Boolean> = _isFavorite

    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex: StateFlow<Int> = _selectedIndex

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    // Zähler für den Home-Refresh: das Menü erhöht ihn, der Home-Screen lädt bei jeder Änderung neu
    val refreshCounter = MutableStateFlow(0)

    // ID des Items, dessen Wiedergabe zuletzt gestartet wurde (für das Ergebnis des externen Players)
    val selectedItemId = MutableStateFlow<String?>(null)

    // Auf true gesetzt, wenn der Home-Screen an den Anfang springen und den Fokus neu setzen soll
    val focusRestoreRequested = MutableStateFlow(false)


    // STATE TRACKER: Wir merken uns, für wen die Daten geladen wurden
    @Volatile
    var lastUserId: String? = null

    // State Tracker: Wir merken uns die ItemId des aktuell geladenen Details
    var currentItemId: String? = null

    // HILFSFUNKTION: Setzt alle geladenen Daten zurück (z. B. nach einem Benutzerwechsel)
    fun resetState() {
        // Each assignment emits an empty value to any collector, so screens go blank until new
        // data arrives. The reset does not touch lastUserId, refreshCounter, selectedItemId,
        // focusRestoreRequested, isFavorite, selectedIndex or isLoading.
        _portraitItems.value = emptyList()
        _resumeItems.value = emptyList()
        _genresItems.value = emptyList()
        _landscapeItems.value = emptyList()
        _favoriteItems.value = emptyList()
        _landscapeItemsPlus.value = emptyList()
        _seasonItems.value = emptyList()
        similarMovies.value = emptyList()
        _episodesItems.value = emptyList()
        _itemTitles.value = emptyList()
        _itemDetail.value = null
        _movieItems.value = emptyList()
        _seriesItems.value = emptyList()
        _latestItems.value = emptyList()
        _nextUpItems.value = emptyList()
        _recommendedItems.value = emptyList()
        // Forgets which detail item was loaded, so the next detail load starts from nothing.
        currentItemId = null
    }

    // ROBUSTE USER-ID LOGIK (Ohne "collect", dafür gut isoliert)
    // Holt immer die AKTUELLE ID und setzt den State zurück, wenn der Benutzer gewechselt hat.
    fun requireUserId(): String {
        // 1. Wir holen uns SOFORT den aktuellen Wert aus den Preferences
        val currentUserId = prefs.loadUsername()
            ?: throw IllegalStateException("No userId in prefs")

        // 2. Der Switch-Check
        if (lastUserId != currentUserId) {
            // On the first call lastUserId is still null, so a fresh ViewModel always resets once:
            // null -> "userA" triggers the reset, and a later "userA" -> "userA" does not.
            println("\uD83D\uDD01 USER SWITCH DETECTED (Manual Check): $lastUserId -> $currentUserId")
            // Stored before the reset; resetState never reads lastUserId, so the order does not
            // change the result.
            lastUserId = currentUserId
            resetState()
        }

        return currentUserId
    }

    init {
        // Runs once when the ViewModel is created, in viewModelScope, so it is cancelled together
        // with the ViewModel.
        viewModelScope.launch { CoroutineTask(this@LibraryViewModel, null, 2).invoke(this) }
    }

    /**
     * Without a stored user, the user id becomes an empty string and the request is still made
     * with it. The result is whatever fetchItemDetails returns.
     */
    suspend fun loadResumeItems(itemId: String) = run {
        val userId = try { requireUserId() } catch (_: Exception) { "" }
        repository.fetchItemDetails(userId, itemId)
    }





    /**
     * If the repository returns null, or a response whose item list is null, the caller gets an
     * empty list instead of null.
     */
    suspend fun fetchItems(parentId: String, seriesId: String): List<JellyfinItem> {
        val userId = try { requireUserId() } catch (_: Exception) { "" }
        val response = repository.fetchEpisodes(userId, parentId, seriesId)
        return response?.items ?: emptyList()
    }


    /**
     * Despite the name, this asks the repository for seasons of parentId and returns their items,
     * or an empty list on null.
     */
    suspend fun fetchLatestItems(parentId: String): List<JellyfinItem> {
        val userId = try { requireUserId() } catch (_: Exception) { "" }
        val response = repository.fetchSeasons(userId, parentId)
        return response?.items ?: emptyList()
    }

    fun refreshHome() {
        // If no user is stored, this returns without launching anything. Otherwise requireUserId
        // may already have cleared the state before the job starts.
        val userId = try { requireUserId() } catch (_: Exception) { return }

        // The same job class is launched by refreshFavorites with 1 instead of 0 as its first
        // argument.
        viewModelScope.launch { HomeLoadJob(0, userId, this@LibraryViewModel).run() }
    }
    fun startPlayback(itemId: String, mediaSourceId: String?, liveStreamId: String?) {
        val userId = try { requireUserId() } catch (_: Exception) { return }
        // Launched with 0 here; loadMediaStream launches the same class with 1 and passes
        // profileQuery and accessToken in the positions of mediaSourceId and liveStreamId.
        viewModelScope.launch { MarkPlayedJob(0, this@LibraryViewModel, userId, itemId, mediaSourceId, liveStreamId).run() }
    }
    fun loadEpisodes(seriesId: String, seasonId: String) {
        // Does not call requireUserId; the coroutine block receives this ViewModel together with
        // both ids.
        viewModelScope.launch(block = BackendCoroutine2(this, seriesId, seasonId, null, 8))
    }


    fun refreshFavorites() {
        val userId = try { requireUserId() } catch (_: Exception) { return }
        println("\uD83E\uDDEA refreshFavorites (Backend-Hybrid) called for userId='$userId'")
        viewModelScope.launch { HomeLoadJob(1, userId, this@LibraryViewModel).run() }
    }

    fun reportPlaybackProgress(positionTicks: Long, itemId: String) {
        viewModelScope.launch {
            // Resolved inside the coroutine, so a missing user yields "" instead of cancelling the
            // report.
            val userId = try { requireUserId() } catch (_: Exception) { "" }
            try {
                // The coroutine suspends until the device ID is available, before the request is
                // built. If the lookup returns null, an empty device ID is sent.
                val deviceId = coroutineScope(block = PlaybackStatusChecks(prefs, 3)) ?: ""
                
                // Always sent with played = false, through the reportPlaybackStop endpoint.
                val req = PlaybackProgressBackendRequest(
                    userId = userId,
                    itemId = itemId,
                    positionTicks = positionTicks,
                    deviceId = deviceId,
                    played = false
                )
                // The network call runs on the IO dispatcher; the rest of the coroutine stays on
                // viewModelScope's dispatcher.
                withContext(Dispatchers.IO) {
                    BackendRetrofitClient.api.reportPlaybackStop(req)
                }
            } catch (_: Exception) {}
        }
    }
    /**
     * Only writes the flag; it makes no backend call.
     */
    fun setFavoriteFlag(value: Boolean) {
        _isFavorite.value = value
    }

    // Callback: (Item, Nachricht) -> Unit
    fun toggleFavorite(item: JellyfinItemDetailFull, onResult: (JellyfinItemDetailFull, String) -> Unit) {
        val userId = try { requireUserId() } catch (_: Exception) { return }
        val itemId = item.id ?: return
        // A missing userData counts as not a favorite, so the request then asks to add the item
        // (newFav = true).
        val currentFav = item.userData?.isFavorite == true
        val newFav = !currentFav

        viewModelScope.launch {
            try {
                val req = FavoriteToggleRequest(userId = userId, itemId = itemId, isFavorite = newFav)
                
                val res = BackendRetrofitClient.api.toggleFavoriteProxy(req)
                
                // Success needs both an HTTP success and a body whose success is true; a null body
                // falls through to the error callback.
                if (res.isSuccessful && res.body()?.success == true) {
                    // Launches its own coroutine and is not awaited, so the callback below can run
                    // before the favorites list has been reloaded.
                    refreshFavorites()

                    // Favoriten-Status im Objekt setzen
                    val currentUserData = item.userData ?: UserData()
                    // Copies the existing user data, or a default UserData when none is present,
                    // and changes only the favorite flag.
                    val progress = currentUserData.copy(isFavorite = newFav)

                    // Das aktualisierte Objekt erstellen
                    val newItemObject = item.copy(userData = progress)

                    // Beide Parameter übergeben (Objekt + Text)
                    val msg = if (newFav) "Zu Favoriten hinzugefügt" else "Aus Favoriten entfernt"
                    // The caller gets a new item object; the original item passed in stays
                    // unchanged.
                    onResult(newItemObject, msg)

                } else {
                    onResult(item, "Fehler beim Speichern")
                }
            } catch (e: Exception) {
                // Any exception, including a network failure, ends up here and is reported to the
                // caller with the original item unchanged.
                e.printStackTrace()
                onResult(item, "Verbindungsfehler")
            }
        }
    }

    fun loadMediaStream(itemId: String?, profileQuery: String?, accessToken: String?) {
        val userId = try { requireUserId() } catch (_: Exception) { return }
        // Returns silently when no user is stored, just as startPlayback does.
        viewModelScope.launch { MarkPlayedJob(1, this@LibraryViewModel, userId, itemId, profileQuery, accessToken).run() }
    }
}
