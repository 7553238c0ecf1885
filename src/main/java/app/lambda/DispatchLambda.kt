/*
 * Packs about twenty unrelated one-argument lambdas into one class: each instance stores a branch
 * number and two captured values, and invoke casts the argument and both captures to that branch's
 * types before running it. Branches that compute a value return it directly, and the rest fall
 * through to Unit at the end. The branch at the else arm builds and returns work that creates a
 * new instance with branch 19, so the two branches are used together. A wrong kind, capture type
 * or argument type fails with a ClassCastException.
 */
package app.lambda

import app.board.ui.ActionLambda
import app.board.ui.ContentDispatcher
import app.screens.ComposeLambda1
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.lambda.a2_2
import app.lambda.b2_2
import app.lambda.g1_2
import app.lambda.z0_2
import y1.h5_2
import y1.l4_2
import y1.m4_2
import y1.q3_2
import y1.v5_2

/**
 * Several single-argument lambdas merged into one class: [kind] selects the body,
 * [first] and [second] hold the values it captured.
 */
class DispatchLambda(
        @JvmField val kind: Int,
        @JvmField val first: Any?,
        @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Branch 1 stores range as first and state as second, reversing the parameter order.
     */
    constructor(state: b2_2, range: x3.e_2) : this(1, range, state)

    /**
     * Branch 0 keeps range and linkState, and the state argument is not stored.
     */
    constructor(state: b2_2, range: x3.e_2, linkState: z0_2) : this(0, range, linkState)

    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 19 pick a fixed body, and any other kind runs the else arm.
        when (kind) {
            0 -> {
                val graphicsLayer = arg as g1_2
                val contentDrawScope2 = second as z0_2
                val contentDrawScope = first as x3.e_2
                val link = contentDrawScope.a
                val corner = (link as x3.m_2).a()?.a
                // Bit 1 of f() decides whether the b value from link.a() is taken at all, so a
                // cleared bit leaves insets null even when that value exists.
                var insets: x3.g0_2? =
                        if (contentDrawScope2.b.f() and 1 != 0) {
                            link.a()?.b
                        } else {
                            null
                        }
                // Each step folds the earlier non-null result into the next one through c.
                // Example: with f() returning 5, insets is folded with corner, hovered starts null
                // and becomes insets.c(null), and g0 becomes hovered.c(d).
                if (corner != null) {
                    insets = corner.c(insets)
                }
                var hovered: x3.g0_2? =
                        if (contentDrawScope2.b.f() and 2 != 0) {
                            link.a()?.c
                        } else {
                            null
                        }
                if (insets != null) {
                    hovered = insets.c(hovered)
                }
                var g0: x3.g0_2? =
                        if (contentDrawScope2.b.f() and 4 != 0) {
                            link.a()?.d
                        } else {
                            null
                        }
                if (hovered != null) {
                    g0 = hovered.c(g0)
                }
                val yVar = xb.r_2()
                val callback = c1.h_2(yVar, contentDrawScope, g0, 9)
                val builtRoundRectPicture = x3.d_2(graphicsLayer.a)
                val list = builtRoundRectPicture.N
                val splitIndex = list.size
                // The loop replaces entries by index, so the list keeps its size and order while
                // each entry is remapped through callback.
                for (index in 0..<splitIndex) {
                    val stop = list[index] as x3.c_2
                    val stops = callback.invoke(stop.a(Int.MIN_VALUE)) as x3.e_2
                    list[index] = x3.c_2(stops.a, stops.b, stops.c, stops.d)
                }
                // The rebuilt value is written back only after every entry has been replaced.
                graphicsLayer.b = builtRoundRectPicture.d()
            }

            1 -> {
                val textAutoSizeScope = arg as v2.k0_2
                val state = second as b2_2
                val contentDrawScope = first as x3.e_2
                val expectedSize = state.b
                val textSize = state.a
                val result = (textSize.value as x3.l0_2?)?.a?.a
                var newLayoutResult: v2.j? = null
                // The branch runs only while the a.a of the current value still equals state.b, so
                // a stale value produces no result.
                if (expectedSize == result) {
                    val line = textSize.value as x3.l0_2?
                    if (line != null) {
                        val font = line.b
                        val fontResult = b2_2.c(contentDrawScope, line)
                        if (fontResult != null) {
                            val maxLines = fontResult.c
                            val minLines = fontResult.b
                            newLayoutResult = line.h(minLines, maxLines)
                            val lastLine = line.b(minLines)
                            val secondLastLine = line.b(maxLines - 1)
                            // When d reports the same value for both lines, the smaller of their a
                            // values is used; otherwise 0f.
                            val fontSize =
                                    if (font.d(minLines) == font.d(maxLines - 1)) {
                                        minOf(secondLastLine.a, lastLine.a)
                                    } else {
                                        0f
                                    }
                            // Flipping both sign bits negates the packed x and y values.
                            newLayoutResult.e(
                                    ((lastLine.b.toRawBits().toLong() and 0xFFFFFFFFL) or
                                            (fontSize.toRawBits().toLong() shl 32)) xor
                                            0x8000000080000000uL.toLong()
                            )
                        }
                    }
                }
                // Nothing is passed to the scope unless every nullable step above succeeded.
                if (newLayoutResult != null) {
                    val scaledTextResult = a2_2(newLayoutResult)
                    textAutoSizeScope.i(scaledTextResult)
                    textAutoSizeScope.d(true)
                }
            }

            2 -> {
                val accessibilityChecks = arg as k3.x0_2
                val oldKeys = first as List<*>?
                if (oldKeys != null) {
                    val oldSize = oldKeys.size
                    // Every old node is processed before any new node, and a null list skips its
                    // pass.
                    for (oldIndex in 0..<oldSize) {
                        val oldNode = oldKeys[oldIndex] as jb.i_2
                        k3.x0_2.h(
                                accessibilityChecks,
                                oldNode.L as k3.y0_2,
                                (oldNode.M as j4.j).a
                        )
                    }
                }
                val newKeys = second as List<*>?
                if (newKeys != null) {
                    val newSize = newKeys.size
                    for (newIndex in 0..<newSize) {
                        val newNode = newKeys[newIndex] as jb.i_2
                        var newKey = 0L
                        val nodes = newNode.M as wb.a_2?
                        if (nodes != null) {
                            newKey = (nodes.a() as j4.j).a
                        }
                        k3.x0_2.h(accessibilityChecks, newNode.L as k3.y0_2, newKey)
                    }
                }
            }

            3 -> {
                // The argument is an index into the captured list, and an index outside 0 until
                // size throws IndexOutOfBoundsException.
                val key = (arg as Number).toInt()
                val pair = first as ComposeLambda1
                val localList = second as List<*>
                val item = localList[key]
                return pair.invoke(item)
            }

            // Like branch 3, but the index is passed along with the item.
            4 -> {
                val key = (arg as Number).toInt()
                val pair = first as ContentDispatcher
                val model = second as List<*>
                val item = model[key]
                return pair.invoke(key, item)
            }

            5 -> {
                val key = (arg as Number).toInt()
                val pair = first as ActionLambda
                val model = second as List<*>
                val item = model[key]
                return pair.invoke(item)
            }

            // Branches 6 and 7 make the same k call and differ only in where the third value comes
            // from: Z here, l0 below.
            6 -> {
                val nodes = arg as k3.x0_2
                val hitTestResult = first as k3.y0_2
                val layer = (second as v2.o_2).Z
                k3.x0_2.k(nodes, hitTestResult, layer)
            }

            7 -> {
                val nodes = arg as k3.x0_2
                val hitTestResult = first as k3.y0_2
                val zIndex = (second as v2.n0_2).l0
                k3.x0_2.k(nodes, hitTestResult, zIndex)
            }

            8 -> {
                val point = arg as k3.x0_2
                val modifier = first as k3.y0_2
                val drawContext = (second as y0.x_2).c.f()
                // With offset 0 both packed halves are zero, so the packed value is 0L.
                val offset = 0L
                // b runs on point and modifier before b0 is called.
                k3.x0_2.b(point, modifier)
                modifier.b0(
                        j4.j.c((offset and 0xFFFFFFFFL) or (offset shl 32), modifier.P),
                        drawContext,
                        null
                )
            }

            9 -> {
                val depth = arg as u3.l_2
                // Joins the two captured strings, so "a" and "b" give "a, b".
                val semantics = (first as String) + ", " + (second as String)
                u3.y_2.c(depth, semantics)
            }

            10 -> {
                // The list needs at least five entries: the first two are nullable Longs and the
                // next three are Ints. A null Int or a short list throws.
                val values = arg as List<*>
                val startValue = values[0] as Long?
                val text = values[1] as Long?
                val constraints = cc.d_2.O
                val suffixSpan = values[2] as Int
                val composable = values[3] as Int
                // Entries 2 and 3 are combined with the constant 1 into one cc.d_2 value.
                val minLines = cc.d_2(suffixSpan, composable, 1)
                val braceSpan = values[4] as Int
                val diff = first as o7.v_2
                val bracketSpan = second as Locale
                return y1.u1_2(startValue, text, minLines, braceSpan, diff, bracketSpan)
            }

            11 -> {
                val textAutoSizeScope = arg as v2.k0_2
                val size = (first as h5_2).b.j.f()
                val width = u2.e_2.b(textAutoSizeScope.Y)
                // The NaN and zero checks keep the division below from producing NaN or infinity.
                if (!size.isNaN() && !width.isNaN() && width != 0f) {
                    val min = ((second as z0.c_2).d() as Number).toFloat()
                    textAutoSizeScope.f(q3_2.d(textAutoSizeScope, min))
                    textAutoSizeScope.g(q3_2.e(textAutoSizeScope, min))
                    // Example: size 10f and width 20f give a ratio of 1.5f, passed with 0.5f to h.
                    textAutoSizeScope.k(v2.j0_2.h(0.5f, (size + width) / width))
                }
            }

            12 -> {
                val coroutineContext = arg as u3.l_2
                val contentDescription = u3.w_2.s
                // The value is set to 1.0f, then the string from first is applied, and then an
                // entry built from the captured action is stored.
                contentDescription.a(coroutineContext, 1.0f)
                u3.y_2.c(coroutineContext, first as String)
                val action = second as wb.a_2
                val onClick = a2.g_2(action, 3)
                coroutineContext.k(u3.k_2.b, u3.a_2(null, onClick))
            }

            13 -> {
                val border = arg as m3.j0_2
                val size = ((first as z1.l0_2).get() as u2.e_2).a
                val strokeWidth = u2.e_2.d(size)
                // A zero or negative width skips the offset work and calls b() directly.
                if (strokeWidth > 0f) {
                    val widthPx = border.y(m4_2.a_3)
                    val drawScope = border.L
                    val source =
                            border.y((second as g1.p0_2).a(border.getLayoutDirection())) - widthPx
                    // Example: widthPx 2f, strokeWidth 10f and source 3f give 4f + 13f = 17f.
                    val horizontalTotalPadding = widthPx * 2f + (strokeWidth + source)
                    val directionMap = l4_2.`$SwitchMap$j4$m_2`
                    val sourceOffsetBase =
                            when (directionMap[border.getLayoutDirection().ordinal]) {
                                1 -> u2.e_2.d(drawScope.M.i()) - horizontalTotalPadding
                                else -> if (source < 0f) 0f else source
                            }
                    val destinationOffsetBase =
                            when (directionMap[border.getLayoutDirection().ordinal]) {
                                // For entry 1 this mirrors the clamped source from the same edge;
                                // otherwise it ends at the total padding, 17f in the example.
                                1 -> u2.e_2.d(drawScope.M.i()) - (if (!(source < 0f)) source else 0f)
                                else -> horizontalTotalPadding
                            }
                    val stroke = u2.e_2.b(size)
                    // The vertical range is centred on zero. For example, b(size) = 8f gives -4f
                    // and 4f.
                    val sourceOffsetTop = -stroke / 2f
                    val sourceOffsetBottom = stroke / 2f
                    val graphicsLayer = drawScope.M
                    val yVar = graphicsLayer.i()
                    // The value read from i() just before this call is handed back in finally, so
                    // it is passed back even when b() throws.
                    graphicsLayer.g().m()
                    try {
                        ((graphicsLayer.M as t5.a_2).L as r5.r_2).g().i(
                                sourceOffsetBase,
                                sourceOffsetTop,
                                destinationOffsetBase,
                                sourceOffsetBottom,
                                0
                        )
                        border.b()
                    } finally {
                        a1.l_2.H(graphicsLayer, yVar)
                    }
                } else {
                    border.b()
                }
            }

            14 -> {
                val state = first as z0.g0_2
                val map = second as z0.e0_2
                // Registers map in state.a and sets the flag before returning an object built with
                // tag 7 around both values.
                state.a.b(map)
                state.b.value = true
                return g1.c1_2(7, state, map)
            }

            15 -> {
                val scopeRef = first as ic.u_2
                val previousScope = second as z0.i1_2
                // The previous scope is wrapped with a null second value and passed to r with a
                // null argument and a trailing 1.
                ic.x_2.r(scopeRef, null, x1.n_2(previousScope, null), 1)
                return z0.h1_2()
            }

            16 -> {
                val scope = first as z0.i1_2
                val previous = second as z0.i1_2
                // Branches 16 and 18 add the second capture to a list of the scope before
                // returning; branch 17 adds nothing.
                scope.j.add(previous)
                return g1.c1_2(8, scope, previous)
            }

            17 -> {
                val scope = first as z0.i1_2
                val previousScope = second as z0.c1_2
                return g1.c1_2(9, scope, previousScope)
            }

            18 -> {
                val scope = first as z0.i1_2
                val maybe = second as z0.f1_2
                scope.i.add(maybe)
                return g1.c1_2(10, scope, maybe)
            }

            19 -> {
                val drawScope = arg as x2.d_2
                val graphicsLayerSize = second as v5_2
                // Runs on the draw argument with the captured v2.j0_2 and the a() of the captured
                // v5_2.
                v2.j0_2.k(drawScope, first as v2.j0_2, graphicsLayerSize.a())
            }

            else -> {
                val cacheScope = arg as s2.c_2
                // The result of a(), computed from e() and the layout direction of the cache
                // scope, is captured together with rect in a new kind-19 instance, which does the
                // drawing later.
                val graphicsLayer =
                        (first as v2.m0_2).a(
                                cacheScope.L.e(),
                                cacheScope.L.getLayoutDirection(),
                                cacheScope
                        )
                val rect = second as v5_2
                val paint = DispatchLambda(19, graphicsLayer, rect)
                // The kind-19 lambda is wrapped with the tag 3 and handed to b on the cache scope,
                // and that call's result is returned.
                return cacheScope.b(r0.d_2(3, paint))
            }
        }
        // Branches 0 to 2, 6 to 9, 11 to 13 and 19 reach this line and return Unit.
        return Unit
    }
}
