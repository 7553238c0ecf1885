/*
 * Maps delay minutes to a status: null or up to 5 is OnTime, 6 to 59 is LateState, 60 or more is
 * VeryLate.
 */
package app.account;

public final class LateStatusFactory {
    public static DelayOffset of(Integer m) {
        int minutes = m != null ? m.intValue() : 0;
        return minutes >= 60 ? new VeryLate(minutes) : minutes > 5 ? new LateState(minutes) : OnTime.INSTANCE;
    }
}
