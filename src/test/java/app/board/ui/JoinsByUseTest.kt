/*
 * Robolectric tests that compose single pieces of the board's UI and check how they behave. They
 * cover a section card's pixel colour, the header account button on medium and compact windows, a
 * dialog on a hinged window, and the VPN card. Window layout comes from BoardStyles.primaryLocal,
 * and colours come from BoardThemeKt.LocalBoardColors. AccountManager, WatchRepository and
 * VpnDetector are shared singletons, so each test resets the flags it touches.
 */
package app.board.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import app.account.AccountManager
import app.account.AuthScreen
import app.account.BoardTab
import app.account.DetailRow
import app.account.VpnDetector
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Joins found by using the screens: card colours, the header's account button, the hinge dialog, the VPN card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class JoinsByUseTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The light palette used by every test here, also read back as the expected surface colour.
     */
    private val light = BoardColors(false)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSectionCardIsTheSurfaceNotTheGreen() {
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides light) {
                Box(Modifier.size(200.dp, 100.dp)) {
                    SectionCard(modifier = Modifier.testTag("card")) { Text("Card", color = LocalAppColors.current.primary) }
                }
            }
        }
        val pixels = compose.onNodeWithTag("card").captureToImage().toPixelMap()
        // The pixel is sampled 10px in from the right edge, at mid height, which lies away from
        // the text. It must equal the palette's surface, which holds the colour as a packed value.
        assertEquals(Color(light.surface.toULong()), pixels[pixels.width - 10, pixels.height / 2])
    }

    @Test
    fun theHeadersAccountButtonOpensTheAccountDialogOrOnACompactWindowTheSignIn() {
        // The account, the subscription state and the hint are reset first, because these
        // singletons outlive a test.
        AccountManager.clearAccount()
        AccountManager.setSubscriptionState(null)
        WatchRepository.dismissHint()
        // The window is held in observable state, so changing it below recomposes the selector
        // with the new layout.
        var window by mutableStateOf(WindowInfo(700f, LayoutMode.MEDIUM))
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides light, BoardStyles.primaryLocal provides window) {
                modeSelector(BoardTab.MINE)
            }
        }
        compose.onNodeWithContentDescription("Account").performClick()
        // On a medium window, the account button shows the hint.
        assertTrue(WatchRepository.hintVisible.value)
        WatchRepository.dismissHint()
        // A compact window's account dialog hides its content: the button runs the settings' Account row.
        window = WindowInfo(400f, LayoutMode.COMPACT)
        compose.onNodeWithContentDescription("Account").performClick()
        // On a compact window, the same button leaves the hint hidden and moves the subscription
        // state to sign-in.
        assertEquals(false, WatchRepository.hintVisible.value)
        assertEquals(AuthScreen.SignIn, AccountManager.subscriptionState.value)
        AccountManager.setSubscriptionState(null)
    }

    @Test
    @Config(qualifiers = "w840dp-h700dp")
    fun aDialogOnAHingedWindowFillsThePaneBesideTheHingeAndTheOtherPaneClosesIt() {
        var dismissed = false
        val hinged = WindowInfo(840f, LayoutMode.EXPANDED, j4.f_2(420f), 0f, false, null, 0f)
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides light, BoardStyles.primaryLocal provides hinged) {
                InfoDialog(onDismiss = { dismissed = true }) { Text("Pane") }
            }
        }
        // The dialog's content must start at or to the right of 420dp, in the pane beside the
        // hinge.
        assertTrue(compose.onNodeWithText("Pane").getUnclippedBoundsInRoot().left >= 420.dp)
        // The second root is the dialog's window. A tap at (20, 20) lands left of 420dp, in the
        // other pane.
        compose.onAllNodes(isRoot())[1].performTouchInput { click(Offset(20f, 20f)) }
        assertTrue(dismissed)
    }

    @Test
    fun theVpnCardShowsItsPrompt() {
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides light) { VpnMomentSection(DetailRow.AIRPORT, null) }
        }
        compose.onNodeWithText("You're at the airport").assertExists()
        compose.onNodeWithText("Install VPN").assertExists()
        // The card's look-up registered the detector's network callback with this test's app.
        VpnDetector.callbackRegistered = false
    }
}
