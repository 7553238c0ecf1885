package e1

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Adapter: the library's MutableInteractionSource (MutableInteractionSourceImpl) under its R8 name. */
class l_2 : MutableInteractionSource by MutableInteractionSource()
