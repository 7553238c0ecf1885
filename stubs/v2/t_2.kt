package v2

import androidx.compose.ui.graphics.Color

/**
 * Adapter: androidx.compose.ui.graphics.Color, boxed, under its R8 name. The value (a) is the
 * packed long that the code passes for colours; the Companion's colours are static longs.
 */
open class t_2(@JvmField val a: Long) {
    /** The library's Color. */
    val color: Color get() = Color(a.toULong())

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** color.copy(alpha = alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.toString() of a packed colour. */
        @JvmStatic fun i(value: Long): String = Color(value.toULong()).toString()
    }
}
