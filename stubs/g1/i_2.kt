/*
 * Fields c and d wrap the library's arrangements in adapters.
 */
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Adapter: androidx.compose.foundation.layout.Arrangement under its R8 name. */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c = b_2(Arrangement.Top)
    @JvmField val d = f_2(Arrangement.SpaceBetween)

    /** spacedBy(space.dp). */
    @JvmStatic fun g(space: Float): f_2 = f_2(Arrangement.spacedBy(space.dp))
}
