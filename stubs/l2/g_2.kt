@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package l2

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl

/** Adapter: l2.g_2 is runtime-saveable's SaveableStateHolderImpl, restored from its saved states. */
@Suppress("UNCHECKED_CAST")
fun g_2(savedStates: Map<Any?, Any?>): SaveableStateHolder =
    SaveableStateHolderImpl(savedStates as MutableMap<Any, Map<String, List<Any?>>>)
