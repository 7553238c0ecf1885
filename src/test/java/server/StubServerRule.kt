package server

import java.time.Instant
import org.junit.rules.ExternalResource

/** Starts the stub server for a test class (a @ClassRule) and points the app's clients at it. */
class StubServerRule(private val clock: () -> Instant = { Instant.now() }) : ExternalResource() {
    lateinit var server: BoardServer

    override fun before() {
        server = BoardServer.start(clock)
        System.setProperty(ApiBase.PROPERTY, server.base)
    }

    override fun after() = server.stop()
}
