package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Adapter: androidx.compose.ui.focus.FocusChangedModifierKt under its R8 name. */
object a_2 {
    /** Modifier.onFocusChanged(onFocusChanged). */
    @JvmStatic fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
