package app.account;

/**
 * The tab list's page of the user's own flights.
 */
public final class TabMine extends LegalItem {
    public static final TabMine INSTANCE = new TabMine();

    private TabMine() {
    }
}
