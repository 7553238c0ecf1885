package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.foundation.BackgroundKt (and ClickableKt, merged) under its R8 name; colours come as their packed longs. */
object a_2 {
    /** Modifier.background(color, shape). */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(color) (RectangleShape). */
    @JvmStatic fun b(modifier: Modifier, color: Long): Modifier =
        modifier.background(Color(color.toULong()), RectangleShape)

    /**
     * Modifier.clickable(interactionSource, indication, onClick = onClick): clickable's `$default` with the
     * role that R8 dropped; the mask (28) leaves enabled (the false passed is its placeholder), onClickLabel and
     * role at their defaults.
     */
    @JvmStatic fun c(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, onClick: wb.a_2<*>, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, onClick = { onClick.a() })
}
