package com.dalrinia.airportboard

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiBase
import server.BoardServer

/**
 * The start command (run-app.sh): starts the stub server, points the app at it, gives the device a
 * location near London Heathrow, starts MainActivity under Robolectric, allows location on the first
 * start's onboarding, waits for the nearest airport's board, prints the Compose semantics tree and
 * writes target/screenshots/app.png. Not matched by surefire's default includes (*Test):
 *   mvn -q -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BoardApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val server = BoardServer.start()
        System.setProperty(ApiBase.PROPERTY, server.base)
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.47; longitude = -0.45; time = System.currentTimeMillis() }
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
                setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
                setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here)
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            compose.waitForIdle()
            // A first start shows the onboarding: the user allows location (granted above).
            compose.onNodeWithText("Allow location").performClick()
            compose.waitForIdle()
            // The nearest airports, then their board, load from the stub server.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.waitForIdle()
                if (compose.onAllNodesWithContentDescription("Gate", substring = true).fetchSemanticsNodes().isNotEmpty()) break
                Thread.sleep(50)
            }
            println(compose.onRoot().printToString())
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "app.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Runs this class with JUnit 4 from a plain JVM (JUnit, not Robolectric, is the entry point). */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
