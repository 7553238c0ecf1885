package app.account;

/**
 * The Browse card's Countries page (ActionDispatcher kind 11; app.ui.board.BoardContentLambda names it
 * CountriesTab).
 */
public final class TabMine extends LegalItem {
    public static final TabMine INSTANCE = new TabMine();

    private TabMine() {
    }
}
