package com.example.jellyclient2025.api

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.Main
import standin.server.StandIns

@RunWith(RobolectricTestRunner::class)
class StandInApiTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var servers: StandIns

    @Before
    fun start() {
        servers = Main.start()
        runBlocking { context.dataStore.edit { it[AppPreferences.serverIpKey] = servers.serverIp } }
        BackendRetrofitClient.init(context)
    }

    @After
    fun stop() {
        RetrofitClient.clear()
        BackendRetrofitClient.clear()
        servers.stop()
    }

    @Test
    fun loginListDetailAndPlayedReportGoThroughTheClients() = runBlocking {
        // RetrofitClient.api() is used here before RetrofitClient.init, for the login and the user
        // lookup; the token and user id that come back are then handed to both clients.
        val login = RetrofitClient.api().authenticateByName(LoginRequest("anna", "kino123"))
        assertTrue(login.isSuccessful)
        val token = login.body()!!.accessToken
        val me = RetrofitClient.api().getCurrentUser(token).body()!!
        assertEquals("anna", me.name)
        RetrofitClient.init(token, me.id!!)
        BackendRetrofitClient.setToken(token)

        val movies = BackendRetrofitClient.api.getMovies().items
        assertTrue(movies.isNotEmpty())
        val id = movies.first().jellyfin_id
        // The backend's list entry and its item detail must agree on the title for the same
        // jellyfin_id.
        assertEquals(movies.first().title, BackendRetrofitClient.api.getItemDetail(id).title)

        assertTrue(RetrofitClient.api().markAsPlayed(me.id!!, id).isSuccessful)
        // Reads the item back through RetrofitClient: played is true only if the earlier mark took
        // effect on the server.
        assertEquals(true, RetrofitClient.api().getItemDetails(me.id!!, id).body()!!.userData?.played)
        assertEquals(me.id, BackendRetrofitClient.getApi().getUserAccountInfo(me.id!!, token).userid)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        assertFalse(RetrofitClient.api().authenticateByName(LoginRequest("anna", "falsch")).isSuccessful)
    }
}
