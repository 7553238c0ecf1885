@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.coroutines.CoroutineContext

/**
 * Kinds 0, 4, 5 and 14 of ComposeLambda2, which R8 merged into it: compose-foundation's TextFieldValue
 * saver, runtime-saveable's mutable-state and SaveableStateHolder savers and a kotlinx.coroutines
 * ThreadState fold. They reach into those libraries' internal classes and private fields (c4.d0_2,
 * l2.g_2's maps, nc.w_2); the libraries run their own. Moved here, out of the build; nothing
 * constructs them.
 */
class SaverLambdasCopy(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Saves the text and the selection of a text field value
            val scope = p1 as l2.c_2
            val value = p2 as c4.d0_2
            val savedText = x3.e0_2.a(value.a, x3.e0_2.a, scope)
            val selection = value.b
            // Text and selection go through their own savers, and ComposeLambda1 case 0 reads them
            // back as list[0] and list[1] in this order.
            zb.a_2.i(savedText, x3.e0_2.a(x3.n0_2(selection), x3.e0_2.p, scope))
        }
        4 -> {
            val scope = p1 as l2.c_2
            val state = p2 as MutableState<*>
            // Only a SnapshotMutableState exposes the policy needed to rebuild the state on
            // restore, so any other MutableState throws IllegalArgumentException.
            require(state is SnapshotMutableState<*>) {
                "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
            }
            val saved = (c4.d0_2.d.M as (Any?, Any?) -> Any?).invoke(scope, state.value)
            // A null from the saver means the value is not saved, so the whole state yields null.
            if (saved != null) {
                // The restored state keeps the original mutation policy.
                c2.s1_2(saved, state.policy as SnapshotMutationPolicy<Any?>)
            } else {
                null
            }
        }
        5 -> {
            p1 as l2.c_2
            val holder = p2 as l2.g_2
            val savedStates = holder.L
            val registries = holder.M
            val keys = registries.b
            val values = registries.c
            val metadata = registries.a
            // Walks the occupied slots of the scatter map, eight control bytes per group
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group is skipped only when every byte has its high bit set and its low bit
                    // clear, which means no slot in it holds a key.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group but the last and 7 for the last; with lastIndex
                        // 2, group 2 gives 8 - 1 = 7.
                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A control byte below 128 marks a slot that holds a key.
                            if ((slots and 0xffL) < 128L) {
                                // Group 1, slot 3 maps to index 8 + 3 = 11.
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val saved = (values[index] as l2.i_2).e()
                                // Removing the key on an empty result stops an older saved entry
                                // from staying behind.
                                if (saved.isEmpty()) {
                                    savedStates.remove(key)
                                } else {
                                    savedStates.put(key, saved)
                                }
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has fewer than 8 slots, so this ends the walk after
                        // it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            // Returns null when nothing is saved.
            if (!savedStates.isEmpty()) savedStates else null
        }
        14 -> {
            val state = p1 as nc.w_2
            p2 as CoroutineContext.Element
            // The state passes through unchanged.
            state
        }
        else -> throw IllegalArgumentException("kind $caseIndex")
    }
}
