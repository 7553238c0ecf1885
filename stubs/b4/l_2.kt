package b4

import androidx.compose.ui.text.font.FontWeight

/** Adapter: FontWeight's Companion under its R8 name: the library's weights, each under its letter. */
object l_2 {
    @JvmField val M = FontWeight.Light
    @JvmField val N = FontWeight.Normal
    @JvmField val O = FontWeight.Medium
    @JvmField val P = FontWeight.SemiBold
    @JvmField val Q = FontWeight.Bold
    @JvmField val R = FontWeight.ExtraBold
    @JvmField val S = FontWeight.Black
}
