/*
 * Holds every argument of a BoardComponents.showBoardPanel call so the panel can be drawn again
 * later with exactly the same inputs. invoke checks that the second argument is an Integer, then
 * calls showBoardPanel with the stored values and the adjusted flags.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.BoardResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showBoardPanel with every captured argument. changedFlags is ORed with 1 before
 * updateChangedFlags, so bit 0 is always set, e.g. 6 becomes 7. defaultFlags passes through
 * unchanged.
 */
public final class BoardRowHandler implements Function2 {
    public final String label;
    public final BoardDirection direction;
    public final Function1 onSelected;
    public final BoardResponse response;
    public final String subtitle;
    public final boolean enabled;
    public final boolean flagged;
    public final boolean expanded;
    public final String tag;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The positional order matches the order of showBoardPanel's parameters. The second-to-last
     * int is stored as changedFlags and the last as defaultFlags.
     */
    public BoardRowHandler(String str, BoardDirection boardDirection, Function1 function1, BoardResponse boardResponse,
            String str2, boolean z, boolean z2, boolean z3, String str3, Function1 function12,
            Function0 function0, int i, int defaultValue) {
        this.label = str;
        this.direction = boardDirection;
        this.onSelected = function1;
        this.response = boardResponse;
        this.subtitle = str2;
        this.enabled = z;
        this.flagged = z2;
        this.expanded = z3;
        this.tag = str3;
        this.onAction = function12;
        this.onDismiss = function0;
        this.changedFlags = i;
        this.defaultFlags = defaultValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails for anything that is not a Composer. The caller's Integer on the next
        // line is only type-checked: a non-Integer throws ClassCastException, null throws
        // NullPointerException, and its value never reaches the flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        // The arguments must stay in this order, because showBoardPanel receives them
        // positionally. Several of them share a type, so a swap would still compile.
        BoardComponents.showBoardPanel(label, direction, onSelected, response, subtitle, enabled, flagged, expanded, tag, onAction, onDismiss, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
