/*
 * Field-less FlightStage with one shared INSTANCE. Equality depends on the type alone, and the
 * hash is fixed to match.
 */
package app.account;

import app.ui.util.FlightStage;

public final class CheckinClosed extends FlightStage {

    public static final CheckinClosed INSTANCE = new CheckinClosed();

    /**
     * With no fields to compare, every CheckinClosed equals every other one.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckinClosed)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with type-only equality.
     */
    @Override
    public final int hashCode() {
        return -1657154053;
    }

    @Override
    public final String toString() {
        return "CheckinClosed";
    }
}
