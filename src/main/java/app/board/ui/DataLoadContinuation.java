/*
 * Continuation that stores the resumed result and re-enters AccountScreensKt.loadDevices with null
 * arguments, passing itself.
 */
package app.board.ui;

public final class DataLoadContinuation extends pb.c_2 {
    public c2.j1_2 loadedState;
    public c2.j1_2 refreshState;
    public Object result;
    public int label;

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumed one.
        this.label |= Integer.MIN_VALUE;
        return AccountScreensKt.loadDevices(null, null, this);
    }

    public DataLoadContinuation(nb.c_2 completion) {
        super(completion);
    }
}
