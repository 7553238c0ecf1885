/*
 * Dispatches on classId when invoked. Id 0 refreshes VpnDetector.INSTANCE with AppContext.get()
 * and then passes the stored scope and a WatchPoller built with 13 to ic.x_2.r. Every other id,
 * negatives included, does only that hand-off, with 17 instead of 13. Both paths return Unit, and
 * a forwards to invoke, so either entry point gives the same result.
 */
package app.board.ui;

import app.account.VpnDetector;
import app.watch2.AppContext;
import app.watch2.WatchPoller;
import com.dalrinia.airportboard.BoardApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class AppStartAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    public final int classId;
    public final CoroutineScope scope;

    public AppStartAction(CoroutineScope coroutineScope, int classId) {
        this.classId = classId;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                VpnDetector detector = VpnDetector.INSTANCE;
                BoardApp.Companion.getClass();
                // The refresh is finished before the WatchPoller is built and handed off.
                detector.refresh(AppContext.get());
                ic.x_2.r(this.scope, null, new WatchPoller(2, null, 13), 3);
                break;
            }
            default: {
                ic.x_2.r(this.scope, null, new WatchPoller(2, null, 17), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
