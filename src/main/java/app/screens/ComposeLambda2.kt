/*
 * Holds many two-argument bodies in one Function2, chosen by the constructor's index through a
 * when in invoke. One group works on coroutine contexts: adding an element, and fold operations of
 * the (accumulator, element) shape that count elements, join their text, rebuild a context or find
 * ThreadContextElement instances. The rest take a composer and a changed bit set, and either emit
 * a localized label, a symbol icon or themed content, or call composer.V(). The file-wide
 * suppression lets case 11 build CombinedContext, which the standard library declares internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.board.ui.BoardColors
import app.board.ui.Theme
import app.board.ui.Widgets
import app.i18n.Strings
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Two-argument lambda whose body is selected by [caseIndex]. */
class ComposeLambda2(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Both cases return the context plus the element, so an element whose key is already
        // present replaces the old one.
        1 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        2 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        3 -> {
            // Returns the accumulator unchanged. The element is only cast, so any argument that is
            // not an Element throws ClassCastException.
            val result = p1 as Boolean
            p2 as CoroutineContext.Element
            result
        }
        6 -> {
            p1 as androidx.compose.runtime.saveable.SaverScope
            // p2 comes back exactly as given, and the SaverScope is cast but not used.
            p2
        }
        7 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            // S receives bit 0 of changed and whether bits 0–1 differ from 2. For example, changed
            // = 2 gives (0, false), changed = 3 gives (1, true) and changed = 0 gives (0, true).
            // When S returns true the content is emitted; otherwise only composer.V() runs. Every
            // composer branch below follows this pattern.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                Widgets.DefaultContent(0, composer)
            } else {
                composer.V()
            }
            Unit
        }
        8 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                Theme.BoardContent(6, composer)
            } else {
                composer.V()
            }
            Unit
        }
        9 -> {
            // As a fold operation started from 0, this yields the element count, so three elements
            // give 3.
            val count = p1 as Int
            p2 as CoroutineContext.Element
            count + 1
        }
        10 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // Joins element texts with a comma and a space. Starting from an empty string,
            // elements A and then B give "A" and then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        11 -> {
            // Adds an element to a context, keeping the continuation interceptor last
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing the element's key first means an element with the same key already in acc
            // is replaced rather than duplicated. If nothing else remains, the element alone is
            // the result.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        // The interceptor is placed last. For example, acc = Job + Dispatcher with
                        // element Name gives left = Job and the result (Job + Name) + Dispatcher,
                        // while an acc holding only the dispatcher gives Name + Dispatcher.
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        12 -> {
            val element = p2 as CoroutineContext.Element
            var result = p1
            if (element is ThreadContextElement<*>) {
                val inCount = p1 as? Int
                val count = inCount ?: 1
                // Counts ThreadContextElement instances in a fold started from 0. The first one
                // turns 0 into the element itself; a later one sees a non-Int accumulator, treats
                // it as 1 and returns 2, then 3, and so on. Other elements pass the accumulator
                // through, so [A thread, B other, C thread] goes 0 → A → A → 2. The result is 0
                // for none, the element itself for one, and a count for two or more.
                result = if (count == 0) element else count + 1
            }
            result
        }
        13 -> {
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            // Keeps the first ThreadContextElement met. Once found is non-null, later elements are
            // ignored, and elements of other types leave it null.
            found ?: (element as? ThreadContextElement<*>)
        }
        15 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("trip.delete.confirm"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        16 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("trip.removeFrom"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        17 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // Besides the label, this call passes c0.d_2.z(17), b4.l_2.Q and different integer
                // arguments from the plain label branches such as case 15.
                y1.z5_2.b(Strings.localized("mine.addShort"), null, 0L, c0.d_2.z(17), b4.l_2.Q, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131030)
            } else {
                composer.V()
            }
            Unit
        }
        18 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("trip.removeFrom"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        19 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // The third argument is the destructive field of the BoardColors returned by
                // composer.j for Theme.LocalBoardColors; any other type there throws
                // ClassCastException.
                y1.z5_2.b(Strings.localized("fav.remove"), null, (composer.j(Theme.LocalBoardColors) as BoardColors).destructive,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }
        20 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                // Draws the minus.circle symbol at size 18 tinted with iconTint. Cases 22 and 23
                // do the same with trash and star.slash in the destructive colour.
                Widgets.SymbolIcon("minus.circle", (composer.j(Theme.LocalBoardColors) as BoardColors).iconTint, 18, null,
                    0.0f, composer, 390, 24)
            } else {
                composer.V()
            }
            Unit
        }
        21 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("watch.stop"), null, (composer.j(Theme.LocalBoardColors) as BoardColors).destructive,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else {
                composer.V()
            }
            Unit
        }
        22 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                Widgets.SymbolIcon("trash", (composer.j(Theme.LocalBoardColors) as BoardColors).destructive, 18, null,
                    0.0f, composer, 390, 24)
            } else {
                composer.V()
            }
            Unit
        }
        23 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                Widgets.SymbolIcon("star.slash", (composer.j(Theme.LocalBoardColors) as BoardColors).destructive, 18, null,
                    0.0f, composer, 390, 24)
            } else {
                composer.V()
            }
            Unit
        }
        24 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("mine.past.clear.confirm"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        25 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("trip.rename"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        26 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("trip.rename"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        27 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            // This branch has no content: when S returns true nothing is emitted, and only a false
            // result calls composer.V().
            if (!composer.S(changed and 1, (changed and 3) != 2)) {
                composer.V()
            }
            Unit
        }
        28 -> {
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("account.delete.confirm.title"), null, 0L, c0.d_2.z(18), b4.l_2.Q, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
            } else {
                composer.V()
            }
            Unit
        }
        else -> {
            // Indices without their own branch, namely 0, 4, 5, 14 and any above 28, also run this
            // body, so their arguments must be a c2.s_2 and an Int.
            val composer = p1 as c2.s_2
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                y1.z5_2.b(Strings.localized("account.delete.confirm.text"), null, 0L, c0.d_2.z(15), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            } else {
                composer.V()
            }
            Unit
        }
    }
}
