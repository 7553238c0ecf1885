/*
 * Writes one fixed value into a MutableState when invoked, with the value chosen by the integer
 * given at construction. Most kinds write TRUE or FALSE, kinds 8, 9 and 15 write null, 2 and 3
 * write the two ChoiceState values, and 13 flips the current Boolean. It returns Unit, so it works
 * as a no-argument callback.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import app.account.ChoiceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter2 implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }


    /**
     * Any kind above 28, and any negative kind, falls to the default branch and writes FALSE.
     */
    public final int action;
    public final MutableState state;

    public StateSetter2(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            case 0 -> this.state.setValue(Boolean.TRUE);
            case 1 -> this.state.setValue(Boolean.TRUE);
            case 2 -> this.state.setValue(ChoiceState.SECOND_CHOICE);
            case 3 -> this.state.setValue(ChoiceState.FIRST_CHOICE);
            case 4 -> this.state.setValue(Boolean.TRUE);
            case 5 -> this.state.setValue(Boolean.FALSE);
            case 6 -> this.state.setValue(Boolean.FALSE);
            case 7 -> this.state.setValue(Boolean.FALSE);
            // Kinds 8, 9 and 15 store null, so the state they are given must accept null.
            case 8 -> this.state.setValue(null);
            case 9 -> this.state.setValue(null);
            case 10 -> this.state.setValue(Boolean.FALSE);
            case 11 -> this.state.setValue(Boolean.TRUE);
            case 12 -> this.state.setValue(Boolean.TRUE);
            case 13 -> {
                MutableState value = this.state;
                // The state must already hold a non-null Boolean here; a null or non-Boolean value
                // throws on the cast or unboxing. For example, FALSE becomes TRUE, and a second
                // invoke brings it back to FALSE.
                value.setValue(!(Boolean) value.getValue());
            }
            case 14 -> this.state.setValue(Boolean.FALSE);
            case 15 -> this.state.setValue(null);
            case 16 -> this.state.setValue(Boolean.TRUE);
            case 17 -> this.state.setValue(Boolean.FALSE);
            case 18 -> this.state.setValue(Boolean.FALSE);
            case 19 -> this.state.setValue(Boolean.TRUE);
            case 20 -> this.state.setValue(Boolean.FALSE);
            case 21 -> this.state.setValue(Boolean.TRUE);
            case 22 -> this.state.setValue(Boolean.FALSE);
            case 23 -> this.state.setValue(Boolean.FALSE);
            case 24 -> this.state.setValue(Boolean.FALSE);
            case 25 -> this.state.setValue(Boolean.FALSE);
            case 26 -> this.state.setValue(Boolean.TRUE);
            case 27 -> this.state.setValue(Boolean.FALSE);
            case 28 -> this.state.setValue(Boolean.TRUE);
            default -> this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
