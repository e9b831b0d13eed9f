package app.feed

import android.content.Context
import androidx.paging.PagingSource
import app.movies.ui.MoviesPagingSource
import app.prefs.AppPreferences
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.LoginRequest
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.Main
import standin.server.StandIns
import standin.tv.TvDevice

/** The search view model and the movie grid's paging source against the server stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var servers: StandIns

    @Before
    fun start() {
        servers = Main.start()
        TvDevice.useServer(servers.serverIp)
        BackendRetrofitClient.init(context)
    }

    @After
    fun stop() {
        BackendRetrofitClient.clear()
        RetrofitClient.clear()
        servers.stop()
    }

    @Test
    fun searchShowsResultsAnEmptyResultAndKeepsTheLastResultsWhenTheServerFails() = runBlocking {
        val viewModel = SearchViewModel3(BackendRetrofitClient.api, AppPreferences(context))
        SearchViewModel3.search(viewModel, "Sternenfähre", false)
        val found = viewModel.itemsData.value
        assertTrue(found.isNotEmpty())
        SearchViewModel3.search(viewModel, "xyzzy", false)
        assertTrue(viewModel.itemsData.value.isEmpty())
        SearchViewModel3.search(viewModel, "Sternenfähre", false)
        servers.stop()
        SearchViewModel3.search(viewModel, "Nebelhaus", false)
        assertEquals(found, viewModel.itemsData.value)
    }

    @Test
    fun theMovieGridPagesByOffsetAndAServerErrorBecomesAnErrorResult() = runBlocking {
        val source = MoviesPagingSource("Alle", "title", "asc", null, null, "Alle", "Alle Genres", "")
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        // A Refresh with no key starts at offset 0, so with a load size of 2 the next key is 0 + 2
        // = 2.
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertTrue(second.data.none { it in first.data })
        // An unknown sort field is expected to make the server fail, and load catches that and
        // returns an Error instead of throwing.
        val wrongSort = MoviesPagingSource("Alle", "nonsense", "asc", null, null, "Alle", "Alle Genres", "")
        assertTrue(wrongSort.load(PagingSource.LoadParams.Refresh(null, 2, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun theMovieGridsWatchedFilterKeepsTheUsersWatchedOrUnwatchedMovies() = runBlocking {
        val login = RetrofitClient.api().authenticateByName(LoginRequest("anna", "kino123")).body()!!
        // The watched filter asks RetrofitClient for each item's user data, so that client needs
        // this user's token and id.
        RetrofitClient.init(login.accessToken, login.user.id!!)
        // A load size of 60 is meant to fit every movie on one page, so the results of the three
        // filters can be compared whole.
        suspend fun ids(played: String) = (MoviesPagingSource("Alle", "title", "asc", null, null, played, "Alle Genres", login.user.id!!)
            .load(PagingSource.LoadParams.Refresh(null, 60, false)) as PagingSource.LoadResult.Page).data.map { it.jellyfin_id }
        // anna has watched "Letzter Zug nach Lissabon" (m08hd) alone.
        assertEquals(listOf("m08hd"), ids("Gesehen"))
        val unwatched = ids("Ungesehen")
        // The unwatched movies plus the one watched movie must equal all movies, so the two
        // filters split the catalogue with nothing lost.
        assertTrue(unwatched.isNotEmpty() && "m08hd" !in unwatched && unwatched.size + 1 == ids("Alle").size)
    }
}
