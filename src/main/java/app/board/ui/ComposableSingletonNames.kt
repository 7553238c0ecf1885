package app.board.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// ComposeLambda2 (R8's static content slots, in Kotlin) names the theme's and the widgets' facades
// as classes, which Kotlin can't name: these objects hand its Java-shaped calls (the composer
// passed) on to them.

/** The theme's facade (BoardThemeKt): the colours' local and the app's root content. */
object Theme {
    @JvmField val LocalBoardColors = BoardThemeKt.LocalBoardColors

    fun BoardContent(changed: Int, composer: c2.s_2) = app.board.ui.BoardContent(changed, composer)
}

/** The widgets' facade (BoardComponents). */
object Widgets {
    @Suppress("UNUSED_PARAMETER")
    fun SymbolIcon(symbol: String, tint: Long, size: Int, modifier: Modifier?, rotation: Float, composer: c2.s_2, changed: Int, defaults: Int) =
        composeWith(composer) { SymbolIcon(symbol, Color(tint.toULong()), size.dp, modifier ?: Modifier, rotation) }

    // ComposeLambda2 kind 7 shows it; nothing builds that kind, and no file holds it: it fails.
    @Suppress("UNUSED_PARAMETER")
    fun DefaultContent(changed: Int, composer: c2.s_2): Unit =
        throw UnsupportedOperationException("DefaultContent: ComposeLambda2 kind 7 is built by nothing")
}
