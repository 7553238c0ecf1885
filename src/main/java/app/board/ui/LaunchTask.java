/*
 * Launches an AccountActionJob on invoke by passing it, with the stored scope, to ic.x_2.r, and
 * uses classId to pick the job's trailing int: 0 gives 2, 1 gives 3, and any other value gives 1.
 * The three branches differ only in that int; each one passes the same title, message, snapshot
 * map and lists, the four MutableState holders and a null. Each invoke builds a new job over the
 * same state objects, so repeated invokes share them.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTask implements Function0 {
    public final int classId;
    public final CoroutineScope scope;
    public final String title;
    /**
     * Snapshot map and lists are kept by reference and handed to each job as the same instances.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap controller;
    public final androidx.compose.runtime.snapshots.SnapshotStateList fieldState;
    public final String message;
    public final androidx.compose.runtime.snapshots.SnapshotStateList otherFieldState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState successState;
    public final MutableState resultState;

    /**
     * classId comes last and picks the job variant; the other arguments are stored as given,
     * without checks.
     */
    public LaunchTask(CoroutineScope coroutineScope, String title, androidx.compose.runtime.snapshots.SnapshotStateMap controller, androidx.compose.runtime.snapshots.SnapshotStateList fieldState, String message, androidx.compose.runtime.snapshots.SnapshotStateList otherFieldState, MutableState loadingState, MutableState errorState, MutableState successState, MutableState resultState, int classId) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.title = title;
        this.controller = controller;
        this.fieldState = fieldState;
        this.message = message;
        this.otherFieldState = otherFieldState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.successState = successState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // The mapping is not the identity, since classId 0 sends 2 to the job, so
                // renumbering on one side needs the other changed as well.
                AccountActionJob job = new AccountActionJob(this.title, this.controller, this.fieldState, this.message, this.otherFieldState, this.loadingState, this.errorState, this.successState, this.resultState, null, 2);
                ic.x_2.r(this.scope, null, job, 3);
                break;
            }
            case 1: {
                AccountActionJob job = new AccountActionJob(this.title, this.controller, this.fieldState, this.message, this.otherFieldState, this.loadingState, this.errorState, this.successState, this.resultState, null, 3);
                ic.x_2.r(this.scope, null, job, 3);
                break;
            }
            // Covers classId 2 and every other value, negatives included, and sends 1.
            default: {
                AccountActionJob job = new AccountActionJob(this.title, this.controller, this.fieldState, this.message, this.otherFieldState, this.loadingState, this.errorState, this.successState, this.resultState, null, 1);
                ic.x_2.r(this.scope, null, job, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
