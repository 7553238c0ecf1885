package account;

import app.account.LegalItem;

/** Settings navigation to the legal documents page (NavigationAction sends it to the settings screen's navigate). */
public final class ClearAction extends LegalItem {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }
}
