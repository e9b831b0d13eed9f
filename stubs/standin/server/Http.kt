// Stand-in plumbing for the two servers the app talks to (Jellyfin and its backend, not to be had
// here): a small router over the JDK's com.sun.net.httpserver with query, body and JSON handling.
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.TreeMap
import java.util.concurrent.Executors

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A JSON object whose null members are left out. */
fun obj(vararg members: Pair<String, Any?>): Map<String, Any?> {
    val m = LinkedHashMap<String, Any?>()
    for ((k, v) in members) if (v != null) m[k] = v
    return m
}

class Reply(val status: Int, val body: ByteArray, val contentType: String?, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, status: Int = 200): Reply =
            Reply(status, gson.toJson(value).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

        fun empty(status: Int = 204): Reply = Reply(status, ByteArray(0), null)

        fun error(status: Int, message: String): Reply = json(obj("error" to message, "status" to status), status)

        fun bytes(data: ByteArray, contentType: String, headers: Map<String, String> = emptyMap()): Reply =
            Reply(200, data, contentType, headers)
    }
}

class HttpError(val status: Int, message: String) : RuntimeException(message)

class Call(val exchange: HttpExchange, val path: Map<String, String>, private val mount: String) {
    val method: String = exchange.requestMethod.uppercase()

    /** Query parameters, names matched without regard to case as Jellyfin does; the first value wins. */
    val query: Map<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).also { m ->
        exchange.requestURI.rawQuery?.split('&')?.forEach { part ->
            if (part.isEmpty()) return@forEach
            val i = part.indexOf('=')
            val k = decode(if (i < 0) part else part.substring(0, i))
            val v = if (i < 0) "" else decode(part.substring(i + 1))
            if (!m.containsKey(k)) m[k] = v
        }
    }

    private val rawBody: ByteArray by lazy { exchange.requestBody.readBytes() }

    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }

    fun int(name: String): Int? = q(name)?.let {
        it.toIntOrNull() ?: throw HttpError(400, "parameter $name is not a whole number: $it")
    }

    fun double(name: String): Double? = q(name)?.let {
        it.replace(',', '.').toDoubleOrNull() ?: throw HttpError(400, "parameter $name is not a number: $it")
    }

    fun bool(name: String): Boolean? = q(name)?.let { it.equals("true", true) || it == "1" }

    fun p(name: String): String = path[name] ?: throw HttpError(400, "missing path segment $name")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun bodyText(): String = String(rawBody, Charsets.UTF_8)

    /** The body as a JSON object; an empty or non-object body is a 400. */
    fun json(): JsonObject {
        val text = bodyText()
        if (text.isBlank()) throw HttpError(400, "body required")
        val e: JsonElement = try {
            JsonParser.parseString(text)
        } catch (ex: Exception) {
            throw HttpError(400, "body is not JSON")
        }
        if (!e.isJsonObject) throw HttpError(400, "body must be a JSON object")
        return e.asJsonObject
    }

    /** The address the client used to reach this server's routes, ending in a slash (e.g. http://localhost:8096/backend/). */
    val base: String
        get() {
            val host = header("Host") ?: ("localhost:" + exchange.localAddress.port)
            return "http://$host$mount/"
        }

    companion object {
        /**
         * Each "+" is escaped before decoding, so a plus in a query value or path segment stays a
         * literal plus. URLDecoder alone, like the usual form-style query decoding, would turn it
         * into a space.
         */
        fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)
    }
}

/** Reads a string member of a JSON body under any of the given names, whatever their case. */
fun JsonObject.str(vararg names: String): String? {
    for ((k, v) in entrySet()) {
        if (names.any { it.equals(k, ignoreCase = true) } && v != null && !v.isJsonNull && v.isJsonPrimitive) return v.asString
    }
    return null
}

fun JsonObject.long(vararg names: String): Long? {
    val s = str(*names) ?: return null
    return s.toLongOrNull() ?: s.toDoubleOrNull()?.toLong() ?: throw HttpError(400, "${names[0]} is not a number")
}

fun JsonObject.bool(vararg names: String): Boolean? = str(*names)?.let { it.equals("true", true) || it == "1" }

fun JsonObject.strings(vararg names: String): List<String>? {
    for ((k, v) in entrySet()) {
        if (names.any { it.equals(k, ignoreCase = true) } && v != null && v.isJsonArray) {
            return v.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
        }
    }
    return null
}

/**
 * Routes by method and path pattern ("/Users/{userId}/Items/{itemId}"); literal segments match
 * without regard to case. A pattern may end in "{name...}" to take the rest of the path. A router
 * mounted under a prefix ("/backend") sees paths without it.
 */
class Router(private val label: String, val mount: String = "") {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = ArrayList<Route>()

    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun get(pattern: String, handler: (Call) -> Reply) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply) = route("POST", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Reply) = route("DELETE", pattern, handler)

    private fun match(r: Route, parts: List<String>): Map<String, String>? {
        val vars = HashMap<String, String>()
        for ((i, seg) in r.segments.withIndex()) {
            if (seg.startsWith("{") && seg.endsWith("...}")) {
                if (i >= parts.size) return null
                vars[seg.substring(1, seg.length - 4)] = parts.subList(i, parts.size).joinToString("/")
                return vars
            }
            if (i >= parts.size) return null
            if (seg.startsWith("{") && seg.endsWith("}")) vars[seg.substring(1, seg.length - 1)] = parts[i]
            else if (!seg.equals(parts[i], ignoreCase = true)) return null
        }
        return if (r.segments.size == parts.size) vars else null
    }

    fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: HttpError) {
            Reply.error(e.status, e.message ?: "error")
        } catch (e: Exception) {
            System.err.println("[$label] ${exchange.requestMethod} ${exchange.requestURI}: $e")
            Reply.error(500, e.toString())
        }
        try {
            exchange.responseHeaders.let { h ->
                reply.contentType?.let { h.set("Content-Type", it) }
                reply.headers.forEach { (k, v) -> h.set(k, v) }
            }
            val head = exchange.requestMethod.equals("HEAD", true)
            if (reply.status == 204 || reply.status == 304) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else if (head) {
                exchange.responseHeaders.set("Content-Length", reply.body.size.toString())
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
                if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
            }
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val parts = exchange.requestURI.rawPath.removePrefix(mount).trim('/').split('/').filter { it.isNotEmpty() }.map { Call.decode(it) }
        val method = exchange.requestMethod.uppercase().let { if (it == "HEAD") "GET" else it }
        var pathMatched = false
        for (r in routes) {
            val vars = match(r, parts) ?: continue
            pathMatched = true
            if (r.method != method) continue
            return r.handler(Call(exchange, vars, mount))
        }
        return if (pathMatched) Reply.error(405, "method not allowed") else Reply.error(404, "no route for /" + parts.joinToString("/"))
    }

    companion object {
        /** Starts one HTTP server on the loopback address serving each router under its mount; port 0 takes a free one. */
        fun serve(port: Int, vararg routers: Router): HttpServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            for (r in routers) server.createContext(r.mount + "/") { r.handle(it) }
            server.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "standin-server").apply { isDaemon = true } }
            server.start()
            return server
        }
    }
}
