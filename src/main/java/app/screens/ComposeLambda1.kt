/*
 * Implements thirty one-argument behaviours in one class, chosen by the constructor's index and
 * dispatched through a when in invoke. The same object also satisfies wb.c_2 by forwarding g to
 * invoke. The branches restore a saved text field value, draw a random number, test single
 * characters, pick out coroutine dispatchers, read sort and group keys from flight watches and
 * pairs, call registered observers under a lock, change shared state in AppModel, and set
 * semantics on a receiver. Most branches cast their argument to the type they expect, so a
 * mismatched argument throws ClassCastException.
 */
package app.screens

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.board.ui.DisposableResult
import app.account.WatchRepository as AppModel
import app.board.ui.SearchResult as ListEntry
import app.data.UpdateKind
import app.i18n.Strings
import com.dalrinia.airportboard.core.model.BoardNotification
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

/** One-argument lambda whose body is selected by [caseIndex]. */
class ComposeLambda1(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function1<Any?, Any?>, wb.c_2<Any?, Any?> {
    // Java takes it as a wb.c_2 (Function1 under R8's name g).
    override fun g(p1: Any?): Any? = invoke(p1)

    /**
     * The no-argument constructor selects case 19, which clears AppModel.pendingFlight and returns
     * a new DisposableResult.
     */
    constructor() : this(19)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Restores a text field value from the saved text and selection
            val list = p1 as List<Any?>
            // Index 0 of the saved list holds the text and index 1 the selection. A null or false
            // entry yields null, which the following !! turns into a NullPointerException, so both
            // entries must be present.
            val savedText = list[0]
            val textSaver = x3.e0_2.a
            val text = (if (savedText == false || savedText == null) {
                null
            } else {
                (textSaver.N as (Any?) -> Any?).invoke(savedText) as androidx.compose.ui.text.AnnotatedString?
            })!!
            val savedSelection = list[1]
            val selectionSaver = x3.e0_2.p
            val selection = (if (savedSelection == false || savedSelection == null) {
                null
            } else {
                (selectionSaver.N as (Any?) -> Any?).invoke(savedSelection) as androidx.compose.ui.text.TextRange?
            })!!
            androidx.compose.ui.text.input.TextFieldValue(text, selection, null)
        }
        // Random.nextInt(2147418112) returns 0 to 2147418111, so adding 65536 gives a value from
        // 65536 up to 2147483647 (Int.MAX_VALUE). The sum can never overflow or fall below 65536.
        1 -> Random.nextInt(2147418112) + 65536
        2 -> (p1 as Char) == '-'
        3 -> (p1 as Char) == '-'
        4 -> {
            val ch = p1 as Char
            ch == 'T' || ch == 't'
        }
        5 -> (p1 as Char) == ':'
        6 -> (p1 as Char) == ':'
        7 -> {
            val ch = p1 as Char
            // Only the ASCII digits 0 to 9 pass, while other Unicode digits that Char.isDigit
            // would accept give false.
            ch in '0'..'9'
        }
        // Returns null for elements that are not a CoroutineDispatcher.
        8 -> (p1 as CoroutineContext.Element) as? kotlinx.coroutines.CoroutineDispatcher
        9 -> l2.g_2(p1 as Map<Any?, Any?>)
        10 -> p1
        11 -> {
            // The observer list is read, and each entry is called with p1, while the lock on
            // m2.m_2.c is held, so every call runs inside that lock. Each entry must be a
            // one-argument function or the cast throws.
            synchronized(m2.m_2.c) {
                val observers = m2.m_2.i as List<Any?>
                val size = observers.size
                for (index in 0 until size) {
                    (observers[index] as (Any?) -> Any?).invoke(p1)
                }
            }
            Unit
        }
        12 -> {
            p1 as m2.j
            Unit
        }
        13 -> (p1 as Pair<*, *>).first as Comparable<*>
        14 -> ((p1 as Pair<*, *>).second as ListEntry).code
        15 -> {
            val watch = p1 as FlightWatch
            // A watch with no departure time maps to Instant.MAX, which compares after every other
            // Instant, so the key is never null.
            watch.depTime ?: Instant.MAX
        }
        16 -> {
            val watch = p1 as FlightWatch
            watch.id
        }
        17 -> BoardTrip.sortKey(p1 as FlightWatch)
        18 -> BoardTrip.groupKey(p1 as FlightWatch)
        19 -> {
            p1 as DisposableEffectScope
            AppModel.pendingFlight.value = null
            DisposableResult()
        }
        20 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            u3.y_2.b(receiver)
            Unit
        }
        21 -> {
            val enabled = p1 as Boolean
            // The flag is set in memory first, then stored under the key pushEnabled, and only
            // after that is a SETTINGS update requested.
            AppModel.pushEnabled.value = enabled
            AppModel.getPrefs().edit().putBoolean("pushEnabled", enabled).apply()
            AppModel.requestUpdate(UpdateKind.SETTINGS)
            Unit
        }
        22 -> {
            val notification = p1 as BoardNotification
            i1.v_2.E("n", notification.id)
        }
        23 -> {
            p1 as Boolean
            Unit
        }
        24 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            u3.y_2.b(receiver)
            Unit
        }
        25 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            u3.y_2.b(receiver)
            Unit
        }
        26 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            u3.y_2.b(receiver)
            Unit
        }
        27 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            u3.y_2.b(receiver)
            Unit
        }
        28 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Unlike the neighbouring semantics branches, this one calls c with the localized
            // common.close string as well as the receiver.
            u3.y_2.c(receiver, Strings.localized("common.close"))
            Unit
        }
        else -> {
            val receiver = p1 as SemanticsPropertyReceiver
            u3.y_2.b(receiver)
            Unit
        }
    }
}
