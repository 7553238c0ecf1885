package account;

import app.account.LegalItem;

/** Settings navigation to the device management page (account security, devices) (NavigationAction sends it to the settings screen's navigate). */
public final class OpenSettingsAction extends LegalItem {
    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

    private OpenSettingsAction() {
    }
}
