/*
 * Resume state for AccountManager.refreshSubscriptionStatus, with the manager held in repo. p
 * saves the delivered value, sets the sign bit of label, and calls refreshSubscriptionStatus with
 * itself as the only argument.
 */
package app.account;

// Continuation state for AccountManager.refreshSubscriptionStatus.
public final class FlightRepoLContinuation extends pb.c_2 {

    public Object result;
    public int label;
    public final AccountManager repo;

    public FlightRepoLContinuation(AccountManager accountManager, nb.c_2 continuation) {
        super(continuation);
        this.repo = accountManager;
    }

    @Override
    public final Object p(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.refreshSubscriptionStatus(this);
    }
}
