/*
 * Action that sets showState to true and writes a date into selectedDate. Kind 0 stores the
 * captured date as it is, and any other kind stores the day after it.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetDateAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    public final int kind;
    public final LocalDate date;
    public final MutableState showState;
    public final MutableState selectedDate;

    /**
     * Both constructor branches assign the fields the same way; only kind changes what invoke
     * does.
     */
    public SetDateAction(LocalDate localDate, MutableState mutableValue, MutableState mutableValue2, int i) {
        this.kind = i;
        if (i != 1) {
            this.date = localDate;
            this.showState = mutableValue;
            this.selectedDate = mutableValue2;
        } else {
            this.date = localDate;
            this.showState = mutableValue;
            this.selectedDate = mutableValue2;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.showState.setValue(true);
                this.selectedDate.setValue(this.date);
                break;
            default:
                this.showState.setValue(true);
                // plusDays rolls over month and year ends, so the last day of December yields the
                // first day of January of the next year.
                this.selectedDate.setValue(this.date.plusDays(1L));
                break;
        }
        return Unit.INSTANCE;
    }
}
