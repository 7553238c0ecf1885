/*
 * Holds the eight values BoardComponents.SearchBar needs and, when invoked with a composer, calls
 * it with them unchanged except for the flags, so the call can be re-run later.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent implements Function2 {
    public final String title;
    public final Function1 subtitle;
    public final String onClick;
    public final o2.r_2 modifier;
    public final Function0 dialogTitle;
    public final Function1 result;
    public final int tags;
    public final int recomposer;

    public LabeledActionContent(String str, Function1 function10, String str1, o2.r_2 modifier20, Function0 function00, Function1 function11, int v, int v1) {
        this.title = str;
        this.subtitle = function10;
        this.onClick = str1;
        this.modifier = modifier20;
        this.dialogTitle = function00;
        this.result = function11;
        this.tags = v;
        this.recomposer = v1;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        c2.s_2 currentComposer = (c2.s_2) composer;
        // tags gets its low bit set before D, so 0 becomes 1 and 4 becomes 5; recomposer goes
        // through untouched as the last argument, and the int invoke argument is not read.
        int changed = c2.c0_2.D(this.tags | 1);
        BoardComponents.SearchBar(this.title, this.subtitle, this.onClick, this.modifier, this.dialogTitle, this.result, currentComposer, changed, this.recomposer);
        return Unit.INSTANCE;
    }
}
