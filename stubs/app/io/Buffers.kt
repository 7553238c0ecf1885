package app.io

import okio.BufferedSource
import okio.Source
import okio.buffer

/** Adapter: okio.Okio.buffer under an invented name. */
object Buffers {
    fun buffered(source: Source): BufferedSource = source.buffer()
}
