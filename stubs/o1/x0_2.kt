package o1

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Adapter: androidx.compose.foundation.text.KeyboardOptions under its R8 name (L is the library's
 * options); R8 dropped autoCorrect, so the arguments are capitalization, keyboardType, imeAction
 * and the mask of the defaulted rest.
 */
class x0_2(capitalization: Int, keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    /**
     * The mask is ignored here, so each of the three ints is mapped as given even where the mask
     * marks it as defaulted, while the library's default-argument path would put in that
     * parameter's default instead; an int outside the listed cases becomes Unspecified here,
     * whereas the library's value classes keep whatever int they are given.
     */
    @JvmField val L: KeyboardOptions = KeyboardOptions(
        capitalization = when (capitalization) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        },
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )
}
