// Stand-in launcher for the two servers the app talks to (a Jellyfin server and the app's own
// backend, neither to be had here): both on one loopback address, Jellyfin's routes at the root and
// the backend's under /backend/, as the app derives them from its server_ip setting.
package standin.server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ExecutorService

class StandIns(private val server: HttpServer, val library: Library) {
    /** The value for the app's server_ip setting, e.g. http://localhost:8096 (no trailing slash). */
    val serverIp: String = "http://" + InetAddress.getLoopbackAddress().hostName + ":" + server.address.port

    /** Where the Jellyfin stand-in answers. */
    val jellyfinUrl: String = "$serverIp/"

    /** Where the backend stand-in answers. */
    val backendUrl: String = "$serverIp/backend/"

    fun stop() {
        server.stop(0)
        (server.executor as? ExecutorService)?.shutdownNow()
    }
}

object Main {
    /** Default port: Jellyfin's own. */
    const val DEFAULT_PORT = 8096

    /**
     * Starts both stand-ins on the loopback address over the given catalogue; port 0 takes a free
     * port. Each start has its own state (logins, favourites, played marks, positions).
     */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0, catalogue: File = Catalogue.defaultFile()): StandIns {
        val library = Library(Catalogue.read(catalogue))
        val jellyfin = JellyfinServer(library)
        val backend = BackendServer(library)
        return StandIns(Router.serve(port, jellyfin.router, backend.router), library)
    }

    /** Arguments: [--port N] [--catalogue FILE]. Runs until stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        var port = DEFAULT_PORT
        var file: File? = null
        var i = 0
        while (i < args.size) {
            when (args[i]) {
                "--port" -> port = args.getOrNull(++i)?.toIntOrNull() ?: error("--port needs a number")
                "--catalogue" -> file = File(args.getOrNull(++i) ?: error("--catalogue needs a file"))
                else -> error("unknown argument ${args[i]}; use [--port N] [--catalogue FILE]")
            }
            i++
        }
        val s = start(port, file ?: Catalogue.defaultFile())
        println("Jellyfin stand-in: ${s.jellyfinUrl}")
        println("Backend stand-in:  ${s.backendUrl}")
        println("App server setting (server_ip): ${s.serverIp}")
        println("Users: " + s.library.catalogue.users.joinToString { it.name + "/" + it.password })
        Thread.currentThread().join()
    }
}
