package n1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name. */
object e_2 {
    /** CircleShape. */
    @JvmField val a = d_2(CircleShape)

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun a(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun a(size: Int): d_2 = a(size.toFloat())
}
