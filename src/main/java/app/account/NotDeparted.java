/*
 * Field-less FlightStage with one shared INSTANCE. Any NotDeparted equals any other, and the fixed
 * hash matches that type-only equality.
 */
package app.account;

import app.ui.util.FlightStage;

public final class NotDeparted extends FlightStage {

    public static final NotDeparted INSTANCE = new NotDeparted();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotDeparted)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash, consistent with equals looking only at the type.
     */
    @Override
    public final int hashCode() {
        return 1846745608;
    }

    @Override
    public final String toString() {
        return "NotDeparted";
    }
}
