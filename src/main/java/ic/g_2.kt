/*
 * Composes one list item, choosing the branch by kind and casting the captured value to match.
 * Kind 3 formats a LocalDate as a padded secondary-color header; every other kind draws a
 * WatchRow.
 */
package ic

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.DateTimeUtils
import app.board.ui.LocalAppColors
import app.board.ui.WatchRow
import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.LocalDate

/** The "Mine" list's item content (R8-merged lambda): kind 3 is a day's header, kind 2 a trip's watch. */
class g_2(private val kind: Int, private val capture: Any?) : wb.f_2<Any?, Any?, Any?, Any?> {
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as c2.s_2
        val changed = p3 as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // Any kind other than 3 takes the watch branch, so capture must then be a FlightWatch
            // or the cast throws.
            val content: @Composable () -> Unit = if (kind == 3) {
                { Text(DateTimeUtils.dateFormatter("dMMMM").format(capture as LocalDate), Modifier.padding(start = 24.dp, top = 16.dp, bottom = 4.dp), LocalAppColors.current.textSecondary) }
            } else {
                { WatchRow(capture as FlightWatch) }
            }
            (content as (Composer, Int) -> Unit)(composer.delegate, 0)
        } else {
            composer.V()
        }
        return Unit
    }
}
