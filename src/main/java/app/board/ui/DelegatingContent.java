/*
 * Captures the nine arguments of BoardComponents.WatchStatusRow and, when invoked with a composer
 * value, calls it with them, with the composer placed before the two ints. The stored scope has
 * its low bit set before c2.c0_2.D, so 2 becomes 3, and size is passed as is. The changed argument
 * is only cast to Integer, which throws ClassCastException for any other type.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2 {
    public final String iata;
    public final long startTime;
    public final long endTime;
    public final WatchState watchState;
    public final String displayName;
    public final String countryCode;
    public final Function2 content;
    public final int scope;
    public final int size;

    public DelegatingContent(String iata, long startTime, long endTime, WatchState watchState, String displayName, String countryCode, Function2 content, int scope, int size) {
        this.iata = iata;
        this.startTime = startTime;
        this.endTime = endTime;
        this.watchState = watchState;
        this.displayName = displayName;
        this.countryCode = countryCode;
        this.content = content;
        this.scope = scope;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.s_2 composer = (c2.s_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c2.c0_2.D(this.scope | 1);
        BoardComponents.WatchStatusRow(this.iata, this.startTime, this.endTime, this.watchState, this.displayName, this.countryCode, this.content, composer, changedFlags, this.size);
        return Unit.INSTANCE;
    }
}
