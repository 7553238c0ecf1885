/*
 * UI state variant carrying a single message string.
 */
package app.board.ui;

public final class MessageState extends UiState {
    public final String message;

    public MessageState(String message) {
        this.message = message;
    }
}
