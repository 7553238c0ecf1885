package app.board.ui;

import app.state.ComposeHelpers;
import app.state.MutableStateFlow;

public final class SettingsHolder {
    /**
     * Starts as null until something assigns a value.
     */
    public final MutableStateFlow state = ComposeHelpers.mutableStateOf(null);
}
