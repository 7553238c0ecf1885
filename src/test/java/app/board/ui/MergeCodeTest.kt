/*
 * Tests merging two accounts by a code: one signed-in device shows the code, and another device
 * enters or scans it, against a stub server whose clock can be pushed forward. onDevice swaps the
 * cached device id by reflection, and signIn uses the emailed code that the server recorded. A
 * test therefore calls onDevice, then signIn, then showCode, and only then switches device to
 * enter the code. The same flow covers merging by the entered code, unknown and expired codes,
 * decoding the shown QR bitmap from a fake camera frame, and approving another device's QR login.
 */
@file:Suppress("UNCHECKED_CAST")

package app.board.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.account.AccountManager
import app.account.FlightBoardUtils
import app.account.MobileApiClient
import com.dalrinia.airportboard.BoardApp
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import java.nio.ByteBuffer
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServerRule

/** Merging two accounts by a code that one shows (as text and QR code) and the other enters, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class MergeCodeTest {
    companion object {
        /**
         * The clock lambda reads this on each call, so a test can move the server's time forward.
         */
        private var shift = Duration.ZERO
        @ClassRule @JvmField val stub = StubServerRule { Instant.now().plus(shift) }
    }

    // The get-code sheet's states: bitmap, visible, code, error, error shown, busy.
    private val bitmap = mutableStateOf<Bitmap?>(null)
    private val code = mutableStateOf("")
    private val error = mutableStateOf<String?>(null)
    /**
     * The call blocks until the code has been generated and returns the code text that
     * generateQrCode wrote.
     */
    private fun showCode() = runBlocking {
        generateQrCode(bitmap, mutableStateOf(false), code, error, mutableStateOf(false), mutableStateOf(false))
        code.value
    }

    // Each device has its own id, as the server keeps devices (and their watches) by it.
    private fun onDevice(id: String) = FlightBoardUtils::class.java.getDeclaredField("cachedId").run {
        isAccessible = true
        set(FlightBoardUtils, id)
    }

    private fun signIn(email: String) = runBlocking {
        AccountManager.clearAccount()
        AccountManager.requestLoginCode(email)
        // The code passed in is the one the stub server recorded when it mailed the login code.
        AccountManager.verifyEmailCode(email, stub.server.emailCodes.getValue(email))
    }

    @Test
    fun aCodeEnteredOnTheOtherDeviceMergesItsAccountIntoTheCodes() = runBlocking {
        onDevice("device-1")
        signIn("first@example.com")
        // The first account's id, which must survive the merge.
        val first = AccountManager.cachedId
        val shown = showCode()
        onDevice("device-2")
        signIn("second@example.com")
        // The code is entered in lower case, so this look-up must accept either case.
        val entered = mutableStateOf(shown.lowercase())
        val result = mutableStateOf<Any?>(EmptyMarker.INSTANCE)
        // Continue: the two accounts; Merge: this one merges into the code's.
        CoroutineBlock(entered as MutableState<Any?>, result, null, 0).invoke(this)
        val accounts = result.value as RangePair
        // This device's account comes first and the code's account second.
        assertEquals(listOf("second@example.com", "first@example.com"), listOf(accounts.first.displayName, accounts.second.displayName))
        submitMergeCode(entered as MutableState<String>, mutableStateOf(false), result)
        assertEquals(listOf(1, 0), (result.value as IntPair).let { listOf(it.first, it.second) })
        // After the merge, this device is signed in to the account that showed the code.
        assertEquals(first, AccountManager.cachedId)
        val devices = MobileApiClient.request("user/devices", token = AccountManager.getToken())["devices"] as JsonArray
        // The merged account now holds both devices.
        assertEquals(setOf("device-1", "device-2"), devices.map { (it as JsonObject)["id"]!!.jsonPrimitive.content }.toSet())
        // The code is used up.
        submitMergeCode(mutableStateOf(shown), mutableStateOf(false), result)
        // A code is used up by its merge, so entering it again finds no account.
        assertEquals("No account has this code.", (result.value as MessageState).message)
    }

    @Test
    fun anExpiredOrUnknownCodeShowsTheError() = runBlocking {
        onDevice("device-3")
        signIn("third@example.com")
        val shown = showCode()
        onDevice("device-4")
        signIn("fourth@example.com")
        val result = mutableStateOf<Any?>(null)
        // A code that was never generated finds no account.
        submitMergeCode(mutableStateOf("ZZZZ9999"), mutableStateOf(false), result)
        assertEquals("No account has this code.", (result.value as MessageState).message)
        // Moving the server's clock 31 minutes ahead puts the shown code past its lifetime.
        shift = Duration.ofMinutes(31)
        try {
            submitMergeCode(mutableStateOf(shown), mutableStateOf(false), result)
        } finally {
            // The shift is reset in finally, so the other tests see the real time even if the call
            // throws.
            shift = Duration.ZERO
        }
        assertEquals("The code has expired", (result.value as MessageState).message)
    }

    @Test
    fun aCameraFrameWithTheDrawnQrCodeDecodesToTheCode() {
        onDevice("device-5")
        signIn("fifth@example.com")
        val shown = showCode()
        val found = mutableListOf<String>()
        var released = 0
        val provider = object : r0.e_2(null) {
            override fun f() { released++ }
        }
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
        // Each decoded code is appended to found.
        val analyzer = ImageFrameListener(AtomicBoolean(false), RuntimeEnvironment.getApplication(), eb.a_2(), hints, provider) { found += it as String }
        // A frame without a code delivers nothing; the frame of the QR code delivers its code once.
        analyzer.analyze(frame(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        analyzer.analyze(frame(bitmap.value!!))
        // The same frame is given twice, but the code is delivered only once.
        analyzer.analyze(frame(bitmap.value!!))
        // The assertions run only after the main looper has drained its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(shown), found)
        // The overridden f counts here, and it was called exactly once.
        assertEquals(1, released)
        assertNull(error.value)
    }

    @Test
    fun aScannedLoginCodeOfAnotherDeviceIsAuthorizedForThisAccount() = runBlocking {
        onDevice("device-6")
        signIn("sixth@example.com")
        // A signed-out device shows a login as a QR code: a link with its token.
        val token = MobileApiClient.request("auth/qr-login", "POST", buildJsonObject { })["token"]!!.jsonPrimitive.content
        val scanner = mutableStateOf(true)
        val code = mutableStateOf("")
        val result = mutableStateOf<Any?>(EmptyMarker.INSTANCE)
        coroutineScope { MergeScreenLambda(scanner, code, mutableStateOf(false), result, this).invoke("https://airportboard.example/login?token=$token") }
        // Handling a login link closes the scanner.
        assertEquals(false, scanner.value)
        assertEquals("The other device is signed in.", (result.value as MessageState).message)
        val login = MobileApiClient.request("auth/qr-login?token=$token")
        // The other device's pending login now holds a session for this account.
        assertEquals(AccountManager.cachedId.toString(), ((login["session"] as JsonObject)["user"] as JsonObject)["id"]!!.jsonPrimitive.content)
        // A merge code's link is read as its code: no lookup.
        coroutineScope { MergeScreenLambda(scanner, code, mutableStateOf(false), result, this).invoke("https://airportboard.example/ref/ab12cd34") }
        // The code is taken from the link's last path segment, in upper case.
        assertEquals("AB12CD34", code.value)
    }

    // A camera frame of the picture: its first plane holds the luminance, one byte a pixel.
    private fun frame(picture: Bitmap): ImageProxy = object : ImageProxy {
        val plane = object : ImageProxy.PlaneProxy {
            // The QR bitmap is black and white, so its red channel equals its luminance.
            val bytes = ByteArray(picture.width * picture.height) { Color.red(picture.getPixel(it % picture.width, it / picture.width)).toByte() }
            // One byte per pixel with no padding, so each row is exactly the width.
            override fun getRowStride() = picture.width
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, picture.width, picture.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = 35
        override fun getHeight() = picture.height
        override fun getWidth() = picture.width
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
        // The analyzer runs in these tests without calling this.
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }
}
