/*
 * Resume state for AccountManager.deleteAccount, with the manager held in repo. p saves the
 * delivered value, sets the sign bit of label, and calls deleteAccount with itself.
 */
package app.account;

// Continuation state for AccountManager.deleteAccount.
public final class FlightRepoDContinuation extends pb.c_2 {

    public Object result;
    public int label;
    public final AccountManager repo;

    public FlightRepoDContinuation(AccountManager repo, pb.c_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repo.deleteAccount(this);
    }
}
