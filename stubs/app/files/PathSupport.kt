package app.files

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Adapter: okio.Path.Companion under an invented name (fromFile is File.toOkioPath()). */
object PathSupport {
    fun fromFile(file: File): Path = file.toOkioPath()
}
