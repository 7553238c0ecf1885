package app.board.ui

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextStyle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The decompiled label composables (LabelContent2 in a BottomSheetContent row, LabelContent3 around
 * it) shown by a ComposeView: their texts, and a recomposition when the label and theme change.
 */
@RunWith(RobolectricTestRunner::class)
class BoardLabelsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun labelsShowTheirTextsAndRecomposeOnAToggle() {
        val filled = c2.c0_2.v(false)
        compose.setContent {
            val composer = c2.s_2.of(currentComposer)
            val on = filled.value as Boolean
            val colors = BoardColors(on)
            // Variant 1 shows its text behind a "T"; the field shows the hint only while its label is empty.
            val value = k2.i_2.d(1, LabelContent2(colors, if (on) "Dark" else "Light", 1), composer)
            val row = k2.i_2.d(2, BottomSheetContent(value, 0), composer)
            LabelContent3(colors, n1.e_2.a(10f), if (on) "SU" else "", "Flight number", x3.o0_2(TextStyle()), 0)
                .invoke({ c: Any, _: Any -> row.invoke(RowScopeInstance, c, 0) }, composer, 0)
        }
        compose.onNodeWithText("TLight").assertIsDisplayed()
        compose.onNodeWithText("Flight number").assertIsDisplayed()

        filled.value = true
        compose.onNodeWithText("TDark").assertIsDisplayed()
        compose.onNodeWithText("Flight number").assertDoesNotExist()
    }
}
