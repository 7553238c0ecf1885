@file:JvmName("TextFieldKt")

package y1

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Adapter: androidx.compose.material3.TextField in the shape R8 left (value, onValueChange, modifier,
 * readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine, maxLines, minLines, ...,
 * composer, changed); a 0 for maxLines/minLines is the library default. The slots come as composable
 * lambdas (k2.d_2) or null.
 */
@Suppress("UNUSED_PARAMETER")
fun TextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, maxLines: Int,
    minLines: Int, visualTransformation: Any?, shape: Any?, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        TextField(
            value, onValueChange, modifier ?: Modifier, readOnly = readOnly, label = slot(label),
            placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
            singleLine = singleLine, maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any?): (@Composable () -> Unit)? = (if (lambda is k2.d_2) lambda.L else lambda) as (@Composable () -> Unit)?
