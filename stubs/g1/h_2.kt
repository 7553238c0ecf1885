package g1

import androidx.compose.ui.Alignment

/**
 * Adapter: the alignment lambda of Arrangement.spacedBy(space, alignment) under its R8 name; the one
 * use (the nearby card's error column) centres vertically.
 */
class h_2(kind: Int, arg: Int) {
    @JvmField val alignment: Alignment.Vertical = Alignment.CenterVertically
}
