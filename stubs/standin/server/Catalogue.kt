// Stand-in for the media data behind the Jellyfin server and the app's backend (not to be had here):
// reads catalogue.json beside this file and indexes it; both server stand-ins answer from it.
package standin.server

import com.google.gson.Gson
import java.io.File
import java.io.Reader
import java.time.LocalDate
import java.time.ZoneOffset

class Genre(val id: Int, val name: String)

class Person(
    val name: String,
    val birthday: String?,
    val deathday: String?,
    val place_of_birth: String?,
    val biography: String?
)

class Credit(val name: String, val role: String?)

class CollectionEntry(val id: Int, val name: String)

class Network(val name: String, val logo_path: String?)

/** One copy of a title in one library: quality "hd", "4k" or "3d"; added is a date, +Nd or -Nd. */
class Version(val id: String, val quality: String, val added: String?, val video_range: String?)

class Episode(
    val number: Int,
    val name: String?,
    val overview: String?,
    val air_date: String?,
    val runtime: Int?,
    val vote_average: Double?,
    val added: String?
)

class Season(val number: Int, val name: String?, val overview: String?, val air_date: String?, val episodes: List<Episode>?)

/** A movie or a series; a series has seasons. */
class Title(
    val tmdb_id: String,
    val imdb_id: String?,
    val title: String,
    val year: Int?,
    val release_date: String?,
    val first_air_date: String?,
    val status: String?,
    val overview: String?,
    val genres: List<Int>?,
    val runtime: Int?,
    val vote_average: Double?,
    val vote_count: Int?,
    val imdb_rating: Double?,
    val imdb_votes: Int?,
    val popularity: Double?,
    val official_rating: String?,
    val video_codec: String?,
    val audio_format: String?,
    val audio_languages: List<String>?,
    val subtitle_languages: List<String>?,
    val studio: String?,
    val director: String?,
    val keywords: List<Int>?,
    val cast: List<Credit>?,
    val collection: CollectionEntry?,
    val networks: List<Network>?,
    val trailer_key: String?,
    val providers: List<String>?,
    val tags: List<String>?,
    val cine: Boolean?,
    val versions: List<Version>,
    val seasons: List<Season>?
) {
    val isSeries: Boolean get() = seasons != null
    fun genreIds(): List<Int> = genres.orEmpty()
    fun castList(): List<Credit> = cast.orEmpty()
    fun version(quality: String): Version? = versions.firstOrNull { it.quality == quality }
}

class Subscription(val start: String, val end: String)

class UserEntry(
    val id: String,
    val name: String,
    val password: String,
    val credits: Int?,
    val subscription: Subscription?,
    val use_proxy: Boolean?,
    val favorites: List<String>?,
    val played: List<String>?,
    val positions: Map<String, Long>?
)

class UpdateEntry(val versionCode: Int, val versionName: String, val changelog: String?, val file: String)

class CatalogueFile(
    val genres: List<Genre>?,
    val people: List<Person>?,
    val movies: List<Title>?,
    val series: List<Title>?,
    val users: List<UserEntry>?,
    val update: UpdateEntry?
)

/**
 * One Jellyfin item: a movie or series version, a season or an episode of a series version.
 * Seasons and episodes take their ids from the series version: "<version>s<n>" and "<version>s<n>e<m>".
 */
class Item(
    val id: String,
    val type: String,
    val title: Title,
    val version: Version,
    val season: Season? = null,
    val episode: Episode? = null
) {
    /** The library it sits in: movie, movie4k, movie3d, series or series4k. */
    val kind: String
        get() = (if (title.isSeries) "series" else "movie") + when (version.quality) {
            "4k" -> "4k"
            "3d" -> "3d"
            else -> ""
        }

    val name: String
        get() = when (type) {
            "Season" -> season!!.name ?: "Staffel ${season.number}"
            "Episode" -> episode!!.name ?: "Folge ${episode.number}"
            else -> title.title
        }

    /** Minutes; a series has none. */
    val runtimeMinutes: Int?
        get() = if (type == "Episode") episode!!.runtime else if (type == "Movie") title.runtime else null
}

