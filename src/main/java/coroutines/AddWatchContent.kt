/*
 * Draws a full-width rounded card row which, when tapped, starts adding a flight to the trip it
 * was built with. The tap handler writes the trip's id into WatchRepository.pendingFlight and only
 * then calls addWatch. That way whatever addWatch opens finds the chosen trip already set. Inside
 * the row, an icon content is drawn first, then a text content wrapped in a content-color
 * provider.
 */
package coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.WatchRepository
import app.board.ui.IconContentLambda
import app.board.ui.LocalAppColors
import app.board.ui.clickableDimmed
import app.board.ui.composeWith
import app.screens.ComposeLambda2
import com.dalrinia.airportboard.core.model.BoardTrip

/**
 * The trip screen's "add a flight" item (ScreenContentLambda kind 3): a row with the plus icon and
 * "mine.addShort" that opens the add-flight sheet with this trip chosen (the sheet reads the
 * pending trip id when it opens).
 */
class AddWatchContent(private val trip: BoardTrip) : (Any?, Any?, Any?) -> Unit {
    /**
     * Only the composer argument is used; scope and changed are ignored, and a non-Composer
     * composer makes the cast throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer as Composer) {
        val colors = LocalAppColors.current
        val shape = RoundedCornerShape(16.dp)
        Row(
            Modifier.fillMaxWidth().heightIn(min = 52.dp)
                .background(colors.card, shape)
                .border(1.dp, colors.cardBorder, shape)
                .clickableDimmed({
                    // The id must be set before addWatch runs, since the sheet reads the pending
                    // trip id when it opens; swapping these two lines would open it without this
                    // trip.
                    WatchRepository.pendingFlight.value = trip.id
                    WatchRepository.addWatch()
                })
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconContentLambda(colors.board, 2).e(c2.s_2.of(currentComposer), 0)
            // Content inside this provider that reads LocalContentColor takes the highlight color,
            // while the icon above, outside the provider, does not.
            CompositionLocalProvider(LocalContentColor provides colors.highlight) {
                ComposeLambda2(17).invoke(c2.s_2.of(currentComposer), 0)
            }
        }
    }
}
