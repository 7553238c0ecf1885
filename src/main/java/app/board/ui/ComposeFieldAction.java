/*
 * Calls Board.drawStatusRow with the stored status info, text and value when e() is called with a
 * composer. Both kinds behave the same. The stored changed flags get bit 1 set before they pass
 * through c2.c0_2.D.
 */
package app.board.ui;

import app.account.StageInfo;

public final class ComposeFieldAction implements wb.e_2 {
    public final int kind;
    public final StageInfo content;
    public final String text;
    public final float value;
    public final int changed;

    public ComposeFieldAction(StageInfo content, String text, float value, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.text = text;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = this.changed;
                // For changed 6, 6 | 1 = 7 is handed to D; a value that already has bit 1 set is
                // passed unchanged.
                int updateChangedFlags = c2.c0_2.D(i | 1);
                Board.drawStatusRow(this.content, this.text, this.value, composer, updateChangedFlags);
                break;
            default:
                int i2 = this.changed;
                int updateChangedFlags2 = c2.c0_2.D(i2 | 1);
                Board.drawStatusRow(this.content, this.text, this.value, composer, updateChangedFlags2);
                break;
        }
        return jb.z_2.a;
    }
}
