@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i4

import androidx.compose.ui.text.style.TextDecoration

/** Adapter: TextDecoration's constructor of a mask under its R8 name. */
fun l_2(mask: Int): TextDecoration = TextDecoration(mask)
