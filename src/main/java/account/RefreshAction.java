package account;

import app.account.LegalItem;

/** Settings navigation to the language page (NavigationAction sends it to the settings screen's navigate). */
public final class RefreshAction extends LegalItem {
    public static final RefreshAction INSTANCE = new RefreshAction();

    private RefreshAction() {
    }
}
