package app.account;

import kotlin.jvm.internal.Intrinsics;
import app.board.ui.BoardColors;

/**
 * Known delay states are OnTime, LateState and VeryLate. Any other subclass makes toTime and
 * minutesOrNull throw f7.e_2.
 */
public abstract class DelayOffset {

    public static final LateStatusFactory Companion = new LateStatusFactory();

    public final v2.t_2 toTime(BoardColors boardColors) {
        Intrinsics.checkNotNullParameter(boardColors, "c");
        // OnTime is matched by equals, not by type, and maps to null.
        if (equals(OnTime.INSTANCE)) {
            return null;
        }
        if (this instanceof LateState) {
            return new v2.t_2(boardColors.warning);
        }
        if (this instanceof VeryLate) {
            return new v2.t_2(boardColors.error);
        }
        throw new f7.e_2(0);
    }

    public final Integer minutesOrNull() {
        if (equals(OnTime.INSTANCE)) {
            return null;
        }
        if (this instanceof LateState) {
            return ((LateState) this).minutes;
        }
        if (this instanceof VeryLate) {
            return ((VeryLate) this).minutes;
        }
        throw new f7.e_2(0);
    }

    /**
     * Returns "+" followed by the formatted minutes, or null for OnTime.
     */
    public final String toSignedString() {
        Integer minutesOrNull = minutesOrNull();
        if (minutesOrNull != null) {
            int intValue = minutesOrNull.intValue();
            Object obj = DateTimeUtils.ZONE_ABBREVIATIONS;
            return "+".concat(DateTimeUtils.formatDuration(intValue));
        }
        return null;
    }

    /** The delay as a duration ("15 min"), or null for OnTime (the flight card's expected-late line). */
    public final String delayText() {
        Integer minutes = minutesOrNull();
        return minutes != null ? DateTimeUtils.formatDuration(minutes.intValue()) : null;
    }
}
