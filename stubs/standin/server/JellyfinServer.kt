// Stand-in for the Jellyfin media server (not to be had here): the routes the app's JellyfinApi calls
// and the image, avatar and stream addresses the app builds, answered from the shared Library over
// the catalogue, in Jellyfin's JSON shapes (PascalCase members).
package standin.server

class JellyfinServer(private val library: Library) {
    private val catalogue = library.catalogue

    val router = Router("jellyfin").apply {
        post("/Users/AuthenticateByName") { authenticate(it) }
        get("/Users/Me") { c -> Reply.json(userMap(requireUser(c))) }

        get("/Users/{userId}/Items/{itemId}") { c -> requireUser(c); Reply.json(itemDto(item(c.p("itemId")), pathUser(c).id, full = true)) }
        get("/Users/{userId}/Items") { c -> requireUser(c); items(c, pathUser(c).id) }

        get("/Shows/{seriesId}/Seasons") { c -> val u = requireUser(c); seasons(c, c.q("userId") ?: u.id) }
        get("/Shows/{seriesId}/Episodes") { c -> val u = requireUser(c); episodes(c, c.q("userId") ?: u.id) }

        post("/Users/{userId}/PlayedItems/{itemId}") { c -> requireUser(c); played(c, pathUser(c).id, true) }
        delete("/Users/{userId}/PlayedItems/{itemId}") { c -> requireUser(c); played(c, pathUser(c).id, false) }

        get("/Items/{itemId}/Images/{imageType}") { c -> image(c) }
        get("/Users/{userId}/Images/{imageType}") { c -> val u = pathUser(c); Images.reply("user-" + u.id, u.name, landscape = false) }

        get("/Videos/{itemId}/stream") { c -> stream(c) }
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
        val (token, user) = library.login(body.str("Username"), body.str("Pw"))
            ?: throw HttpError(401, "Error processing request.")
        // Jellyfin's authentication reply also carries SessionInfo and ServerId, but this one
        // holds only User and AccessToken.
        return Reply.json(obj("User" to userMap(user), "AccessToken" to token))
    }

    /**
     * Jellyfin's user record has many more members, such as Policy, Configuration and ServerId,
     * but here both /Users/Me and the login reply carry only Id and Name.
     */
    private fun userMap(u: UserEntry) = obj("Id" to u.id, "Name" to u.name)

    // --- lists ---

    private fun page(c: Call, all: List<Item>, userId: String): Reply {
        val limit = c.int("Limit")
        if (limit != null && limit < 0) throw HttpError(400, "Limit must not be negative")
        val slice = if (limit != null) all.take(limit) else all
        // Jellyfin's list replies also carry TotalRecordCount and StartIndex and honour a
        // StartIndex parameter, but here only Limit is applied and only Items is returned.
        return Reply.json(obj("Items" to slice.map { itemDto(it, userId, full = false) }))
    }

    /** Children of ParentId (a series' seasons, a season's episodes), of the types in IncludeItemTypes. */
    private fun items(c: Call, userId: String): Reply {
        // Jellyfin does not require ParentId on this route and also honours Recursive, SortBy and
        // Fields, but this stub lists only the children of a series or season and answers 400 when
        // ParentId is missing.
        val parent = item(c.q("ParentId") ?: throw HttpError(400, "ParentId required"))
        var list = when (parent.type) {
            "Series" -> seasonItems(parent)
            "Season" -> library.playableChildren(parent.id)
            else -> emptyList()
        }
        c.q("IncludeItemTypes")?.let { t -> val set = t.split(',').map { it.trim().lowercase() }.toSet(); list = list.filter { it.type.lowercase() in set } }
        return page(c, list, userId)
    }

    private fun seasonItems(series: Item): List<Item> =
        series.title.seasons.orEmpty().sortedBy { it.number }.mapNotNull { catalogue.item(series.id + "s" + it.number) }

    private fun series(c: Call): Item = item(c.p("seriesId")).takeIf { it.type == "Series" } ?: throw HttpError(400, "not a series")

    private fun seasons(c: Call, userId: String): Reply = page(c, seasonItems(series(c)), userId)

