package app.board.ui;

/**
 * The server knows no such flight on that day.
 */
public final class SearchNotFound extends SearchState {
    public static final SearchNotFound INSTANCE = new SearchNotFound();

    private SearchNotFound() {
    }
}
