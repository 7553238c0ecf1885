package app.board.ui;

/**
 * No search yet (no valid flight number).
 */
public final class SearchIdle extends SearchState {
    public static final SearchIdle INSTANCE = new SearchIdle();

    private SearchIdle() {
    }
}
