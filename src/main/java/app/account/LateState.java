/*
 * Delay status for a moderate delay that holds its minutes; equality and hash both use the minutes
 * alone, so the hash is the minute count itself.
 */
package app.account;

public final class LateState extends DelayOffset {
    public final int minutes;

    /**
     * LateStatusFactory creates it only for 6 to 59 minutes; the constructor itself accepts any
     * value.
     */
    public LateState(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof LateState) ? false : this.minutes == ((LateState) other).minutes;
    }

    @Override
    public final int hashCode() {
        return this.minutes;
    }

    @Override
    public final String toString() {
        return v.r_2.c("Late(m=", this.minutes, ")");
    }
}
