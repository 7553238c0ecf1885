/*
 * Renders one row of a lazy airline list. h unpacks the item scope, row index, composer and change
 * flags, and builds the $dirty bits. When rendering goes ahead, it reads the CatalogAirline at
 * that index from content. It hands that airline, the index and the size of data to
 * BoardComposablesKt.ListRow.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.CatalogAirline;

import java.util.List;

public final class AirlineListItem extends xb.l_2 implements wb.g_2 {
    /**
     * Chooses the branch in h. Only 0 is handled, and any other value makes h throw
     * IllegalStateException.
     */
    public final int kind;
    public final Object content;
    public final Object data;

    public AirlineListItem(int kind, Object content, Object data) {
        super(4);
        this.kind = kind;
        this.content = content;
        this.data = data;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                c2.s_2 $composer = (c2.s_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty = $changed;
                if (($changed & 6) == 0) {
                    $dirty |= $composer.f($this$item) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $dirty |= $composer.d(index) ? 32 : 16;
                }
                // The mask 147 covers bits 0, 1, 4 and 7, and the result is compared with 146.
                // Example: with $changed 0 and f and d both false, $dirty is 18, and 18 & 147 =
                // 18, not 146, so the row is built.
                if ($composer.S($dirty & 1, ($dirty & 147) != 146)) {
                    CatalogAirline airline = (CatalogAirline) ((List) this.content).get(index);
                    $composer.b0(951856640);
                    // Flag example: $dirty 18 gives (18 & 0x7e) >> 3 = 2, then & 0x0e = 2, so
                    // 0x182 is passed. The index must be valid for content, not only for data.
                    BoardComposablesKt.ListRow(index, ((List) this.data).size(), k2.i_2.d(-365585446, new c2.r_2(1, airline), $composer), $composer, 0x00180 | (($dirty & 0x7e) >> 3 & 0x0e));
                    $composer.p(false);
                } else {
                    $composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // The other kind is compose-ui's autofill bounds callback, which R8 merged here; it
                // stands in AutofillBoundsCopy.java, out of the build.
                throw new IllegalStateException("AirlineListItem kind " + this.kind);
        }
    }
}
