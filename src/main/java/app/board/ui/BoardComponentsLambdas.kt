package app.board.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.screens.ComposeLambda2
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Lambda classes that BoardComponents' decompiled functions construct and that no other file holds.

/**
 * drawChunkedRows' menu for one item (a favourite airport or airline): its entry ("fav.remove",
 * ComposeLambda2's texts) hands the item to onMenuAction and closes the menu.
 */
class MenuContent(
    private val expanded: MutableState<Any?>,
    private val onMenuAction: wb.c_2<*, *>,
    private val item: String,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        DropdownMenuItem(
            text = { ComposeLambda2(19).invoke(c2.s_2.of(currentComposer), 0) },
            leadingIcon = { ComposeLambda2(23).invoke(c2.s_2.of(currentComposer), 0) },
            onClick = {
                expanded.value = false
                (onMenuAction as (String) -> Any?)(item)
            },
        )
    }
}

/** drawChunkedRows' restart: the same arguments, with the caller's flags. */
class ListRestart(
    private val list: List<String>,
    private val onMenuAction: wb.c_2<*, *>,
    private val onItemClick: wb.c_2<*, *>,
    private val itemContent: k2.d_2,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        drawChunkedRows(list, onMenuAction, onItemClick, itemContent, composer as c2.s_2, c2.c0_2.D(this.changed or 1))
}

/** showClock's ticker: writes the time into [now] at each new minute, so the shown time follows the clock. */
class TickerEffect(
    private val now: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(60_000L - System.currentTimeMillis() % 60_000L)
            now.value = Instant.now()
        }
    }
}
