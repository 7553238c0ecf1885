package o2

import androidx.compose.ui.Alignment

/** Adapter: Alignment.Companion under its R8 name: the library's alignments, each under its letter. */
object c_2 {
    @JvmField val L = j(Alignment.TopStart)
    @JvmField val O = j(Alignment.CenterStart)
    @JvmField val P = j(Alignment.Center)
    @JvmField val S = j(Alignment.BottomCenter)
    @JvmField val T = j(Alignment.BottomEnd)
    @JvmField val U = i_2(Alignment.Top)
    @JvmField val V = i_2(Alignment.CenterVertically)
    @JvmField val X = h_2(Alignment.Start)
    @JvmField val Y = h_2(Alignment.CenterHorizontally)
}
