package app.account;

import kotlin.jvm.internal.Intrinsics;
import app.board.ui.BoardColors;

/**
 * Known delay states are NoDelay, LateState and VeryLate. Any other subclass makes toTime and
 * minutesOrNull throw f7.e_2.
 */
public abstract class DelayOffset {

    public static final LateStatusFactory Companion = new LateStatusFactory();

    public final v2.t_2 toTime(BoardColors boardColors) {
        Intrinsics.checkNotNullParameter(boardColors, "c");
        // NoDelay is matched by equals, not by type, and maps to null.
        if (equals(NoDelay.INSTANCE)) {
            return null;
        }
        if (this instanceof LateState) {
            return new v2.t_2(boardColors.late);
        }
        if (this instanceof VeryLate) {
            return new v2.t_2(boardColors.veryLate);
        }
        throw new f7.e_2(0);
    }

    public final Integer minutesOrNull() {
        if (equals(NoDelay.INSTANCE)) {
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
     * Returns "+" followed by the formatted minutes, or null for NoDelay.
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
}
