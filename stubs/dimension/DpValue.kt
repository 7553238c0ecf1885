package dimension

import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.ui.unit.Dp, boxed (j4.f_2), under an invented name; value is the value in dp. */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = Dp(value).compareTo(Dp(other.value))

    override fun equals(other: Any?): Boolean = other is DpValue && Dp(value) == Dp(other.value)

    override fun hashCode(): Int = Dp(value).hashCode()

    override fun toString(): String = Dp(value).toString()
}
