package app.account;

/**
 * The tab list's page of the user's subscriptions.
 */
public final class TabSubscriptions extends LegalItem {
    public static final TabSubscriptions INSTANCE = new TabSubscriptions();

    private TabSubscriptions() {
    }
}
