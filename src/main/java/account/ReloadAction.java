package account;

import app.account.LegalItem;

/** Settings navigation to the history page (NavigationAction sends it to the settings screen's navigate). */
public final class ReloadAction extends LegalItem {
    public static final ReloadAction INSTANCE = new ReloadAction();

    private ReloadAction() {
    }
}
