package c2;

import app.account.LegalDoc;
import app.board.ui.BoardScreens;

/**
 * A restart lambda that R8 merged into this class under a library name; kind 4 (the only one the
 * code constructs) is BoardScreens.LegalDocScreen's, with the caller's doc and onBack.
 */
public final class d0_2 implements wb.e_2 {
    public final int changed;
    public final int kind;
    public final LegalDoc doc;
    public final wb.a_2 onBack;

    public d0_2(int changed, int kind, LegalDoc doc, wb.a_2 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.doc = doc;
        this.onBack = onBack;
    }

    @Override
    public final Object e(Object composer, Object flags) {
        BoardScreens.LegalDocScreen(doc, onBack, (s_2) composer, c0_2.D(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
