/*
 * Holds four Object slots and two ints and, when invoked with a composer value, passes them to one
 * of three BoardComponents functions chosen by classId: 0 calls ClickableBorderedLabel, 1 calls
 * ClickableLabel, and any other value calls SelectableItemList. The slots are cast inside invoke,
 * so each classId needs its matching argument types or the cast throws ClassCastException. In
 * every branch scope is ORed with 1 before going to c2.c0_2.D, and size is passed unchanged.
 */
package app.board.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgsLambda implements Function2 {
    public final int classId;
    public final Object first;
    /**
     * The field names do not match what each slot holds. Here it is the value string in case 0, a
     * modifier in case 1 and, uncast, the second argument of SelectableItemList in the default
     * case.
     */
    public final Object displayName;
    /**
     * The icon in cases 0 and 1, and the selection callback in the default case.
     */
    public final Object iata;
    public final Object fromIata;
    /**
     * ORing with 1 in invoke sets the lowest bit, so 4 becomes 5 while 5 stays 5.
     */
    public final int scope;
    public final int size;

    public ArgsLambda(Object first, Object displayName, Object iata, Object fromIata, int scope, int size, int classId) {
        this.classId = classId;
        this.first = first;
        this.displayName = displayName;
        this.iata = iata;
        this.fromIata = fromIata;
        this.scope = scope;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                String label = (String) this.first;
                String value = (String) this.displayName;
                v2.t_2 icon = (v2.t_2) this.iata;
                Function0 onClick = (Function0) this.fromIata;
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                BoardComponents.ClickableBorderedLabel(label, value, icon, onClick, composer, c2.c0_2.D(this.scope | 1), this.size);
                break;
            }
            case 1: {
                String label = (String) this.first;
                o2.r_2 modifier = (o2.r_2) this.displayName;
                v2.t_2 icon = (v2.t_2) this.iata;
                Function0 onClick = (Function0) this.fromIata;
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                BoardComponents.ClickableLabel(label, modifier, icon, onClick, composer, c2.c0_2.D(this.scope | 1), this.size);
                break;
            }
            default: {
                // In the default branch first must be a List and iata a Function1, and fromIata is
                // the modifier.
                List list = (List) this.first;
                Function1 onSelect = (Function1) this.iata;
                o2.r_2 modifier = (o2.r_2) this.fromIata;
                c2.s_2 composer = (c2.s_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = c2.c0_2.D(this.scope | 1);
                BoardComponents.SelectableItemList(list, this.displayName, onSelect, modifier, composer, changedFlags, this.size);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
