package androidx.lifecycle;

import app.account.Country;
import app.account.WatchRepository;
import app.board.ui.CodeCount;

/**
 * R8-merged click lambda carrying the app's code under a library name. Kind 12 (the countries list
 * row) opens the country's page.
 */
public final class v0_2 implements wb.a_2 {
    public final int kind;
    public final Object target;

    public v0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        WatchRepository.addToCurrentList(new Country(((CodeCount) this.target).code));
        return kotlin.Unit.INSTANCE;
    }
}
