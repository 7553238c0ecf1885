package app.board.ui

import androidx.compose.runtime.MutableState
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The nearby board's reload (BoardPullRefreshContent, both layouts): loads the nearest airport's board again in [scope]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BoardRefreshLambda(
    private val scope: CoroutineScope,
    private val direction: MutableState<*>,
    private val error: MutableState<*>,
    private val board: MutableState<*>,
    private val loading: MutableState<*>,
    private val loaded: MutableState<*>,
    kind: Int,
) : wb.a_2<Unit> {
    override fun a() {
        scope.launch {
            loadNearestBoard(direction as MutableState<BoardDirection>, error as MutableState<String?>,
                board as MutableState<BoardResponse?>, loading as MutableState<Boolean>, loaded as MutableState<Boolean>)
        }
    }
}
