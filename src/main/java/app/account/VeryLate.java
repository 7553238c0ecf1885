/*
 * A delay state carrying a minute count: DelayOffset.minutesOrNull returns the count, and toTime
 * picks the error colour for it. Equality and hashing come from minutes alone, and the hash is the
 * count itself.
 */
package app.account;

import text.StringConcatHelper;

public final class VeryLate extends DelayOffset {

    public final int minutes;

    public VeryLate(int i) {
        this.minutes = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeryLate)) {
            return false;
        }
        return this.minutes == ((VeryLate) obj).minutes;
    }

    public final int hashCode() {
        return this.minutes;
    }

    public final String toString() {
        return StringConcatHelper.concatWithInt("VeryLate(m=", this.minutes, ")");
    }
}
