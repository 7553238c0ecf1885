package account;

import app.account.LegalItem;

/** Settings navigation to the alerts page (Settings, Flights, bell row) (NavigationAction sends it to the settings screen's navigate). */
public final class DevicesAction extends LegalItem {
    public static final DevicesAction INSTANCE = new DevicesAction();

    private DevicesAction() {
    }
}
