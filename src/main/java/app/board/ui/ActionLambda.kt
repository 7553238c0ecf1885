/*
 * Runs one of many unrelated actions, chosen by the integer index given at construction, on a
 * single untyped argument. The branches change WatchRepository lists, set up Compose semantics,
 * persist the app theme, build a JSON serial descriptor, and rebuild Compose text objects from
 * saved lists. Both invoke and g go through the same when, and each branch casts the argument to
 * the type it expects, so a mismatched argument throws ClassCastException. Any index outside 0 to
 * 28 builds a FontWeight from an Int.
 */
package app.board.ui

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import app.account.Airline2
import app.account.Board
import app.account.LegalDoc
import app.account.LegalDocument
import app.account.LegalItem
import app.account.WatchRepository
import app.board.ui.CodeCount as CodedResult
import app.i18n.Strings
import app.watch2.AppContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

/**
 * index is fixed for the object's lifetime, so each instance always performs the same branch.
 */
internal class ActionLambda(
  val index: Int,
) : (Any?) -> Any?, wb.c_2<Any?, Any?> {
  // Java takes it as a wb.c_2 (Function1 under R8's name g).
  override fun g(p1: Any?): Any? = invoke(p1)

  override fun invoke(it: Any?): Any? {
    // Branches that only cause side effects return Unit; the others return the built or read
    // value.
    return when (index) {
      // The whole string is wrapped in Airline2 before it is added to the current list.
      0 -> run { val airportCodes = it as String; WatchRepository.addToCurrentList(Airline2(airportCodes)); Unit }
      1 -> run { val code = it as String; WatchRepository.toggleAirport(code); Unit }
      2 -> run { val code = it as String; WatchRepository.addToCurrentList(Board(code, null)); Unit }
      3 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.b(scope) }
      4 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.b(scope) }
      5 -> run { val value = it as Int; value }
      6 -> run { val result = it as CodedResult; result.code }
      7 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.b(scope) }
      8 -> run { val code = it as String; WatchRepository.toggleAirline(code); Unit }
      9 -> run { it as String; Unit }
      10 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.b(scope) }
      // += appends the item to the repository's subscription list; branch 14 first wraps a
      // LegalDoc in LegalDocument.
      11 -> run { val item = it as LegalItem; WatchRepository.subscriptionList += item }
      12 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.c(scope, Strings.text("nav.more")) }
      13 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.c(scope, Strings.text("mine.addShort")) }
      14 -> run { val item = it as LegalDoc; WatchRepository.subscriptionList += LegalDocument(item) }
      15 -> run { val scope = it as SemanticsPropertyReceiver; u3.y_2.b(scope) }
      // The new WebView's background is made transparent before it is returned.
      16 -> run { val context = it as Context; WebView(context).apply { setBackgroundColor(Color.TRANSPARENT) } }
      // The in-memory theme is updated first, then saved under "appTheme" in the private
      // "board_prefs" file; apply() writes to disk asynchronously.
      17 -> run { val value = it as String; ThemeHolder.appTheme.value = value; AppContext.get().getSharedPreferences("board_prefs", Context.MODE_PRIVATE).edit().putString("appTheme", value).apply() }
      18 -> run { val item = it as LegalItem; WatchRepository.subscriptionList += item }
      19 -> run { val scope = it as SemanticsPropertyReceiver; Unit }
      // Registers five named elements in this order: JsonPrimitive, JsonNull, JsonLiteral,
      // JsonObject, JsonArray.
      20 -> run { val scope = it as ClassSerialDescriptorBuilder; scope.element("JsonPrimitive", wc.q_2(ActionDispatcher(26))); scope.element("JsonNull", wc.q_2(ActionDispatcher(27))); scope.element("JsonLiteral", wc.q_2(ActionDispatcher(28))); scope.element("JsonObject", wc.q_2(ActionDispatcher(29))); scope.element("JsonArray", wc.q_2(wc.o_2(0))) }
      // Builds text as the key written by xc.v_2.a, then ':', then the element's own string form.
      21 -> run { val entry = it as Map.Entry<*, *>; val key = entry.key as String; val element = entry.value as JsonElement; buildString { xc.v_2.a(this, key); append(':'); append(element) } }
      // Yields true for every annotation except a ParagraphStyle.
      22 -> run { val stroke = it as androidx.compose.ui.text.AnnotatedString.Annotation; stroke !is androidx.compose.ui.text.ParagraphStyle }
      // Prints the range as half-open: start 2 and end 5 gives "[2, 5)".
      23 -> run { val obj = it as androidx.compose.ui.text.AnnotatedString.Range<*>; buildString { append('['); append(obj.start); append(", "); append(obj.end); append(')') } }
      24 -> run {
        val ref = it as List<*>
        // A single restore function is shared by all four slots, and each restored value must be a
        // SpanStyle.
        val restore = x3.e0_2.i.N as (Any?) -> Any?
        val cross = if (ref[0] != false && ref[0] != null) {
          restore(ref[0]) as androidx.compose.ui.text.SpanStyle
        } else {
          null
        }
        val main = if (ref[1] != false && ref[1] != null) {
          restore(ref[1]) as androidx.compose.ui.text.SpanStyle
        } else {
          null
        }
        val horizontal = if (ref[2] != false && ref[2] != null) {
          restore(ref[2]) as androidx.compose.ui.text.SpanStyle
        } else {
          null
        }
        val vertical = if (ref[3] != false && ref[3] != null) {
          restore(ref[3]) as androidx.compose.ui.text.SpanStyle
        } else {
          null
        }
        androidx.compose.ui.text.TextLinkStyles(cross, main, horizontal, vertical)
      }
      // Entry 0 is the text and entry 1 holds the saved span ranges; if entry 1 is false or null,
      // the text gets an empty range list.
      25 -> run {
        val ref = it as List<*>
        val shapes = if (ref[1] != false && ref[1] != null) {
          (x3.e0_2.b.N as (Any?) -> Any?)(ref[1]) as List<*>
        } else {
          null
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.ui.text.AnnotatedString(ref[0] as String, (shapes ?: emptyList<Any>()) as List<androidx.compose.ui.text.AnnotatedString.Range<out androidx.compose.ui.text.AnnotatedString.Annotation>>)
      }
      26 -> run { val component = it as Int; i4.l_2(component) }
      // The two numbers become TextGeometricTransform's scaleX and skewX, in that order.
      27 -> run { val ref = it as List<*>; androidx.compose.ui.text.style.TextGeometricTransform((ref[0] as Number).toFloat(), (ref[1] as Number).toFloat()) }
      28 -> run {
        val ref = it as List<*>
        // The same transform restores both entries, which become TextIndent's firstLine and
        // restLine.
        val transform = x3.e0_2.s.M as (Any?) -> Any?
        val left = (if (ref[0] == null) {
          null
        } else {
          transform(ref[0])
        }) as androidx.compose.ui.unit.TextUnit
        // Both entries must be non-null, because a null in either fails the cast to TextUnit.
        val mutator = left
        val concrete = ref[1] != null
        val interceptionRate2 = (if (concrete) {
          transform(ref[1]) as androidx.compose.ui.unit.TextUnit
        } else {
          null
        }) as androidx.compose.ui.unit.TextUnit
        androidx.compose.ui.text.style.TextIndent(mutator, interceptionRate2)
      }
      else -> run { val weightValue = it as Int; FontWeight(weightValue) }
    }
  }
}
