package j4

import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.ui.unit.Dp, boxed, under its R8 name; L is the value in dp. */
class f_2(@JvmField val L: Float) : Comparable<f_2> {
    /** Dp's compareTo. */
    override fun compareTo(other: f_2): Int = Dp(L).compareTo(Dp(other.L))

    override fun equals(other: Any?): Boolean = other is f_2 && Dp(L) == Dp(other.L)

    override fun hashCode(): Int = Dp(L).hashCode()

    override fun toString(): String = Dp(L).toString()

    companion object {
        /** Dp's toString of a value. */
        @JvmStatic fun b(value: Float): String = Dp(value).toString()

        /** Dp's equality of two values. */
        @JvmStatic fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    }
}
