/*
 * Resume state for WatchRepository.addWatchByRef, tied to one repository. p saves the delivered
 * value, sets the sign bit of label, and calls addWatchByRef with a null argument and itself.
 */
package app.account;

import com.dalrinia.airportboard.core.model.FlightRef;

// Continuation state for WatchRepository.addWatchByRef.
public final class BoardRepoQContinuation extends pb.c_2 {

    /**
     * A slot for a FlightRef; p neither reads nor writes it.
     */
    public FlightRef L$0;
    public Object result;
    public int label;
    public final WatchRepository repo;

    public BoardRepoQContinuation(WatchRepository repo, pb.c_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.addWatchByRef(null, this);
    }
}
