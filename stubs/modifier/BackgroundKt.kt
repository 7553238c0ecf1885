package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Adapter: androidx.compose.foundation.BackgroundKt as the code calls it, unmangled and with R8's
 * letter (androidx.compose.foundation.a_2 under another name); colours come as packed longs.
 */
object BackgroundKt {
    /** background(color, shape). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = androidx.compose.foundation.a_2.a(modifier, color, shape)

    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)
}
