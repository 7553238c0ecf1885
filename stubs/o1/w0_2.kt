package o1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/** Adapter: androidx.compose.foundation.text.KeyboardActions(onDone) under its R8 name (L is the library's actions). */
class w0_2(
    onDone: ((KeyboardActionScope) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") onGo: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField val L: KeyboardActions = KeyboardActions(onDone = onDone)
}
