/*
 * Holds a fixed overscroll glow color and zero draw padding, with equality, hashing and text built
 * from those two fields.
 */
package app.board

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

public class OverscrollConfiguration {

    public val glowColor: Color = Color(0xFF666666)
    public val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OverscrollConfiguration) return false

        // Both fields are constants, so every instance compares equal to every other.
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Multiplying by 31 mixes both fields, keeping hashCode consistent with equals.
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(" +
            "glowColor=$glowColor, " +
            "drawPadding=$drawPadding" +
            ")"
    }
}
