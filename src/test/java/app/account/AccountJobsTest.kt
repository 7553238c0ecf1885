package app.account

import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrinia.airportboard.BoardApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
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

    @Test
    fun noVpnIsFoundAndANetworkChangeLooksAgain() {
        VpnDetector.INSTANCE.refresh(app)
        assertEquals(false, VpnDetector.hasVpnState.value)
        assertFalse(VpnDetector.isVpnActive())

        // The VPN app is installed later; the registered network callback makes the detector look
        // again on the main looper. The network itself runs no VPN.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.dalrinia.vpn" })
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        assertEquals(1, callbacks.size)
        callbacks.single().onLost(ShadowNetwork.newInstance(7))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, VpnDetector.hasVpnState.value)
        assertEquals("com.dalrinia.vpn", VpnDetector.installedPackage)
        assertFalse(VpnDetector.isVpnActive())
    }
}
