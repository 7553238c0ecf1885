package m8;

/** A linked account's subscription as the account card shows it: the name it is shown under, and whether it is subscribed. */
public final class SubscriptionInfo {
    public final String displayName;
    public final boolean hasSubscription;

    public SubscriptionInfo(String displayName, boolean hasSubscription) {
        this.displayName = displayName;
        this.hasSubscription = hasSubscription;
    }
}
