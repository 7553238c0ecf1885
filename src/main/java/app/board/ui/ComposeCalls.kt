@file:JvmName("ComposeCalls")

package app.board.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable [content] with the composer that the decompiled functions hold as a parameter:
 * the call that the Compose compiler writes for a composable call, which Kotlin source can't spell.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composeWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)
