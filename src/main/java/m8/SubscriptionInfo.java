package m8;

/** A linked account's subscription as the account card shows it: the name it is shown under. */
public final class SubscriptionInfo {
    public final String displayName;

    public SubscriptionInfo(String displayName) {
        this.displayName = displayName;
    }
}
