package c2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c2.c0_2.D as updateChangedFlags
import app.board.ui.BoardContent
import app.board.ui.BoardScreens

/**
 * Project lambdas that R8 merged into one class, by kind: 14 = BoardTheme's content (`u_2(14,
 * scheme)`: MaterialTheme with the board's colour scheme around the board, BoardContent); 13 = the
 * onboarding screen's restart (`u_2(changed, 13, onDone)`). They run with the composer adapter.
 */
class u_2 private constructor(private val kind: Int, private val changed: Int, private val capture: Any?) : Function2<Any?, Any?, Any?> {
    constructor(kind: Int, scheme: y1.x_2) : this(kind, 0, scheme)
    constructor(changed: Int, kind: Int, onDone: wb.c_2<*, *>) : this(kind, changed, onDone as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val adapter = composer as s_2
        when (kind) {
            13 -> BoardScreens.OnboardingScreen(capture as wb.c_2<*, *>, adapter, updateChangedFlags(changed or 1))
            else -> {
                val scheme = (capture as y1.x_2).L
                val content: @Composable () -> Unit = { MaterialTheme(colorScheme = scheme) { BoardContent() } }
                (content as (Composer, Int) -> Unit)(adapter.delegate, flags as Int)
            }
        }
        return Unit
    }
}
