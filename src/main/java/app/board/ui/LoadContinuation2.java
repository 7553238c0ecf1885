/*
 * Continuation state for Board.loadBoardTrip: the L$ fields and label hold its saved locals and
 * step, and p() stores the resumed result, then re-enters loadBoardTrip with this object.
 */
package app.board.ui;

import app.account.WatchRepository;

public final class LoadContinuation2 extends pb.c_2 {
    public String L$0;
    public WatchRepository L$1;
    public c2.j1_2 L$2;
    public c2.j1_2 L$3;
    public int label;
    public Object result;

    public LoadContinuation2(nb.c_2 cont) {
        super(cont);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // mark this call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return Board.loadBoardTrip(null, null, null, null, this);
    }
}
