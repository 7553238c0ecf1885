/*
 * Holds the saved locals and label of a suspended refreshTerminal call. invokeSuspend stores the
 * resumed value in result, sets the sign bit of stateFlags, and re-enters refreshTerminal with
 * itself so that the call continues from the saved state.
 */
package app.board.ui;

import auth.Credentials;
import auth.FieldState;

public final class LoadContinuation extends pb.ContinuationImpl {
    public Credentials firstResult;
    public FieldState secondResult;
    public FieldState thirdResult;
    public c2.j1_2 firstState;
    public c2.j1_2 secondState;
    public String label;
    public Object result;
    public int stateFlags;

    public LoadContinuation(nb.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return BoardComposablesKt.refreshTerminal(null, null, null, null, null, null, null, null, null, false, this);
    }
}