class Catalogue(val file: CatalogueFile, val today: LocalDate = LocalDate.now(ZoneOffset.UTC)) {
    val genres: List<Genre> = file.genres.orEmpty()
    val people: List<Person> = file.people.orEmpty()
    val movies: List<Title> = file.movies.orEmpty()
    val series: List<Title> = file.series.orEmpty()
    val titles: List<Title> = movies + series
    val users: List<UserEntry> = file.users.orEmpty()
    val items: Map<String, Item>

    init {
        val all = LinkedHashMap<String, Item>()
        for (t in titles) {
            for (v in t.versions) {
                // Item ids here are the version ids from the file, and season and episode ids are
                // built from them by appending text. A real Jellyfin server gives every item its
                // own GUID instead, so no id from this catalogue has the form a Jellyfin id has.
                all[v.id] = Item(v.id, if (t.isSeries) "Series" else "Movie", t, v)
                for (s in t.seasons.orEmpty()) {
                    val seasonId = v.id + "s" + s.number
                    all[seasonId] = Item(seasonId, "Season", t, v, s)
                    for (e in s.episodes.orEmpty()) {
                        val episodeId = seasonId + "e" + e.number
                        all[episodeId] = Item(episodeId, "Episode", t, v, s, e)
                    }
                }
            }
        }
        items = all
    }

    fun item(id: String?): Item? = if (id == null) null else items[id]

    fun genre(id: Int): Genre? = genres.firstOrNull { it.id == id }

    fun genreNames(t: Title): List<String> = t.genreIds().mapNotNull { genre(it)?.name }

    fun titleByTmdb(tmdbId: String?): Title? = titles.firstOrNull { it.tmdb_id == tmdbId }

    fun person(name: String): Person? = people.firstOrNull { it.name.equals(name, ignoreCase = true) }

    fun user(id: String?): UserEntry? = users.firstOrNull { it.id == id }

    /** Versions of one title, HD first. */
    fun versionItems(t: Title): List<Item> = t.versions.mapNotNull { items[it.id] }

    /** Episodes of one series version in season and episode order. */
    fun episodes(seriesVersionId: String): List<Item> {
        val series = items[seriesVersionId] ?: return emptyList()
        return series.title.seasons.orEmpty().sortedBy { it.number }.flatMap { s ->
            s.episodes.orEmpty().sortedBy { it.number }.mapNotNull { items[seriesVersionId + "s" + s.number + "e" + it.number] }
        }
    }

    /** The date an item was added: an episode's own, else its version's; a series counts its newest episode. */
    fun added(item: Item): LocalDate {
        val own = date(item.episode?.added ?: item.version.added)
        if (item.type != "Series") return own
        val newest = episodes(item.id).maxOfOrNull { date(it.episode?.added ?: it.version.added) }
        return if (newest != null && newest.isAfter(own)) newest else own
    }

    /** A date as written in the file: yyyy-MM-dd, or +Nd / -Nd from today. */
    fun date(text: String?): LocalDate {
        if (text == null || text.isBlank()) return today
        val t = text.trim()
        if ((t.startsWith("+") || t.startsWith("-")) && t.endsWith("d")) {
            return today.plusDays(t.substring(0, t.length - 1).toLong())
        }
        return LocalDate.parse(t)
    }

    companion object {
        fun read(reader: Reader): Catalogue = Catalogue(Gson().fromJson(reader, CatalogueFile::class.java))

        fun read(file: File): Catalogue = file.reader(Charsets.UTF_8).use { read(it) }

        /**
         * The catalogue file: the standin.catalogue system property, else stubs/standin/server/catalogue.json
         * under the working directory or one of its parents.
         */
        fun defaultFile(): File {
            System.getProperty("standin.catalogue")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/standin/server/catalogue.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            throw IllegalStateException("catalogue.json not found; set -Dstandin.catalogue=<file>")
        }
    }
}
