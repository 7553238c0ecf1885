/*
 * Captures the arguments for BoardComponents.AirlineLogo and replays them when invoked with a
 * composer, so the same call can be repeated later with the same values.
 */
package app.board.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    public final String value;
    public final long bounds;
    public final float density;
    public final o2.r_2 composer;
    public final float tags;
    public final int startRestartGroupKey;
    public final int startRestartGroupKey2;

    public LabelTextContent(String str, long v, float f, o2.r_2 modifier20, float f1, int v1, int v2) {
        this.value = str;
        this.bounds = v;
        this.density = f;
        this.composer = modifier20;
        this.tags = f1;
        this.startRestartGroupKey = v1;
        this.startRestartGroupKey2 = v2;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        c2.s_2 currentComposer = (c2.s_2) composer;
        // Sets the low bit of the stored key before passing it to D; for example a stored 6
        // becomes 7. The second invoke argument is not read.
        int changed = c2.c0_2.D(this.startRestartGroupKey | 1);
        BoardComponents.AirlineLogo(this.value, this.bounds, this.density, this.composer, this.tags, currentComposer, changed, this.startRestartGroupKey2);
        return Unit.INSTANCE;
    }
}