    /** Episodes of a series, of one season when seasonId is given. */
    private fun episodes(c: Call, userId: String): Reply {
        val series = series(c)
        var list = catalogue.episodes(series.id)
        c.q("seasonId")?.let { sid ->
            val season = item(sid)
            if (season.type != "Season" || season.version.id != series.id) throw HttpError(400, "season $sid is not in series ${series.id}")
            list = list.filter { it.season === season.season }
        }
        return page(c, list, userId)
    }

    // --- state changes ---

    private fun userData(itemId: String, userId: String): Map<String, Any?> {
        val item = catalogue.item(itemId)
        val ticks = library.position(userId, itemId)
        val runtime = if (item == null) 0L else Library.ticksOf(item)
        val folder = item != null && (item.type == "Series" || item.type == "Season")
        return obj(
            "PlayedPercentage" to (if (ticks > 0 && runtime > 0) ticks * 100.0 / runtime else null),
            "PlaybackPositionTicks" to ticks,
            "UnplayedItemCount" to (if (folder) library.unplayedCount(userId, itemId) else null),
            "Played" to library.isPlayed(userId, itemId),
            "IsFavorite" to library.isFavorite(userId, itemId)
        )
    }

    private fun played(c: Call, userId: String, played: Boolean): Reply {
        val id = item(c.p("itemId")).id
        library.setPlayed(userId, id, played)
        return Reply.json(userData(id, userId))
    }

    // --- items ---

    private fun itemDto(i: Item, userId: String, full: Boolean): Map<String, Any?> {
        val t = i.title
        val playable = i.type == "Movie" || i.type == "Episode"
        val runtime = Library.ticksOf(i)
        // Unlike Jellyfin's item records, these maps carry no Type, SeriesId, ParentIndexNumber or
        // ImageTags, and the MediaStreams inside MediaSources keep only Type, Codec,
        // AverageFrameRate and Width.
        return obj(
            "Id" to i.id,
            "Name" to i.name,
            "IndexNumber" to (if (full) null else i.episode?.number ?: i.season?.number),
            "UserData" to userData(i.id, userId),
            "Overview" to (if (full) i.episode?.overview ?: i.season?.overview ?: t.overview else null),
            "OfficialRating" to (if (full) t.official_rating else null),
            "ProductionYear" to (if (full) (i.episode?.air_date ?: i.season?.air_date)?.take(4)?.toIntOrNull() ?: t.year else null),
            "CommunityRating" to (if (full) i.episode?.vote_average ?: t.vote_average else null),
            "RunTimeTicks" to (if (full && runtime > 0) runtime else null),
            "Genres" to (if (full) catalogue.genreNames(t) else null),
            "MediaSources" to (if (full && playable) listOf(obj("Path" to path(i), "Container" to "mkv",
                "Bitrate" to (if (width(i) == 3840) 40_000_000L else 8_000_000L),
                "MediaStreams" to mediaStreams(i).map { s -> s.filterKeys { it in setOf("Type", "Codec", "AverageFrameRate", "Width") } })) else null)
        )
    }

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

    private fun mediaStreams(i: Item): List<Map<String, Any?>> {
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


    // --- images and streams ---

    private fun image(c: Call): Reply {
        // Jellyfin answers 404 when an item has no image of the asked type and scales images to
        // maxWidth or maxHeight, but this stub draws a picture for any image type and ignores
        // those query parameters.
        val i = item(c.p("itemId"))
        val type = c.p("imageType").lowercase()
        val landscape = type == "backdrop" || (type == "primary" && i.type == "Episode")
        val caption = when (i.type) {
            "Episode" -> "${i.title.title} S%02dE%02d".format(i.season!!.number, i.episode!!.number)
            "Season" -> "${i.title.title} - ${i.name}"
            else -> i.title.title
        }
        return Images.reply(i.id + "/" + type, caption, landscape)
    }

    /**
     * The stream address the app builds (/Videos/{id}/stream?static=true&api_key=...): there is no
     * video to decode here, so the body describes the media a player would get (its runtime and
     * video, audio and subtitle tracks) as JSON.
     */
    private fun stream(c: Call): Reply {
        requireUser(c)
        val i = item(c.p("itemId"))
        if (i.type != "Movie" && i.type != "Episode") throw HttpError(400, "not playable")
        return Reply.json(
            obj("Id" to i.id, "Name" to i.name, "Path" to path(i), "Container" to "mkv", "RunTimeTicks" to Library.ticksOf(i), "MediaStreams" to mediaStreams(i))
        )
    }
}
