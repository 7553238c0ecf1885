/*
 * Robolectric tests that compose board composables inside a BoardColors provider and check their
 * texts and behaviour. The first test turns a toggle that reads and writes one observable state.
 * The second checks that the empty Mine screen's button sets WatchRepository's dialog flag. The
 * flag is cleared before the test because the repository outlives a test.
 */
package app.board.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.WatchRepository
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The board's composables under BoardThemeKt's colours, shown by a ComposeView. */
@RunWith(RobolectricTestRunner::class)
class BoardScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun titleShowsAndTheToggleRecomposes() {
        // The toggle's checked value lives in this state, so each write recomposes the switch.
        val checked = c2.c0_2.v(false)
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides BoardColors(true)) {
                val composer = c2.s_2.of(currentComposer)
                BoardScreens.TitleBlock(0, composer)
                // The switch's callback writes the new value back, so one click turns the switch
                // on.
                BoardScreens.ToggleSwitch(checked.value as Boolean, { on: Boolean -> checked.value = on }, composer, 0)
            }
        }
        compose.onNodeWithText("ACME").assertExists()
        // The title block shows its two texts as separate nodes.
        compose.onNodeWithText("\u221eBOARD").assertExists()
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun theEmptyMineScreensButtonOpensTheAddFlightDialog() {
        // The flag may still be set by another test, so it is cleared before the click is checked.
        WatchRepository.dismissWatchDialog()
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides BoardColors(false)) { MineEmptyState() }
        }
        compose.onNodeWithText("Add flight").performClick()
        assertTrue(WatchRepository.watchDialogVisible.value)
    }
}
