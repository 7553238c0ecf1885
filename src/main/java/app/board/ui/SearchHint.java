package app.board.ui;

/**
 * Nothing found by the search fallback: the flight is checked when it is added.
 */
public final class SearchHint extends SearchState {
    public static final SearchHint INSTANCE = new SearchHint();

    private SearchHint() {
    }
}
