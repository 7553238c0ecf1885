/*
 * Each call to a() creates a new BoardStatusSync from the six stored MutableState holders and
 * passes it, with the stored coroutine scope and the number 3, to ic.x_2.r. The holders are the
 * caller's own objects and are handed on as they are. The kind fixed at construction chooses the
 * BoardStatusSync form: kind 0 adds 1, kind 1 adds 2, and any other kind uses the form with no
 * trailing number.
 */
package app.board.ui;

import app.account.WatchRepository;

public final class CoroutineLaunchAction implements wb.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState boardLoading;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState boardPlaceStatus;
    public final androidx.compose.runtime.MutableState status;
    public final androidx.compose.runtime.MutableState boardTrip;

    /**
     * Fixes kind 2, which takes the default branch of a().
     */
    public CoroutineLaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState boardLoading, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState boardPlaceStatus, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState boardTrip) {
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

    /**
     * Lets the caller choose the kind; any value other than 0 and 1 behaves like 2.
     */
    public CoroutineLaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState boardLoading, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState boardPlaceStatus, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState boardTrip, int kind) {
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
                // Kind 0 passes 1 as the last BoardStatusSync argument, and kind 1 below passes 2.
                ic.x_2.r(scope, null, new BoardStatusSync(this.boardLoading, this.loading, this.error, this.boardPlaceStatus, this.status, this.boardTrip, null, 1), 3);
                break;
            case 1:
                ic.x_2.r(this.coroutineScope, null, new BoardStatusSync(this.boardLoading, this.loading, this.error, this.boardPlaceStatus, this.status, this.boardTrip, null, 2), 3);
                break;
            default:
                WatchRepository repository = WatchRepository.INSTANCE;
                // Uses the BoardStatusSync constructor that takes no trailing number.
                ic.x_2.r(this.coroutineScope, null, new BoardStatusSync(this.boardLoading, this.loading, this.error, this.boardPlaceStatus, this.status, this.boardTrip, null), 3);
                break;
        }
        return unit;
    }
}
