/*
 * Marks an item as played (kind 0) or unmarks it (any other kind) through the owner's repository.
 * After a successful change, it reloads the episode list when both parentId and seriesId are set.
 */
package app.home

import android.util.Log

class MarkPlayedJob(
    val kind: Int,
    val owner: LibraryViewModel,
    val itemId: String,
    val title: String?,
    val parentId: String?,
    val seriesId: String?,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                try {
                    // title must be non-null. A null title throws NullPointerException here, which
                    // the catch below logs like any other failure.
                    val success = owner.repository.markPlayed(itemId, title!!)
                    if (success) {
                        println("✅ Item als gesehen markiert: $title")
                        if (parentId != null && seriesId != null) {
                            // Episodes are refreshed only on success. A false result leaves the
                            // list as it was.
                            owner.loadEpisodes(parentId, seriesId)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "❌ Fehler beim Markieren als gesehen: " + e.message)
                }
            }
            else -> {
                try {
                    val success = owner.repository.unmarkPlayed(itemId, title!!)
                    if (success) {
                        println("⚪ Markierung entfernt für: $title")
                        if (parentId != null && seriesId != null) {
                            owner.loadEpisodes(parentId, seriesId)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "❌ Fehler beim Entfernen der Markierung: " + e.message)
                }
            }
        }
    }
}
