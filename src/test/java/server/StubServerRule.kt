package server

import java.time.Instant
import org.junit.rules.ExternalResource

/**
 * Starts the stub server for a test class (a @ClassRule) and points the app's clients at it; after the
 * class, the setting points where it pointed before (a server that another test class keeps).
 */
class StubServerRule(private val clock: () -> Instant = { Instant.now() }) : ExternalResource() {
    lateinit var server: BoardServer
    private var previous: String? = null

    override fun before() {
        server = BoardServer.start(clock)
        previous = System.getProperty(ApiBase.PROPERTY)
        System.setProperty(ApiBase.PROPERTY, server.base)
    }

    override fun after() {
        server.stop()
        previous?.let { System.setProperty(ApiBase.PROPERTY, it) } ?: System.clearProperty(ApiBase.PROPERTY)
    }
}
