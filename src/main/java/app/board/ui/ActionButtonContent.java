/*
 * Holds the arguments for one AddFlightSheetKt.InputField call and replays them when e is invoked
 * with a composer as its first argument.
 */
package app.board.ui;

public final class ActionButtonContent implements wb.e_2 {
    public final String description;
    public final boolean enabled;
    public final String label;
    public final long color;
    public final wb.c_2 id;
    public final String onClick;

    /**
     * The second string is stored as onClick and the third as description, so callers must pass
     * them in that order.
     */
    public ActionButtonContent(String str, long j, String str2, String str3, boolean z, wb.c_2 function1, int i) {
        this.label = str;
        this.color = j;
        this.id = function1;
        this.onClick = str2;
        this.description = str3;
        this.enabled = z;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        int changedFlags = c2.c0_2.D(196615);
        AddFlightSheetKt.InputField(this.label, this.color, this.onClick, this.description, this.enabled, this.id, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
