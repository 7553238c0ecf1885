package widgets

import androidx.compose.runtime.Composer
import app.board.ui.TripItem
import app.board.ui.TripRow
import app.board.ui.composeWith

/** A past trip's row in the past list (TrashListItem's swipe content): [TripRow]. */
class TripRowContent(private val item: TripItem) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = composeWith(composer as Composer) { TripRow(item.trip) }
}
