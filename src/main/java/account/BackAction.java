package account;

import app.account.LegalItem;

/** Settings navigation to back from the open settings page (NavigationAction sends it to the settings screen's navigate). */
public final class BackAction extends LegalItem {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }
}
