// Stand-in for the Jellyfin media server (not to be had here): the routes the app's JellyfinApi calls
// and the image, avatar and stream addresses the app builds, answered from the shared Library over
// the catalogue, in Jellyfin's JSON shapes (PascalCase members).
package standin.server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class JellyfinServer(private val library: Library) {
    private val catalogue = library.catalogue
    private val serverId = catalogue.file.server.id

    val router = Router("jellyfin").apply {
        get("/System/Info/Public") { systemInfo(it) }

        post("/Users/AuthenticateByName") { authenticate(it) }
        get("/Users/Me") { c -> userDto(requireUser(c)) }
        get("/Users/{userId}") { c -> requireUser(c); userDto(pathUser(c)) }

        get("/Users/{userId}/Items/{itemId}") { c -> requireUser(c); Reply.json(itemDto(c, item(c.p("itemId")), pathUser(c).id, full = true)) }
        get("/Items/{itemId}") { c -> val u = requireUser(c); Reply.json(itemDto(c, item(c.p("itemId")), c.q("userId") ?: u.id, full = true)) }
        get("/Users/{userId}/Items") { c -> requireUser(c); items(c, pathUser(c).id) }
        get("/Items") { c -> val u = requireUser(c); items(c, c.q("userId") ?: u.id) }

        get("/Shows/{seriesId}/Seasons") { c -> val u = requireUser(c); seasons(c, c.q("userId") ?: u.id) }
        get("/Shows/{seriesId}/Episodes") { c -> val u = requireUser(c); episodes(c, c.q("userId") ?: u.id) }

        post("/Users/{userId}/PlayedItems/{itemId}") { c -> requireUser(c); played(c, pathUser(c).id, true) }
        delete("/Users/{userId}/PlayedItems/{itemId}") { c -> requireUser(c); played(c, pathUser(c).id, false) }
        post("/Users/{userId}/FavoriteItems/{itemId}") { c -> requireUser(c); favorite(c, pathUser(c).id, true) }
        delete("/Users/{userId}/FavoriteItems/{itemId}") { c -> requireUser(c); favorite(c, pathUser(c).id, false) }

        get("/Items/{itemId}/Images/{imageType}") { c -> image(c) }
        get("/Items/{itemId}/Images/{imageType}/{index}") { c -> image(c) }
        get("/Users/{userId}/Images/{imageType}") { c -> val u = pathUser(c); Images.reply("user-" + u.id, u.name, landscape = false) }

        get("/Videos/{itemId}/{stream}") { c -> stream(c) }
    }

    // --- auth ---

    /** The token from X-Emby-Token, X-MediaBrowser-Token, an Authorization header's Token="..." or api_key. */
    private fun token(c: Call): String? {
        c.header("X-Emby-Token")?.let { return it }
        c.header("X-MediaBrowser-Token")?.let { return it }
        for (h in listOf("Authorization", "X-Emby-Authorization")) {
            val v = c.header(h) ?: continue
            Regex("Token=\"([^\"]*)\"").find(v)?.let { return it.groupValues[1] }
        }
        return c.q("api_key") ?: c.q("ApiKey")
    }

    private fun requireUser(c: Call): UserEntry =
        library.userForToken(token(c)) ?: throw HttpError(401, "Unauthorized")

    private fun pathUser(c: Call): UserEntry = catalogue.user(c.p("userId")) ?: throw HttpError(404, "unknown user")

    private fun item(id: String): Item = catalogue.item(id) ?: throw HttpError(404, "unknown item $id")

    private fun authenticate(c: Call): Reply {
        val body = c.json()
        val (token, user) = library.login(body.str("Username", "Name"), body.str("Pw", "Password"))
            ?: throw HttpError(401, "Error processing request.")
        return Reply.json(
            obj(
                "User" to userMap(user),
                "SessionInfo" to obj("UserId" to user.id, "UserName" to user.name, "ServerId" to serverId,
                    "Client" to (c.header("X-Emby-Client") ?: "client"), "DeviceId" to c.header("X-Emby-Device-Id")),
                "AccessToken" to token,
                "ServerId" to serverId
            )
        )
    }

    private fun userMap(u: UserEntry) = obj(
        "Name" to u.name,
        "ServerId" to serverId,
        "ServerName" to catalogue.file.server.name,
        "Id" to u.id,
        "PrimaryImageTag" to tag("user-" + u.id),
        "HasPassword" to true,
        "HasConfiguredPassword" to true,
        "EnableAutoLogin" to false,
        "Policy" to obj("IsAdministrator" to false, "IsDisabled" to false, "EnableMediaPlayback" to true),
        "Configuration" to obj("PlayDefaultAudioTrack" to true, "SubtitleMode" to "Default")
    )

    private fun userDto(u: UserEntry): Reply = Reply.json(userMap(u))

    private fun systemInfo(c: Call): Reply = Reply.json(
        obj(
            "LocalAddress" to c.base.trimEnd('/'),
            "ServerName" to catalogue.file.server.name,
            "Version" to catalogue.file.server.version,
            "ProductName" to "Jellyfin Server",
            "Id" to serverId,
            "StartupWizardCompleted" to true
        )
    )

    // --- lists ---

    private fun page(c: Call, all: List<Item>, userId: String): Reply {
        val start = (c.int("StartIndex") ?: 0).coerceAtLeast(0)
        val limit = c.int("Limit")
        val slice = all.drop(start).let { if (limit != null && limit >= 0) it.take(limit) else it }
        return Reply.json(
            obj(
                "Items" to slice.map { itemDto(c, it, userId, full = false) },
                "TotalRecordCount" to all.size,
                "StartIndex" to start
            )
        )
    }

    /** Children of ParentId (all descendants with Recursive=true); without ParentId every item. */
    private fun items(c: Call, userId: String): Reply {
        val parentId = c.q("ParentId")
        val recursive = c.bool("Recursive") == true
        var list: List<Item> = if (parentId != null) {
            val parent = item(parentId)
            if (recursive) descendants(parent) else children(parent)
        } else {
            catalogue.items.values.toList()
        }
        c.q("Ids")?.let { ids -> val set = ids.split(',').toSet(); list = list.filter { it.id in set } }
        c.q("IncludeItemTypes")?.let { t -> val set = t.split(',').map { it.trim().lowercase() }.toSet(); list = list.filter { it.type.lowercase() in set } }
        c.q("ExcludeItemTypes")?.let { t -> val set = t.split(',').map { it.trim().lowercase() }.toSet(); list = list.filter { it.type.lowercase() !in set } }
        c.q("SearchTerm")?.let { term -> list = list.filter { Text.matches(it.name, term) } }
        c.q("Genres")?.let { g -> val names = g.split('|', ','); list = list.filter { i -> catalogue.genreNames(i.title).any { n -> names.any { it.equals(n, true) } } } }
        c.q("Years")?.let { y -> val years = y.split(',').mapNotNull { it.trim().toIntOrNull() }.toSet(); list = list.filter { yearOf(it) in years } }
        c.bool("IsPlayed")?.let { p -> list = list.filter { library.isPlayed(userId, it.id) == p } }
        c.bool("IsFavorite")?.let { f -> list = list.filter { library.isFavorite(userId, it.id) == f } }
        c.q("Filters")?.split(',')?.forEach { f ->
            list = when (f.trim().lowercase()) {
                "isplayed" -> list.filter { library.isPlayed(userId, it.id) }
                "isunplayed" -> list.filter { !library.isPlayed(userId, it.id) }
                "isfavorite" -> list.filter { library.isFavorite(userId, it.id) }
                "isresumable" -> list.filter { library.position(userId, it.id) > 0 }
                "isfolder" -> list.filter { it.type == "Series" || it.type == "Season" }
                "isnotfolder" -> list.filter { it.type == "Movie" || it.type == "Episode" }
                else -> throw HttpError(400, "unknown filter $f")
            }
        }
        return page(c, sort(c, list, userId), userId)
    }

    private fun children(parent: Item): List<Item> = when (parent.type) {
        "Series" -> seasonItems(parent)
        "Season" -> library.playableChildren(parent.id)
        else -> emptyList()
    }

    private fun descendants(parent: Item): List<Item> = when (parent.type) {
        "Series" -> seasonItems(parent).flatMap { listOf(it) + library.playableChildren(it.id) }
        "Season" -> library.playableChildren(parent.id)
        else -> emptyList()
    }

    private fun seasonItems(series: Item): List<Item> =
        series.title.seasons.orEmpty().sortedBy { it.number }.mapNotNull { catalogue.item(series.id + "s" + it.number) }

    private fun seasons(c: Call, userId: String): Reply {
        val series = item(c.p("seriesId"))
        if (series.type != "Series") throw HttpError(400, "not a series")
        var list = seasonItems(series)
        if (c.bool("IsSpecialSeason") == true) list = list.filter { it.season!!.number == 0 }
        return page(c, list, userId)
    }

    /** Episodes of a series, of one season when seasonId or season (its number) is given. */
    private fun episodes(c: Call, userId: String): Reply {
        val series = item(c.p("seriesId"))
        if (series.type != "Series") throw HttpError(400, "not a series")
        var list = catalogue.episodes(series.id)
        c.q("seasonId")?.let { sid ->
            val season = item(sid)
            if (season.type != "Season" || season.version.id != series.id) throw HttpError(400, "season $sid is not in series ${series.id}")
            list = list.filter { it.season === season.season }
        }
        c.int("season")?.let { n -> list = list.filter { it.season!!.number == n } }
        c.q("StartItemId")?.let { sid -> val i = list.indexOfFirst { it.id == sid }; if (i >= 0) list = list.drop(i) }
        if (c.q("SortBy") != null) list = sort(c, list, userId)
        return page(c, list, userId)
    }

    private fun yearOf(i: Item): Int? =
        i.episode?.air_date?.take(4)?.toIntOrNull() ?: i.season?.air_date?.take(4)?.toIntOrNull() ?: i.title.year

    private fun sort(c: Call, list: List<Item>, userId: String): List<Item> {
        val keys = c.q("SortBy")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: return list
        val orders = c.q("SortOrder")?.split(',')?.map { it.trim() }.orEmpty()
        var cmp: Comparator<Item>? = null
        for ((i, key) in keys.withIndex()) {
            val base: Comparator<Item> = when (key.lowercase()) {
                "sortname", "name" -> compareBy(String.CASE_INSENSITIVE_ORDER) { it: Item -> it.name }
                "productionyear" -> compareBy { it: Item -> yearOf(it) ?: 0 }
                "premieredate" -> compareBy { it: Item -> premiere(it) ?: "" }
                "datecreated" -> compareBy { it: Item -> catalogue.added(it) }
                "communityrating" -> compareBy { it: Item -> it.episode?.vote_average ?: it.title.vote_average ?: 0.0 }
                "runtime" -> compareBy { it: Item -> Library.ticksOf(it) }
                "dateplayed" -> compareBy { it: Item -> library.lastPlayed(userId, it.id) ?: Instant.EPOCH }
                "playcount" -> compareBy { it: Item -> library.playCount(userId, it.id) }
                "indexnumber" -> compareBy { it: Item -> it.episode?.number ?: it.season?.number ?: 0 }
                "parentindexnumber" -> compareBy { it: Item -> it.season?.number ?: 0 }
                "random" -> compareBy { it: Item -> (it.id + Instant.now().epochSecond).hashCode() }
                else -> throw HttpError(400, "unknown SortBy $key")
            }
            val order = orders.getOrNull(i) ?: orders.lastOrNull() ?: "Ascending"
            val directed = if (order.equals("Descending", true)) base.reversed() else base
            cmp = cmp?.then(directed) ?: directed
        }
        return if (cmp == null) list else list.sortedWith(cmp)
    }

    // --- state changes ---

    private fun userData(itemId: String, userId: String): Map<String, Any?> {
        val item = catalogue.item(itemId)
        val ticks = library.position(userId, itemId)
        val runtime = if (item == null) 0L else Library.ticksOf(item)
        val folder = item != null && (item.type == "Series" || item.type == "Season")
        return obj(
            "PlaybackPositionTicks" to ticks,
            "PlayCount" to library.playCount(userId, itemId),
            "IsFavorite" to library.isFavorite(userId, itemId),
            "Played" to library.isPlayed(userId, itemId),
            "PlayedPercentage" to (if (ticks > 0 && runtime > 0) ticks * 100.0 / runtime else null),
            "UnplayedItemCount" to (if (folder) library.unplayedCount(userId, itemId) else null),
            "LastPlayedDate" to library.lastPlayed(userId, itemId)?.let { DateTimeFormatter.ISO_INSTANT.format(it) },
            "Key" to itemId,
            "ItemId" to itemId
        )
    }

    private fun played(c: Call, userId: String, played: Boolean): Reply {
        val id = item(c.p("itemId")).id
        library.setPlayed(userId, id, played)
        return Reply.json(userData(id, userId))
    }

    private fun favorite(c: Call, userId: String, favorite: Boolean): Reply {
        val id = item(c.p("itemId")).id
        library.setFavorite(userId, id, favorite)
        return Reply.json(userData(id, userId))
    }

    // --- items ---

    private fun tag(key: String): String = Integer.toHexString(key.hashCode())

    private fun premiere(i: Item): String? = i.episode?.air_date ?: i.season?.air_date ?: i.title.release_date ?: i.title.first_air_date

    private fun dateTime(d: LocalDate): String = DateTimeFormatter.ISO_INSTANT.format(d.atTime(20, 0).toInstant(ZoneOffset.UTC))

    fun itemDto(c: Call, i: Item, userId: String, full: Boolean): Map<String, Any?> {
        val t = i.title
        val playable = i.type == "Movie" || i.type == "Episode"
        val seriesItem = if (t.isSeries) catalogue.item(i.version.id) else null
        val seasonItem = if (i.type == "Episode") catalogue.item(i.parentId) else null
        val runtime = Library.ticksOf(i)
        val genreNames = catalogue.genreNames(t)
        return obj(
            "Name" to i.name,
            "OriginalTitle" to (if (i.type == "Movie" || i.type == "Series") t.title else null),
            "ServerId" to serverId,
            "Id" to i.id,
            "DateCreated" to dateTime(catalogue.added(i)),
            "PremiereDate" to premiere(i)?.let { dateTime(LocalDate.parse(it)) },
            "Container" to (if (playable) "mkv" else null),
            "OfficialRating" to t.official_rating,
            "CommunityRating" to (i.episode?.vote_average ?: t.vote_average),
            "Overview" to (i.episode?.overview ?: i.season?.overview ?: t.overview),
            "Taglines" to (if (full) emptyList<String>() else null),
            "ProductionYear" to yearOf(i),
            "IndexNumber" to (i.episode?.number ?: i.season?.number),
            "ParentIndexNumber" to (if (i.type == "Episode") i.season!!.number else null),
            "RunTimeTicks" to (if (runtime > 0) runtime else null),
            "IsFolder" to !playable,
            "Type" to i.type,
            "Status" to (if (i.type == "Series") t.status else null),
            "Genres" to genreNames,
            "GenreItems" to t.genreIds().mapNotNull { catalogue.genre(it) }.map { obj("Name" to it.name, "Id" to it.id.toString()) },
            "Studios" to listOfNotNull(t.studio).map { obj("Name" to it, "Id" to tag(it)) },
            "People" to (if (full) people(t) else null),
            "ProviderIds" to obj("Tmdb" to t.tmdb_id, "Imdb" to t.imdb_id),
            "ParentId" to i.parentId,
            "SeriesId" to seriesItem?.id,
            "SeriesName" to seriesItem?.name,
            "SeasonId" to seasonItem?.id,
            "SeasonName" to seasonItem?.name,
            "ChildCount" to (if (!playable) children(i).size else null),
            "RecursiveItemCount" to (if (!playable) library.playableChildren(i.id).size else null),
            "UserData" to userData(i.id, userId),
            "ImageTags" to obj("Primary" to tag(i.id + "Primary"), "Thumb" to tag(i.id + "Thumb")),
            "BackdropImageTags" to listOf(tag(i.id + "Backdrop")),
            "RemoteTrailers" to (if (full && t.trailer_key != null && i.type != "Episode") listOf(obj("Url" to c.base + "trailers/" + t.trailer_key, "Name" to "Trailer")) else null),
            "LocationType" to "FileSystem",
            "MediaType" to (if (playable) "Video" else "Unknown"),
            "VideoType" to (if (playable) "VideoFile" else null),
            "Video3DFormat" to (if (playable && i.version.quality == "3d") "HalfSideBySide" else null),
            "Width" to (if (playable) width(i) else null),
            "Height" to (if (playable) height(i) else null),
            "Path" to (if (playable) path(i) else null),
            "MediaSources" to (if (playable && full) listOf(mediaSource(i)) else null),
            "MediaStreams" to (if (playable && full) mediaStreams(i) else null)
        )
    }

    private fun people(t: Title): List<Map<String, Any?>> =
        t.castList().map { obj("Name" to it.name, "Id" to tag(it.name), "Role" to it.role, "Type" to "Actor", "PrimaryImageTag" to tag("person-" + it.name)) } +
            listOfNotNull(t.director).map { obj("Name" to it, "Id" to tag(it), "Type" to "Director") }

    private fun width(i: Item): Int = if (i.version.quality == "4k") 3840 else 1920
    private fun height(i: Item): Int = if (i.version.quality == "4k") 2160 else 1080

    private fun path(i: Item): String {
        val t = i.title
        return if (i.type == "Episode") {
            "/media/${i.kind}/${t.title}/Staffel ${i.season!!.number}/${t.title} S%02dE%02d.mkv".format(i.season.number, i.episode!!.number)
        } else {
            "/media/${i.kind}/${t.title} (${t.year}).mkv"
        }
    }

    /** Frame rate: episodes as broadcast at 25 fps, movies at 23.976. */
    private fun frameRate(i: Item): Double = if (i.type == "Episode") 25.0 else 23.976

    fun mediaStreams(i: Item): List<Map<String, Any?>> {
        val t = i.title
        val range = i.version.video_range ?: "SDR"
        val streams = ArrayList<Map<String, Any?>>()
        streams += obj(
            "Index" to 0, "Type" to "Video", "Codec" to (t.video_codec ?: "h264"),
            "Width" to width(i), "Height" to height(i),
            "RealFrameRate" to frameRate(i), "AverageFrameRate" to frameRate(i),
            "VideoRange" to (if (range == "SDR") "SDR" else "HDR"), "VideoRangeType" to range,
            "DisplayTitle" to "${if (width(i) == 3840) "4K" else "1080p"} ${(t.video_codec ?: "h264").uppercase()} $range",
            "IsDefault" to true
        )
        val audio = t.audio_format ?: "AAC"
        t.audio_languages.orEmpty().forEachIndexed { n, lang ->
            streams += obj(
                "Index" to streams.size, "Type" to "Audio", "Codec" to audioCodec(audio), "Language" to lang,
                "DisplayTitle" to "${Text.languageName(lang)} - $audio", "Channels" to (if (audio == "AAC") 2 else 6),
                "ChannelLayout" to (if (audio == "AAC") "stereo" else "5.1"), "IsDefault" to (n == 0)
            )
        }
        t.subtitle_languages.orEmpty().forEach { lang ->
            streams += obj(
                "Index" to streams.size, "Type" to "Subtitle", "Codec" to "subrip", "Language" to lang,
                "DisplayTitle" to "${Text.languageName(lang)} - SUBRIP", "IsDefault" to false, "IsForced" to false, "IsExternal" to false
            )
        }
        return streams
    }

    private fun audioCodec(format: String): String = when (format) {
        "Dolby Atmos" -> "truehd"
        "DTS" -> "dts"
        "AC3" -> "ac3"
        else -> "aac"
    }

    fun mediaSource(i: Item): Map<String, Any?> = obj(
        "Protocol" to "File",
        "Id" to i.id,
        "Path" to path(i),
        "Type" to "Default",
        "Container" to "mkv",
        "Name" to i.name,
        "IsRemote" to false,
        "RunTimeTicks" to Library.ticksOf(i),
        "SupportsDirectPlay" to true,
        "SupportsDirectStream" to true,
        "SupportsTranscoding" to true,
        "VideoType" to "VideoFile",
        "MediaStreams" to mediaStreams(i),
        "DefaultAudioStreamIndex" to (if (i.title.audio_languages.isNullOrEmpty()) null else 1)
    )

    // --- images and streams ---

    private fun image(c: Call): Reply {
        val i = item(c.p("itemId"))
        val type = c.p("imageType").lowercase()
        val landscape = type == "backdrop" || type == "thumb" || (type == "primary" && i.type == "Episode")
        val caption = when (i.type) {
            "Episode" -> "${i.title.title} S%02dE%02d".format(i.season!!.number, i.episode!!.number)
            "Season" -> "${i.title.title} - ${i.name}"
            else -> i.title.title
        }
        return Images.reply(i.id + "/" + type, caption, landscape)
    }

    /**
     * A stream address (/Videos/{id}/stream, stream.mkv, master.m3u8, ...): nothing to decode here, so
     * the body describes the media a player would get, its runtime and tracks, as JSON.
     */
    private fun stream(c: Call): Reply {
        val u = requireUser(c)
        val i = item(c.p("itemId"))
        if (i.type != "Movie" && i.type != "Episode") throw HttpError(400, "not playable")
        if (!c.p("stream").lowercase().let { it.startsWith("stream") || it.startsWith("master") || it.startsWith("main") }) {
            throw HttpError(404, "no route")
        }
        val source = mediaSource(i)
        return Reply.json(source + obj("UserId" to u.id, "StartTimeTicks" to c.q("StartTimeTicks")?.toLongOrNull()))
    }
}
