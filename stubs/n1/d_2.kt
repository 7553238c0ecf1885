package n1

import androidx.compose.ui.graphics.Shape

/** Adapter: RoundedCornerShape under its R8 name; it outlines with the library's shape. */
class d_2(@JvmField val L: Shape) : Shape by L {
    override fun equals(other: Any?): Boolean = if (other is d_2) L == other.L else L == other

    override fun hashCode(): Int = L.hashCode()
}
