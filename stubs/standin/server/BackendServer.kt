// Stand-in for the app's own backend (not to be had here): the routes of the app's BackendApi,
// mounted under /backend, answered from the shared Library over the catalogue in the JSON shapes of
// the app's api data classes (catalogue lists, discover, search, details, similar, availability,
// trailers, update check, account and subscription, favourites, played marks, playback reports).
package standin.server

import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class BackendServer(private val library: Library) {
    private val catalogue = library.catalogue

    val router = Router("backend", "/backend").apply {
        post("/api/favorites/toggle") { favoriteToggle(it) }
        post("/api/jellyfin/played") { played(it) }
        post("/api/favorites/mark-played") { played(it) }
        get("/api/check-update") { checkUpdate(it) }
        get("/api/update/download/{file}") { download(it) }
        get("/api/youtube-stream/{videoId}") { trailer(it) }
        get("/trailers/{key}") { trailerStream(it) }
        get("/series/details/{tmdbId}") { seriesDetails(it) }
        get("/trending/all") { c -> movies(c, trending(c, includeSeries = true)) }
        get("/trending/series") { c -> series(c, trending(c, includeSeries = true).filter { it.title.isSeries }) }
        get("/api/discover") { discover(it) }
        get("/movies/continue-watching") { c -> val u = requireKnownUser(c.q("userId")); Reply.json(library.resumeItems(u).map { movieItem(c, it, u) }) }
        get("/movies/favorites-fast") { c -> Reply.json(favorites(c).map { movieItem(c, it, user(c)) }) }
        get("/movies/next-up-favorites") { c -> Reply.json(nextUp(c).map { movieItem(c, it, user(c)) }) }
        get("/movies/all") { moviesAll(it) }
        get("/newest/all") { newest(it) }
        get("/search") { search(it) }

        get("/movies/popular") { c -> movies(c, entries(catalogue.movies).sortedByDescending { it.title.popularity ?: 0.0 }) }
        get("/movies/4k") { c -> movies(c, newestFirst(versions(catalogue.movies, "4k"))) }
        get("/movies/cine") { c -> movies(c, newestFirst(entries(catalogue.movies.filter { it.cine == true }))) }
        get("/movies/horror") { c -> movies(c, byRating(entries(catalogue.titles.filter { 27 in it.genreIds() }))) }
        get("/movies/anime") { c -> movies(c, byRating(entries(tagged("anime")))) }
        get("/movies/kids") { c -> movies(c, byRating(entries(catalogue.titles.filter { forKids(it) }))) }
        get("/movies/magic") { c -> movies(c, byRating(entries(tagged("magic")))) }
        get("/movies/christmas") { c -> movies(c, byRating(entries(tagged("christmas")))) }
        get("/movies/superhero") { c -> movies(c, byRating(entries(tagged("superhero")))) }

        get("/netflix/all") { c -> movies(c, provider("netflix")) }
        get("/disney/all") { c -> movies(c, provider("disneyplus")) }
        get("/amazon/all") { c -> movies(c, provider("amazonvideo")) }
        get("/appletv/all") { c -> movies(c, provider("appletv")) }
        get("/sky/all") { c -> movies(c, provider("sky")) }

        get("/series/all") { c -> series(c, newestFirst(entries(catalogue.series))) }
        get("/series/4k") { c -> series(c, newestFirst(versions(catalogue.series, "4k"))) }

        get("/items/foryou") { forYou(it) }
        get("/genres/all") { genres(it) }
        get("/items/by-genre/{genreId}") { byGenre(it) }
        get("/items/collection/{collectionId}") { collection(it) }
        get("/movies/similar/{jfId}") { c -> movies(c, similar(c, series = false, quality = "hd")) }
        get("/movies_4k/similar/{jfId}") { c -> movies(c, similar(c, series = false, quality = "4k")) }
        get("/series/similar/{jfId}") { c -> series(c, similar(c, series = true, quality = "hd")) }
        get("/series_4k/similar/{jfId}") { c -> series(c, similar(c, series = true, quality = "4k")) }
        get("/api/actors") { actor(it) }
        get("/items/check-availability/{tmdbId}") { availability(it) }
        get("/items/detail/{jfId}") { c -> Reply.json(movieItem(c, item(c.p("jfId")), user(c), full = true)) }
        get("/items/recommendations/{tmdbId}") { recommendations(it) }
        post("/movies/byIds") { c -> movies(c, byIds(c, series = false)) }
        post("/series/byIds") { c -> series(c, byIds(c, series = true)) }
        get("/api/user/account") { account(it) }
        post("/api/playback/start") { c -> report(c, "start") }
        post("/api/playback/progress") { c -> report(c, "progress") }
        post("/api/playback/stop") { c -> report(c, "stop") }

        get("/images/{kind}/{key}") { image(it) }
    }

    // --- who asks ---

    /** The user: the userId parameter, else the one the X-Emby-Token header belongs to. */
    private fun user(c: Call): String? = c.q("userId")?.takeIf { catalogue.user(it) != null }
        ?: library.userForToken(c.header("X-Emby-Token"))?.id

    private fun requireKnownUser(id: String?): String =
        catalogue.user(id)?.id ?: throw HttpError(404, "unknown user $id")

    private fun item(id: String): Item = catalogue.item(id) ?: throw HttpError(404, "unknown item $id")

    // --- choosing entries ---

    /** One entry per title: its HD version, else its first one. */
    private fun entries(titles: List<Title>): List<Item> =
        titles.mapNotNull { t -> (t.version("hd") ?: t.versions.firstOrNull())?.let { catalogue.item(it.id) } }

    private fun versions(titles: List<Title>, quality: String): List<Item> =
        titles.mapNotNull { t -> t.version(quality)?.let { catalogue.item(it.id) } }

    private fun newestFirst(list: List<Item>): List<Item> = list.sortedByDescending { catalogue.added(it) }

    private fun byRating(list: List<Item>): List<Item> = list.sortedByDescending { rating(it.title) }

    private fun tagged(tag: String): List<Title> = catalogue.titles.filter { tag in it.tags.orEmpty() }

    private fun forKids(t: Title): Boolean =
        (t.official_rating == "FSK-0" || t.official_rating == "FSK-6") && (10751 in t.genreIds() || 16 in t.genreIds())

    private fun provider(name: String): List<Item> = newestFirst(entries(catalogue.titles.filter { name in it.providers.orEmpty() }))

    private fun rating(t: Title): Double = t.imdb_rating ?: t.vote_average ?: 0.0

    // --- shapes ---

    private fun num(d: Double?): String? = d?.let { String.format(Locale.ROOT, "%.1f", it) }

    /**
     * Only the day is known, so every date gets the same fixed time of 20:00 UTC, and a catalogue
     * day D comes out as D followed by T20:00:00Z.
     */
    private fun date(d: LocalDate): String = DateTimeFormatter.ISO_INSTANT.format(d.atTime(20, 0).toInstant(ZoneOffset.UTC))

    /** A path segment, percent-encoded (people's names have spaces). */
    private fun seg(s: String): String = URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")

    private fun poster(c: Call, t: Title) = c.base + "images/poster/" + t.tmdb_id
    private fun backdrop(c: Call, t: Title) = c.base + "images/backdrop/" + t.tmdb_id

    private fun genreList(t: Title) = t.genreIds().mapNotNull { catalogue.genre(it) }.map { obj("id" to it.id, "name" to it.name) }

    /** hd, 4k or 3d for movies; series or series_4k for series. */
    private fun qualityTag(i: Item): String =
        if (i.title.isSeries) (if (i.version.quality == "4k") "series_4k" else "series") else i.version.quality

    private fun castCrew(c: Call, t: Title) = obj(
        "main_cast" to t.castList().map { obj("name" to it.name, "role" to it.role, "image" to c.base + "images/person/" + seg(it.name)) },
        "director" to t.director
    )

    /** A MovieItem: a movie or series version, or an episode (continue watching, next up). */
    fun movieItem(c: Call, i: Item, userId: String?, full: Boolean = false, score: Int? = null): Map<String, Any?> {
        val t = i.title
        val episode = i.type == "Episode"
        val ticks = library.position(userId, i.id)
        val runtime = Library.ticksOf(i)
        return obj(
            "total_score" to score,
            "release_year" to t.year,
            "jellyfin_id_hd" to t.version("hd")?.id?.let { if (episode) it + i.id.removePrefix(i.version.id) else it },
            "jellyfin_id_4k" to t.version("4k")?.id?.let { if (episode) it + i.id.removePrefix(i.version.id) else it },
            "is_cine" to (t.cine == true),
            "quality_tag" to qualityTag(i),
            "jellyfin_id" to i.id,
            "title" to t.title,
            "year" to t.year,
            "tmdb_id" to t.tmdb_id,
            "imdb_id" to t.imdb_id,
            "poster_path" to "/poster/" + t.tmdb_id,
            "backdrop_path" to "/backdrop/" + t.tmdb_id,
            "poster_url" to poster(c, t),
            "backdrop_url" to (if (episode) c.base + "images/still/" + i.id else backdrop(c, t)),
            "overview" to (i.episode?.overview ?: t.overview),
            "trailer_key" to t.trailer_key,
            "genres" to genreList(t),
            "runtime" to i.runtimeMinutes,
            "vote_average" to num(i.episode?.vote_average ?: t.vote_average),
            "vote_count" to t.vote_count,
            "release_date" to (i.episode?.air_date ?: t.release_date ?: t.first_air_date),
            "popularity" to num(t.popularity),
            "imdb_rating" to num(t.imdb_rating),
            "imdb_votes" to t.imdb_votes?.toString(),
            "date_created" to date(catalogue.added(i)),
            "type" to (if (episode) "episode" else i.kind),
            "playback_ticks" to ticks,
            "playback_percent" to (if (ticks > 0 && runtime > 0) (ticks * 100 / runtime).toInt() else 0),
            "is_resume" to (ticks > 0),
            "official_rating" to t.official_rating,
            "video_range" to i.version.video_range,
            "audio_format" to t.audio_format,
            "video_codec" to t.video_codec,
            "final_rating" to num(rating(t)),
            "last_played_at" to library.lastPlayed(userId, i.id)?.let { DateTimeFormatter.ISO_INSTANT.format(it) },
            "subtitle" to (if (episode) "S%02dE%02d - %s".format(i.season!!.number, i.episode!!.number, i.name) else null),
            "series_id" to (if (episode) i.version.id else null),
            "cast_crew" to (if (full) castCrew(c, t) else null),
            "belongs_to_collection" to t.collection?.let { obj("id" to it.id, "name" to it.name) },
            "is_played" to library.isPlayed(userId, i.id)
        )
    }

    /** A NewestItem; a series entry names its newest episode. */
    private fun newestItem(c: Call, i: Item): Map<String, Any?> {
        val t = i.title
        val newestEpisode = if (i.type == "Series") catalogue.episodes(i.id).maxWithOrNull(
            compareBy<Item> { catalogue.added(it) }.thenBy { it.season!!.number }.thenBy { it.episode!!.number }
        ) else null
        return obj(
            "jellyfin_id" to i.id,
            "title" to t.title,
            "year" to t.year,
            "overview" to t.overview,
            "tmdb_id" to t.tmdb_id,
            "imdb_id" to t.imdb_id,
            "poster_url" to poster(c, t),
            "backdrop_url" to backdrop(c, t),
            "genres" to genreList(t),
            "vote_average" to num(t.vote_average),
            "vote_count" to t.vote_count,
            "imdb_rating" to num(t.imdb_rating),
            "imdb_votes" to t.imdb_votes?.toString(),
            "date_created" to date(catalogue.added(i)),
            "type" to i.kind,
            "runtime" to i.runtimeMinutes,
            "official_rating" to t.official_rating,
            "video_range" to i.version.video_range,
            "audio_format" to t.audio_format,
            "parent_index_number" to newestEpisode?.season?.number,
            "index_number" to newestEpisode?.episode?.number,
            "collection" to t.collection?.let { obj("id" to it.id, "name" to it.name) },
            "is_cine" to (t.cine == true),
            "quality_tag" to qualityTag(i)
        )
    }

    /** A SeriesItem. */
    private fun seriesItem(c: Call, i: Item): Map<String, Any?> {
        val t = i.title
        return obj(
            "jellyfin_id_hd" to t.version("hd")?.id,
            "jellyfin_id_4k" to t.version("4k")?.id,
            "jellyfin_id" to i.id,
            "title" to t.title,
            "overview" to t.overview,
            "tmdb_id" to t.tmdb_id,
            "imdb_id" to t.imdb_id,
            "poster_url" to poster(c, t),
            "backdrop_url" to backdrop(c, t),
            "genres" to genreList(t),
            "year" to t.year,
            "first_air_date" to (t.first_air_date ?: t.release_date),
            "vote_average" to num(t.vote_average),
            "vote_count" to t.vote_count,
            "imdb_rating" to num(t.imdb_rating),
            "imdb_votes" to t.imdb_votes?.toString(),
            "popularity" to num(t.popularity),
            "date_created" to date(catalogue.added(i)),
            "type" to i.kind
        )
    }

    private fun movies(c: Call, list: List<Item>): Reply {
        val u = user(c)
        return Reply.json(obj("items" to list.map { movieItem(c, it, u) }))
    }

    private fun series(c: Call, list: List<Item>): Reply =
        Reply.json(obj("items" to list.filter { it.title.isSeries }.map { seriesItem(c, it) }))

    private fun paged(c: Call, list: List<Item>, limit: Int, offset: Int): Reply {
        if (limit < 0 || offset < 0) throw HttpError(400, "limit and offset must not be negative")
        return Reply.json(obj("items" to list.drop(offset).take(limit).map { newestItem(c, it) }))
    }

    // --- lists ---

    private fun kinds(type: String?): Set<String>? = type?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }?.toSet()

    /** Entries of the given libraries (movie, movie4k, movie3d, series, series4k); without a type one entry per title. */
    private fun ofKinds(type: String?): List<Item> {
        val kinds = kinds(type) ?: return entries(catalogue.titles)
        val known = setOf("movie", "movie4k", "movie3d", "series", "series4k", "episode")
        kinds.firstOrNull { it !in known }?.let { throw HttpError(400, "unknown type $it") }
        val list = catalogue.titles.flatMap { catalogue.versionItems(it) }.filter { it.kind in kinds }
        return if ("episode" in kinds) list + catalogue.items.values.filter { it.type == "Episode" && it.version.quality == "hd" } else list
    }

    private fun newest(c: Call): Reply {
        val list = ofKinds(c.q("type")).sortedWith(compareByDescending<Item> { catalogue.added(it) }.thenBy { it.title.title })
        return paged(c, list, c.int("limit") ?: 60, c.int("offset") ?: 0)
    }

    private fun moviesAll(c: Call): Reply {
        var list = entries(catalogue.movies)
        c.int("year")?.let { y -> list = list.filter { it.title.year == y } }
        return movies(c, sortItems(list, c.q("sort") ?: "date_created", c.q("order") ?: "desc"))
    }

    private fun sortItems(list: List<Item>, sortBy: String, order: String): List<Item> {
        val cmp: Comparator<Item> = when (sortBy.lowercase()) {
            "date_created", "sort_date", "added", "newest" -> compareBy { catalogue.added(it) }
            "title", "name", "sortname" -> compareBy(String.CASE_INSENSITIVE_ORDER) { it: Item -> it.title.title }
            "year", "release_year", "productionyear" -> compareBy { it: Item -> it.title.year ?: 0 }
            "release_date", "premiere_date" -> compareBy { it: Item -> it.title.release_date ?: it.title.first_air_date ?: "" }
            "rating", "vote_average", "imdb_rating", "final_rating", "communityrating" -> compareBy { it: Item -> rating(it.title) }
            "popularity", "trending" -> compareBy { it: Item -> it.title.popularity ?: 0.0 }
            "runtime" -> compareBy { it: Item -> it.runtimeMinutes ?: 0 }
            "vote_count" -> compareBy { it: Item -> it.title.vote_count ?: 0 }
            else -> throw HttpError(400, "unknown sort $sortBy")
        }
        val directed = when (order.lowercase()) {
            "asc", "ascending" -> cmp
            "desc", "descending" -> cmp.reversed()
            else -> throw HttpError(400, "unknown order $order")
        }
        return list.sortedWith(directed.thenBy { it.title.title })
    }

    private fun languageMatches(code: String, wanted: String): Boolean {
        val w = wanted.trim().lowercase()
        return code.equals(w, true) || code.startsWith(w) || Text.languageName(code).equals(wanted.trim(), true) ||
            (w == "de" && code == "deu") || (w == "en" && code == "eng") || (w == "ja" && code == "jpn")
    }

    private fun discover(c: Call): Reply {
        var list = ofKinds(c.q("type"))
        c.q("category")?.let { cat -> list = list.filter { i -> cat.split(',').any { inCategory(i, it) } } }
        c.q("genre")?.let { g -> list = list.filter { genreMatches(it.title, g) } }
        c.int("year")?.let { y -> list = list.filter { it.title.year == y } }
        c.int("minYear")?.let { y -> list = list.filter { (it.title.year ?: 0) >= y } }
        c.int("maxYear")?.let { y -> list = list.filter { (it.title.year ?: Int.MAX_VALUE) <= y } }
        c.double("minRating")?.let { r -> list = list.filter { rating(it.title) >= r } }
        c.q("officialRating")?.let { r -> list = list.filter { o -> o.title.official_rating.let { it != null && (it.equals(r, true) || it.removePrefix("FSK-") == r.removePrefix("FSK-")) } } }
        c.q("videoRange")?.let { v -> list = list.filter { rangeMatches(it, v) } }
        c.q("audioFormat")?.let { a -> list = list.filter { it.title.audio_format?.contains(a, true) == true } }
        c.q("videoCodec")?.let { v -> list = list.filter { it.title.video_codec?.equals(v, true) == true || (v.equals("h265", true) && it.title.video_codec == "hevc") } }
        c.q("audioLanguage")?.let { l -> list = list.filter { it.title.audio_languages.orEmpty().any { code -> languageMatches(code, l) } } }
        c.q("actor")?.let { a -> list = list.filter { it.title.castList().any { p -> Text.matches(p.name, a) } } }
        c.q("director")?.let { d -> list = list.filter { it.title.director?.let { n -> Text.matches(n, d) } == true } }
        c.q("studio")?.let { s -> list = list.filter { it.title.studio?.let { n -> Text.matches(n, s) } == true } }
        c.int("keywordId")?.let { k -> list = list.filter { k in it.title.keywords.orEmpty() } }
        c.q("searchQuery")?.let { q -> list = list.filter { Text.matches(it.title.title, q) } }
        list = sortItems(list, c.q("sortBy") ?: "date_created", c.q("sortOrder") ?: "desc")
        return paged(c, list, c.int("limit") ?: 60, c.int("offset") ?: 0)
    }

    /** A quality (4k, 3d, hd), a tag (christmas, anime, ...), a provider (or its name's start: "Apple") or cine. */
    private fun inCategory(i: Item, cat: String): Boolean = when (val k = cat.trim().lowercase()) {
        "all", "alle" -> true
        "4k", "uhd" -> i.version.quality == "4k"
        "3d" -> i.version.quality == "3d"
        "hd" -> i.version.quality == "hd"
        "cine" -> i.title.cine == true
        "kids" -> forKids(i.title)
        "horror" -> 27 in i.title.genreIds()
        else -> k in i.title.tags.orEmpty() || i.title.providers.orEmpty().any { it.startsWith(k) }
    }

    private fun rangeMatches(i: Item, v: String): Boolean = when (val k = v.trim().lowercase()) {
        "4k", "uhd", "3d", "hd" -> inCategory(i, k)
        "hdr" -> i.version.video_range.let { it != null && it != "SDR" }
        else -> i.version.video_range?.equals(k, true) == true
    }

    private fun genreMatches(t: Title, g: String): Boolean {
        val id = g.trim().toIntOrNull()
        return if (id != null) id in t.genreIds() else catalogue.genreNames(t).any { it.equals(g.trim(), true) }
    }

    private fun trending(c: Call, includeSeries: Boolean): List<Item> {
        val window = when (c.q("window") ?: "week") {
            "day" -> Duration.ofDays(1)
            "week" -> Duration.ofDays(7)
            else -> throw HttpError(400, "window must be day or week")
        }
        val titles = if (includeSeries) catalogue.titles else catalogue.movies
        // Popularity from the data plus 25 for every playback started in the window.
        return titles.sortedByDescending { t ->
            val ids = catalogue.versionItems(t).flatMap { v -> listOf(v.id) + library.playableChildren(v.id).map { it.id } }.toSet()
            (t.popularity ?: 0.0) + 25.0 * library.plays(ids, window)
        }.let { entries(it) }
    }

    private fun favorites(c: Call): List<Item> {
        val u = requireKnownUser(c.q("userId"))
        return library.favorites(u).sortedBy { it.title.title }
    }

    /** For each favourite series the episode that comes next. */
    private fun nextUp(c: Call): List<Item> {
        val u = requireKnownUser(c.q("userId"))
        val series = library.favorites(u).filter { it.type == "Series" }
        return series.mapNotNull { library.nextUp(u, it.id) }
    }

    private fun search(c: Call): Reply {
        val q = c.q("q") ?: throw HttpError(400, "q required")
        val limit = c.int("limit") ?: 20
        val u = c.q("userId")
        val hits = entries(catalogue.titles).map { it to Text.score(it.title.title, q) }.filter { it.second >= 0 }
            .sortedWith(compareByDescending<Pair<Item, Int>> { it.second }.thenByDescending { it.first.title.popularity ?: 0.0 })
            .map { it.first }
        val actors = catalogue.titles.flatMap { it.castList().map { p -> p.name } + listOfNotNull(it.director) }.distinct()
            .filter { Text.matches(it, q) }
        return Reply.json(
            obj(
                "total" to hits.size,
                "count" to hits.take(limit).size,
                "items" to hits.take(limit).map { i ->
                    val t = i.title
                    obj(
                        "jellyfin_id" to i.id, "title" to t.title, "year" to t.year,
                        "poster_url" to poster(c, t), "backdrop_url" to backdrop(c, t), "type" to i.kind,
                        "vote_average" to num(t.vote_average), "vote_count" to t.vote_count,
                        "imdb_rating" to num(t.imdb_rating), "imdb_votes" to t.imdb_votes?.toString(),
                        "is_cine" to (t.cine == true), "is_favorite" to library.isFavorite(u, i.id)
                    )
                },
                "actors" to actors.map { actorShort(c, it) }
            )
        )
    }

    private fun actorShort(c: Call, name: String) = obj("name" to name, "image" to c.base + "images/person/" + seg(name))

    private fun actor(c: Call): Reply {
        val name = c.q("name") ?: throw HttpError(400, "name required")
        val person = catalogue.person(name)
        val credits = catalogue.titles.filter { t -> t.castList().any { it.name.equals(name, true) } || t.director.equals(name, true) }
        if (person == null && credits.isEmpty()) throw HttpError(404, "unknown person $name")
        val realName = person?.name ?: credits.first().let { t -> t.castList().firstOrNull { it.name.equals(name, true) }?.name ?: t.director!! }
        val u = user(c)
        return Reply.json(
            obj(
                "info" to obj(
                    "name" to realName,
                    "profile_path" to c.base + "images/person/" + seg(realName),
                    "birthday" to person?.birthday,
                    "deathday" to person?.deathday,
                    "place_of_birth" to person?.place_of_birth,
                    "biography" to person?.biography
                ),
                "items" to entries(credits).sortedByDescending { it.title.year ?: 0 }.map { movieItem(c, it, u) }
            )
        )
    }

    private fun seriesDetails(c: Call): Reply {
        val t = catalogue.titleByTmdb(c.p("tmdbId"))?.takeIf { it.isSeries } ?: throw HttpError(404, "unknown series ${c.p("tmdbId")}")
        val is4k = c.bool("is4k") == true
        val hd = t.version("hd")
        val uhd = t.version("4k")
        val seasons = t.seasons.orEmpty().sortedBy { it.number }.map { s ->
            val eps = s.episodes.orEmpty().sortedBy { it.number }.map { e ->
                val suffix = "s" + s.number + "e" + e.number
                obj(
                    "series_tmdb_id" to t.tmdb_id, "season_number" to s.number, "episode_number" to e.number,
                    "name" to e.name, "overview" to e.overview, "still_url" to c.base + "images/still/" + ((hd ?: uhd ?: t.versions.first()).id + suffix),
                    "air_date" to e.air_date, "vote_average" to e.vote_average, "runtime" to e.runtime,
                    "jellyfin_id_hd" to hd?.let { it.id + suffix }, "jellyfin_id_4k" to uhd?.let { it.id + suffix }
                )
            }.filter { !is4k || it["jellyfin_id_4k"] != null }
            obj("season_number" to s.number, "name" to (s.name ?: "Staffel ${s.number}"), "episodes" to eps)
        }.filter { (it["episodes"] as List<*>).isNotEmpty() }
        return Reply.json(
            obj(
                "tmdb_id" to t.tmdb_id, "title" to t.title, "year" to t.year, "overview" to t.overview,
                "trailer_key" to t.trailer_key, "genres" to genreList(t), "backdrop_url" to backdrop(c, t), "poster_url" to poster(c, t),
                "vote_average" to num(t.vote_average), "vote_count" to t.vote_count, "first_air_date" to t.first_air_date,
                "networks" to t.networks.orEmpty().map { obj("name" to it.name, "logo_path" to it.logo_path) },
                "status" to t.status, "seasons_count" to seasons.size, "seasons" to seasons, "cast_crew" to castCrew(c, t)
            )
        )
    }

    private fun forYou(c: Call): Reply {
        val u = requireKnownUser(c.q("userId"))
        // Genres the user likes: favourites count 3, watched or started titles 2 per genre.
        val liked = HashMap<Int, Int>()
        val seen = HashSet<String>()
        for (i in library.favorites(u)) { i.title.genreIds().forEach { liked.merge(it, 3, Int::plus) }; seen += i.title.tmdb_id }
        for (i in catalogue.items.values) {
            if (library.isPlayed(u, i.id) || library.position(u, i.id) > 0) {
                if (i.type == "Movie" || i.type == "Episode") {
                    if (i.title.tmdb_id !in seen) i.title.genreIds().forEach { liked.merge(it, 2, Int::plus) }
                    seen += i.title.tmdb_id
                }
            }
        }
        val scored = entries(catalogue.titles.filter { it.tmdb_id !in seen })
            .map { it to it.title.genreIds().sumOf { g -> liked[g] ?: 0 } * 10 + (rating(it.title) * 2).toInt() }
            .sortedWith(compareByDescending<Pair<Item, Int>> { it.second }.thenBy { it.first.title.title })
        return Reply.json(obj("items" to scored.map { (i, s) -> movieItem(c, i, u, score = s) }))
    }

    private fun genres(c: Call): Reply {
        val stats = catalogue.genres.map { g ->
            val titles = catalogue.titles.filter { g.id in it.genreIds() }
            fun count(series: Boolean, q: String) = titles.count { it.isSeries == series && it.version(q) != null }
            obj(
                "id" to g.id.toString(), "name" to g.name,
                "movie_count" to count(false, "hd"), "movie4k_count" to count(false, "4k"),
                "series_count" to count(true, "hd"), "series4k_count" to count(true, "4k"),
                "total_count" to titles.size
            )
        }.filter { (it["total_count"] as Int) > 0 }
        return Reply.json(obj("items" to obj("total" to stats.size, "count" to stats.size, "items" to stats)))
    }

    /**
     * filter: Alle, Filme, Serien, 4K, 3D or a type list; year: a year, a decade ("1990er", "1990s") or a
     * range ("2000-2009"); rating: a minimum. "Alle" or empty leaves a filter off.
     */
    private fun byGenre(c: Call): Reply {
        val g = c.p("genreId")
        if (catalogue.genres.none { it.id.toString() == g || it.name.equals(g, true) }) throw HttpError(404, "unknown genre $g")
        var list = catalogue.titles.filter { genreMatches(it, g) }.let { titles ->
            when (val f = (c.q("filter") ?: "Alle").trim().lowercase()) {
                "alle", "all", "alles" -> entries(titles)
                "filme", "film", "movies", "movie" -> entries(titles.filter { !it.isSeries })
                "serien", "serie", "series" -> entries(titles.filter { it.isSeries })
                "4k", "uhd" -> versions(titles, "4k")
                "3d" -> versions(titles, "3d")
                "hd" -> versions(titles, "hd")
                else -> { val k = kinds(f)!!; titles.flatMap { catalogue.versionItems(it) }.filter { it.kind in k } }
            }
        }
        c.q("year")?.trim()?.takeIf { !it.equals("Alle", true) && !it.equals("all", true) }?.let { y -> list = list.filter { yearMatches(it.title.year, y) } }
        c.q("rating")?.trim()?.takeIf { !it.equals("Alle", true) && !it.equals("all", true) }?.let { r ->
            val min = r.replace(',', '.').removeSuffix("+").toDoubleOrNull() ?: throw HttpError(400, "rating is not a number: $r")
            list = list.filter { rating(it.title) >= min }
        }
        return movies(c, byRating(list))
    }

    private fun yearMatches(year: Int?, spec: String): Boolean {
        if (year == null) return false
        spec.toIntOrNull()?.let { return year == it }
        Regex("^(\\d{4})\\s*-\\s*(\\d{4})$").find(spec)?.let { return year in it.groupValues[1].toInt()..it.groupValues[2].toInt() }
        Regex("^(\\d{4})(er|s)$").find(spec.lowercase())?.let { val d = it.groupValues[1].toInt(); return year in d..d + 9 }
        throw HttpError(400, "year not understood: $spec")
    }

    private fun collection(c: Call): Reply {
        val id = c.p("collectionId").toIntOrNull() ?: throw HttpError(400, "collectionId must be a number")
        val titles = catalogue.movies.filter { it.collection?.id == id }
        if (titles.isEmpty()) throw HttpError(404, "unknown collection $id")
        return movies(c, entries(titles).sortedBy { it.title.year ?: 0 })
    }

    /** How alike two titles are: shared collection, genres, people, keywords and tags. */
    private fun likeness(a: Title, b: Title): Int {
        var s = 0
        if (a.collection != null && a.collection.id == b.collection?.id) s += 8
        s += 3 * a.genreIds().intersect(b.genreIds().toSet()).size
        s += 2 * a.castList().map { it.name }.intersect(b.castList().map { it.name }.toSet()).size
        if (a.director != null && a.director == b.director) s += 2
        s += 2 * a.keywords.orEmpty().intersect(b.keywords.orEmpty().toSet()).size
        s += a.tags.orEmpty().intersect(b.tags.orEmpty().toSet()).size
        return s
    }

    private fun alike(base: Title, candidates: List<Title>): List<Title> =
        candidates.filter { it !== base }.map { it to likeness(base, it) }.filter { it.second > 0 }
            .sortedWith(compareByDescending<Pair<Title, Int>> { it.second }.thenByDescending { it.first.popularity ?: 0.0 })
            .map { it.first }

    private fun similar(c: Call, series: Boolean, quality: String): List<Item> {
        val base = item(c.p("jfId")).title
        return versions(alike(base, catalogue.titles.filter { it.isSeries == series }), quality).take(20)
    }

    /** Titles like the given one; type movie or series narrows the kind, category a quality, tag or provider. */
    private fun recommendations(c: Call): Reply {
        val base = catalogue.titleByTmdb(c.p("tmdbId")) ?: throw HttpError(404, "unknown title ${c.p("tmdbId")}")
        val type = c.q("type") ?: throw HttpError(400, "type required")
        val category = c.q("category") ?: throw HttpError(400, "category required")
        val candidates = when (type.lowercase()) {
            "movie", "movies" -> catalogue.movies
            "series", "tv" -> catalogue.series
            "all" -> catalogue.titles
            else -> throw HttpError(400, "unknown type $type")
        }
        val titles = alike(base, candidates)
        val list = when (category.trim().lowercase()) {
            "4k", "uhd" -> versions(titles, "4k")
            "3d" -> versions(titles, "3d")
            else -> entries(titles).filter { inCategory(it, category) }
        }
        return movies(c, list.take(20))
    }

    private fun availability(c: Call): Reply {
        val tmdbId = c.p("tmdbId")
        val type = c.q("type") ?: throw HttpError(400, "type required")
        val series = when (type.lowercase()) {
            "movie", "movies" -> false
            "series", "tv" -> true
            else -> throw HttpError(400, "unknown type $type")
        }
        val t = catalogue.titleByTmdb(tmdbId)?.takeIf { it.isSeries == series }
        return Reply.json(
            obj(
                "hd_id" to t?.version("hd")?.id,
                "uhd_id" to t?.version("4k")?.id,
                "threed_id" to t?.version("3d")?.id
            )
        )
    }

    private fun byIds(c: Call, series: Boolean): List<Item> {
        val ids = c.json().strings("ids", "itemIds", "jellyfin_ids") ?: throw HttpError(400, "ids required")
        return ids.mapNotNull { id ->
            catalogue.item(id)?.takeIf { it.type == "Movie" || it.type == "Series" }
                ?: catalogue.titleByTmdb(id)?.let { entries(listOf(it)).firstOrNull() }
        }.filter { it.title.isSeries == series }
    }

    // --- account, update, trailers ---

    private fun account(c: Call): Reply {
        val userId = c.q("userId") ?: throw HttpError(400, "userId required")
        val token = c.q("token") ?: c.header("X-Emby-Token")
        val u = catalogue.user(userId) ?: throw HttpError(404, "unknown user")
        if (library.userForToken(token)?.id != u.id) throw HttpError(401, "token does not belong to this user")
        val sub = u.subscription
        val start = catalogue.date(sub?.start)
        val end = catalogue.date(sub?.end)
        val today = catalogue.today
        val german = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        fun info(d: LocalDate) = obj("date" to d.format(german))
        return Reply.json(
            obj(
                "userid" to u.id,
                "credits" to (u.credits ?: 0),
                "profileImage" to c.base.removeSuffix("backend/") + "Users/" + u.id + "/Images/Primary",
                "abonnement" to obj(
                    "active" to (sub != null && !today.isAfter(end)),
                    "start" to info(start),
                    "end" to info(end),
                    "days_total" to ChronoUnit.DAYS.between(start, end).toInt().coerceAtLeast(0),
                    "days_left" to ChronoUnit.DAYS.between(today, end).toInt().coerceAtLeast(0)
                ),
                "settings" to obj("global" to obj("useProxy" to (if (u.use_proxy == true) 1 else 0)))
            )
        )
    }

    private fun checkUpdate(c: Call): Reply {
        val u = catalogue.file.update ?: throw HttpError(404, "no update published")
        return Reply.json(
            obj(
                "versionCode" to u.versionCode,
                "versionName" to u.versionName,
                "changelog" to (u.changelog ?: ""),
                "downloadUrl" to c.base + "api/update/download/" + u.file
            )
        )
    }

    /** The published package, built from the update entry as a zip (an APK is one). */
    private fun download(c: Call): Reply {
        val u = catalogue.file.update ?: throw HttpError(404, "no update published")
        if (c.p("file") != u.file) throw HttpError(404, "no such file")
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("META-INF/standin-update.properties"))
            // The archive holds only this one properties entry, so the download is a valid zip but
            // not an installable APK: it has no manifest, code or signature, whatever content type
            // the reply below declares.
            z.write("versionCode=${u.versionCode}\nversionName=${u.versionName}\n".toByteArray())
            z.closeEntry()
        }
        return Reply.bytes(out.toByteArray(), "application/vnd.android.package-archive",
            mapOf("Content-Disposition" to "attachment; filename=\"${u.file}\""))
    }

    private fun trailer(c: Call): Reply {
        val key = c.p("videoId")
        if (catalogue.titles.none { it.trailer_key == key }) throw HttpError(404, "unknown video $key")
        // The URL points back at this server's own trailers route, which answers with a JSON
        // description instead of video, so a player given this URL gets no stream.
        return Reply.json(obj("url" to c.base + "trailers/" + key))
    }

    /** Nothing to decode here, so the trailer "stream" describes itself as JSON. */
    private fun trailerStream(c: Call): Reply {
        val key = c.p("key")
        val t = catalogue.titles.firstOrNull { it.trailer_key == key } ?: throw HttpError(404, "unknown video $key")
        // Every trailer reports the same fixed runtime of 150 × 10,000,000 = 1,500,000,000 ticks,
        // which is 150 seconds at ten million ticks per second, and names an mp4 container
        // although no video bytes are ever sent.
        return Reply.json(obj("Name" to "Trailer: " + t.title, "RunTimeTicks" to 150L * 10_000_000L, "Container" to "mp4"))
    }

    // --- state changes ---

    private fun favoriteToggle(c: Call): Reply {
        val b = c.json()
        val userId = requireKnownUser(b.str("userId"))
        val itemId = b.str("itemId") ?: throw HttpError(400, "itemId required")
        val fav = b.bool("isFavorite") ?: !library.isFavorite(userId, itemId)
        library.setFavorite(userId, itemId, fav)
        return Reply.json(obj("success" to (library.isFavorite(userId, itemId) == fav)))
    }

    private fun played(c: Call): Reply {
        val b = c.json()
        val userId = requireKnownUser(b.str("userId"))
        val itemId = b.str("itemId") ?: throw HttpError(400, "itemId required")
        val played = b.bool("isPlayed") ?: throw HttpError(400, "isPlayed required")
        library.setPlayed(userId, itemId, played)
        return Reply.json(obj("success" to (library.isPlayed(userId, itemId) == played)))
    }

    private fun report(c: Call, event: String): Reply {
        val b = c.json()
        val userId = requireKnownUser(b.str("userId"))
        val itemId = b.str("itemId") ?: throw HttpError(400, "itemId required")
        library.report(userId, itemId, event, b.long("positionTicks"), b.str("deviceId"), b.bool("played"))
        return Reply.empty()
    }

    // --- images ---

    private fun image(c: Call): Reply {
        val key = c.p("key")
        return when (c.p("kind")) {
            "poster" -> catalogue.titleByTmdb(key)?.let { Images.reply("poster/$key", it.title, landscape = false) }
            "backdrop" -> catalogue.titleByTmdb(key)?.let { Images.reply("backdrop/$key", it.title, landscape = true) }
            "still" -> catalogue.item(key)?.takeIf { it.type == "Episode" }?.let {
                Images.reply("still/$key", "%s S%02dE%02d".format(it.title.title, it.season!!.number, it.episode!!.number), landscape = true)
            }
            "person" -> (catalogue.person(key)?.name ?: key.takeIf { n -> catalogue.titles.any { t -> t.castList().any { it.name == n } || t.director == n } })
                ?.let { Images.reply("person/$it", it, landscape = false) }
            else -> null
        } ?: throw HttpError(404, "no image")
    }
}
