@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** clickableDimmed with a long press as well: no ripple, dimmed while pressed. */
@Composable
fun Modifier.combinedClickableDimmed(onClick: () -> Unit, onLongClick: () -> Unit): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    return this
        .alpha(if (pressed) 0.7f else 1f)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = onLongClick,
            onClick = onClick,
        )
}

/** combinedClickableDimmed as the decompiled callers call it, with the composer they hold. */
fun combinedClickable(modifier: Modifier, onClick: () -> Any?, onLongClick: () -> Any?, composer: Composer): Modifier =
    composeWith(composer) { modifier.combinedClickableDimmed({ onClick() }, { onLongClick() }) }
