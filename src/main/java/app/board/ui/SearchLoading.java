package app.board.ui;

/**
 * The preview search is running.
 */
public final class SearchLoading extends SearchState {
    public static final SearchLoading INSTANCE = new SearchLoading();

    private SearchLoading() {
    }
}
