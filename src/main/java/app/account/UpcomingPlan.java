/*
 * Singleton FlightStage whose display text is Upcoming; any two UpcomingPlan objects compare
 * equal.
 */
package app.account;

import app.ui.util.FlightStage;

public final class UpcomingPlan extends FlightStage {
    public static final UpcomingPlan INSTANCE = new UpcomingPlan();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof UpcomingPlan) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which treats every UpcomingPlan
        // as equal.
        return 1391624666;
    }

    @Override
    public final String toString() {
        return "Upcoming";
    }
}
