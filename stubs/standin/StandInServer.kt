// Stand-in servers run on this machine by the tests and the start command: a small HTTP server
// whose routes answer from the handler given for them.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A reply: status, content type and body. */
class Reply(val status: Int, val type: String, val body: ByteArray) {
    constructor(json: String) : this(200, "application/json", json.toByteArray())
}

class StandInServer(private val routes: Map<String, (HttpExchange, String) -> Reply>) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The address to point hosts at, "http://127.0.0.1:port". */
    val address: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val reply = try {
                routes.entries.firstOrNull { path.startsWith(it.key) }?.value?.invoke(exchange, body)
                    ?: Reply(404, "text/plain", "not found".toByteArray())
            } catch (e: Exception) {
                Reply(500, "text/plain", e.toString().toByteArray())
            }
            exchange.responseHeaders.add("Content-Type", reply.type)
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.start()
    }

    fun stop() = server.stop(0)
}
