package app.account;

/**
 * The tab list's page of past trips (the "past trips" row opens it).
 */
public final class PastTripsKey extends LegalItem {
    public static final PastTripsKey INSTANCE = new PastTripsKey();

    private PastTripsKey() {
    }
}
