@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.StageInfo
import java.time.Instant

// The Java dispatchers' pieces of this facade (FlightCardContent's compact card, ComposeDispatch, FlightStatusCard).

/** The compact flight card's body: [tripRow] with both sides. */
fun errorContent(stage: StageInfo, departure: FlightSide?, arrival: FlightSide?, composer: c2.s_2, changed: Int) =
    composeWith(composer.delegate) { tripRow(stage, departure, arrival) }

/** FlightStatusCard's calls of the facade's other part: [showIconBox] with its indent in dp. */
fun showIconBox(indent: Float, composer: c2.s_2, changed: Int, defaults: Int) =
    composeWith(composer.delegate) { showIconBox(indent.dp) }

/** FlightStatusCard's calls of the facade's other part: [rememberTimeText]. */
fun rememberTimeText(instant: Instant?, zone: String?, color: v2.t_2?, composer: c2.s_2, changed: Int) =
    composeWith(composer.delegate) { rememberTimeText(instant, zone ?: "", color) }

/** A screen with a back button ([TopBar]) above [content]. */
@Composable
fun BackScaffold(onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopBar(onBack, {})
        content()
    }
}
