@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.StageInfo

// The Java dispatchers' pieces of this facade (FlightCardContent's compact card, ComposeDispatch).

/** The compact flight card's body: [tripRow] with both sides. */
fun errorContent(stage: StageInfo, departure: FlightSide?, arrival: FlightSide?, composer: c2.s_2, changed: Int) =
    composeWith(composer.delegate) { tripRow(stage, departure, arrival) }

/** A screen with a back button ([TopBar]) above [content]. */
@Composable
fun BackScaffold(onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopBar(onBack, {})
        content()
    }
}
