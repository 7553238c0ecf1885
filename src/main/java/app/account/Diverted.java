/*
 * Field-less FlightStage with one shared INSTANCE. Any Diverted equals any other, and the fixed
 * hash matches that type-only equality.
 */
package app.account;

import app.ui.util.FlightStage;

public final class Diverted extends FlightStage {

    public static final Diverted INSTANCE = new Diverted();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Diverted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals ignoring everything except the type.
        return 445939475;
    }

    @Override
    public final String toString() {
        return "Diverted";
    }
}
