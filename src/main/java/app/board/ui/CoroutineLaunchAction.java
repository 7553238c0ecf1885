package app.board.ui;

import app.account.WatchRepository;

/**
 * Starts a BoardStatusSync in the given scope using the six shared states. kind only selects which
 * BoardStatusSync constructor is used.
 */
public final class CoroutineLaunchAction implements wb.a_2 {
    public final int kind;
    public final ic.u_2 coroutineScope;
    public final c2.j1_2 boardLoading;
    public final c2.j1_2 loading;
    public final c2.j1_2 error;
    public final c2.j1_2 boardPlaceStatus;
    public final c2.j1_2 status;
    public final c2.j1_2 boardTrip;

    public CoroutineLaunchAction(ic.u_2 scope, c2.j1_2 boardLoading, c2.j1_2 loading, c2.j1_2 error, c2.j1_2 boardPlaceStatus, c2.j1_2 status, c2.j1_2 boardTrip) {
        // This constructor fixes kind at 2, which reaches the default branch in a.
        this.kind = 2;
        WatchRepository repository = WatchRepository.INSTANCE;
        this.coroutineScope = scope;
        this.boardLoading = boardLoading;
        this.loading = loading;
        this.error = error;
        this.boardPlaceStatus = boardPlaceStatus;
        this.status = status;
        this.boardTrip = boardTrip;
    }

    public CoroutineLaunchAction(ic.u_2 scope, c2.j1_2 boardLoading, c2.j1_2 loading, c2.j1_2 error, c2.j1_2 boardPlaceStatus, c2.j1_2 status, c2.j1_2 boardTrip, int kind) {
        this.kind = kind;
        this.coroutineScope = scope;
        this.boardLoading = boardLoading;
        this.loading = loading;
        this.error = error;
        this.boardPlaceStatus = boardPlaceStatus;
        this.status = status;
        this.boardTrip = boardTrip;
    }


    @Override
    public final Object a() {
        jb.z_2 unit = jb.z_2.a;
        switch (this.kind) {
            case 0:
                ic.u_2 scope = this.coroutineScope;
                // kind 0 passes mode 1 and kind 1 passes mode 2. Any other kind uses the
                // constructor without a mode.
                ic.x_2.r(scope, null, new BoardStatusSync(this.boardLoading, this.loading, this.error, this.boardPlaceStatus, this.status, this.boardTrip, null, 1), 3);
                break;
            case 1:
                ic.x_2.r(this.coroutineScope, null, new BoardStatusSync(this.boardLoading, this.loading, this.error, this.boardPlaceStatus, this.status, this.boardTrip, null, 2), 3);
                break;
            default:
                WatchRepository repository = WatchRepository.INSTANCE;
                ic.x_2.r(this.coroutineScope, null, new BoardStatusSync(this.boardLoading, this.loading, this.error, this.boardPlaceStatus, this.status, this.boardTrip, null), 3);
                break;
        }
        return unit;
    }
}
