@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.save
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.TextUnit

/**
 * Adapter: compose-ui's text savers (SaversKt) under their R8 names; the code reads a saver's
 * restore function as its field N (M for the TextUnit saver): i = SpanStyle, b = the annotation
 * ranges of an AnnotatedString, s = TextUnit, a = AnnotatedString, p = TextRange.
 */
object e0_2 {
    class Restore(@JvmField val N: (Any?) -> Any?) {
        @JvmField val M: (Any?) -> Any? = N
    }

    @JvmField val i = Restore { SpanStyleSaver.restore(it!!) }

    @JvmField val b = Restore { (AnnotatedStringSaver.restore(listOf("", it)) as AnnotatedString).annotations }

    @JvmField val s = Restore { TextUnit.Saver.restore(it!!) }

    @JvmField val a = Restore { AnnotatedStringSaver.restore(it!!) }

    @JvmField val p = Restore { TextRange.Saver.restore(it!!) }

    /** The TextLinkStyles saver (a LinkAnnotation's styles). */
    @JvmField val j: Saver<TextLinkStyles, Any> = TextLinkStylesSaver

    /** The saver of one annotation range (the code saves an AnnotatedString's ranges one by one). */
    @JvmField val c: Saver<AnnotatedString.Range<out Any>, Any> = AnnotationRangeSaver

    /** save(value, saver, scope): the saver's save, or the value itself when it is null. */
    @JvmStatic fun a(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any? =
        @Suppress("UNCHECKED_CAST") save(value, saver as Saver<Any?, Any>, scope)
}
