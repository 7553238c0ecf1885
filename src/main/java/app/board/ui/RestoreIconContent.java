/*
 * Uses only its second and third arguments, as the composer and the changed bits, and ignores the
 * first. Each call reads the shared restoring state, so the branch taken follows that state's
 * current value; the result is always Unit.
 */
package app.board.ui;

/**
 * Trailing content of the Settings "set.restore" row (TripBoardContent variant 4): a small spinner
 * while a restore runs (restoring holds true), nothing otherwise.
 */
public final class RestoreIconContent implements wb.f_2 {
    public final BoardColors colors;
    public final androidx.compose.runtime.MutableState restoring;

    public RestoreIconContent(BoardColors colors, androidx.compose.runtime.MutableState restoring) {
        this.colors = colors;
        this.restoring = restoring;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c2.s_2 composer = (c2.s_2) obj2;
        int changed = (Integer) obj3;
        // The second check is false only when bit 4 is set and bit 0 is clear: changed 16 gives
        // false, while 17 or 0 give true.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            if (((Boolean) this.restoring.getValue()).booleanValue()) {
                composer.b0(-1520912131);
                y1.t4_2.a(androidx.compose.foundation.layout.d_2.m(o2.o_2.L, 18), this.colors.link, 2, 0L, 0, composer, 390, 24);
                composer.p(false);
            } else {
                composer.b0(-1520726904);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
