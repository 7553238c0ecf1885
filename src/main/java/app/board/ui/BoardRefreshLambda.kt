package app.board.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The nearby board's reload (BoardPullRefreshContent, both layouts): loads the nearest airport's board again in [scope]. */
@Suppress("UNUSED_PARAMETER")
class BoardRefreshLambda(
    private val scope: CoroutineScope,
    private val direction: MutableState<*>,
    private val boardCode: MutableState<*>,
    private val board: MutableState<*>,
    private val loading: MutableState<*>,
    private val failed: MutableState<*>,
    kind: Int,
) : wb.a_2<Unit> {
    override fun a() {
        scope.launch {
            loadNearestBoard(direction, boardCode, board, loading, failed)
        }
    }
}
