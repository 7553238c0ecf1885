/*
 * Resume state for AccountManager.signInWithGoogle, with the manager held in repo. p saves the
 * delivered value, sets the sign bit of label, and calls that method with a null first argument
 * and itself.
 */
package app.account;

// Continuation state for AccountManager.signInWithGoogle.
public final class FlightRepoRContinuation extends pb.c_2 {

    public Object result;
    public int label;
    public final AccountManager repo;

    public FlightRepoRContinuation(AccountManager repo, pb.c_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.signInWithGoogle(null, this);
    }
}
