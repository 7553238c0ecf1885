/*
 * Defers one of four composable calls until e runs, choosing the target by kind and giving every
 * call the same flags, changed value, composer and dark flag.
 */
package app.board.ui;

public final class ComposePreviewContent implements wb.e_2 {
    public final boolean dark;
    public final int flags;
    public final int changed;
    public final int kind;

    public ComposePreviewContent(int i, int i2, int i3, boolean z) {
        this.kind = i3;
        this.dark = z;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        // Kinds 0 to 2 pick distinct composables, while kind 3 and any other value, including
        // negatives, all end in ServicesSection.
        switch (this.kind) {
            case 0:
                // flags | 1 forces the low bit on before the value goes to c2.c0_2.D, so flags 6
                // becomes 7 and flags 7 stays 7.
                BoardComposablesKt.PlanBadge(c2.c0_2.D(this.flags | 1), this.changed, composer, this.dark);
                break;
            case 1:
                BoardComponents.nearestAirportCard(c2.c0_2.D(this.flags | 1), this.changed, composer, this.dark);
                break;
            case 2:
                BoardScreens.ChevronIcon(c2.c0_2.D(this.flags | 1), this.changed, composer, this.dark);
                break;
            case 3:
                AccountScreensKt.ServicesSection(c2.c0_2.D(this.flags | 1), this.changed, composer, this.dark);
                break;
            default:
                AccountScreensKt.ServicesSection(c2.c0_2.D(this.flags | 1), this.changed, composer, this.dark);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
