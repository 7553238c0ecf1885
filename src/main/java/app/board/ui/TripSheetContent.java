/*
 * A zero-argument action that calls AccountScreensKt.submitEmail with four captured states and a
 * coroutine scope. Both variants do exactly the same thing.
 */
package app.board.ui;

import jb.Unit;
import wb.Function0;

public final class TripSheetContent implements Function0 {
    public final int variant;
    public final ic.u_2 scope;
    public final c2.j1_2 state1;
    public final c2.j1_2 state2;
    public final c2.j1_2 state3;
    public final c2.j1_2 state4;

    /**
     * The variant is the last argument; the states keep their constructor order when passed on.
     */
    public TripSheetContent(ic.u_2 coroutineScope, c2.j1_2 mutableValue, c2.j1_2 mutableValue2, c2.j1_2 mutableValue3, c2.j1_2 mutableValue4, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state1 = mutableValue;
        this.state2 = mutableValue2;
        this.state3 = mutableValue3;
        this.state4 = mutableValue4;
    }

    @Override // wb.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The states are passed first, in their constructor order, and the scope last.
                AccountScreensKt.submitEmail(this.state1, this.state2, this.state3, this.state4, this.scope);
                return Unit.INSTANCE;
            default:
                // Identical to variant 0, so the variant value never changes behavior.
                AccountScreensKt.submitEmail(this.state1, this.state2, this.state3, this.state4, this.scope);
                return Unit.INSTANCE;
        }
    }
}
