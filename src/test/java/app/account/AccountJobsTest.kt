package app.account

import androidx.test.core.app.ApplicationProvider
import com.dalrinia.airportboard.BoardApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiBase
import server.BoardServer

/** Account, subscription, push and services jobs through the app's own code, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class AccountJobsTest {
    companion object {
        private lateinit var server: BoardServer

        @BeforeClass @JvmStatic
        fun start() {
            server = BoardServer.start()
            System.setProperty(ApiBase.PROPERTY, server.base)
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private val app: BoardApp get() = ApplicationProvider.getApplicationContext()

    @Test
    fun servicesListIsLoadedAndCached() = runBlocking {
        ServicesLoader.loadServices()
        assertEquals(listOf("vpn", "esim"), ServicesLoader.servicesFlow.value.map { it.key })
        assertEquals("Travel eSIM", ServicesLoader.servicesFlow.value[1].name)
        // The cache that init reads back is the file that loadServices wrote.
        assertTrue(File(app.cacheDir, "dalrinia-services.json").readText().contains("\"lang\":\"en\""))
    }
}
