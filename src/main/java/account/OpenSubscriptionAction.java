package account;

import app.account.LegalItem;

/** Settings navigation to the subscription page (signed in) (NavigationAction sends it to the settings screen's navigate). */
public final class OpenSubscriptionAction extends LegalItem {
    public static final OpenSubscriptionAction INSTANCE = new OpenSubscriptionAction();

    private OpenSubscriptionAction() {
    }
}
