package control;

/** Adapter: kotlin.NoWhenBranchMatchedException under an invented name (the same adapter as f7.e_2). */
public class UnmatchedBranchException extends f7.e_2 {
    public UnmatchedBranchException(int id) {
        super(id);
    }
}
