package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

/** Adapter: androidx.compose.ui.semantics.SemanticsPropertiesKt under an invented name. */
object SemanticsProps {
    /** contentDescription = text. */
    @JvmStatic fun contentDescription(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    /** role = Role(value), by the library's numbering (Button 0 ... Tab 4, Image 5, DropdownList 6). */
    @JvmStatic fun role(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
    }

    /** selected = value. */
    @JvmStatic fun selected(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.selected = value
    }
}
