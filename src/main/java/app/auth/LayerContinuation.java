/*
 * Holds the paused state of a LayerOps.applyLayer call and resumes it by passing itself back in.
 */
package app.auth;

public final class LayerContinuation extends pb.c_2 {
    public g3.j0_2 bounds;
    public wb.c_2 action;
    public Object result;
    public int label;

    public LayerContinuation(nb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering applyLayer with null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return LayerOps.applyLayer(null, 0L, null, this);
    }
}
