/*
 * Holds one observable state cell whose value starts as null.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import androidx.compose.runtime.MutableState;

public final class SettingsHolder {
    public final MutableState state = ComposeHelpers.mutableStateOf(null);
}
