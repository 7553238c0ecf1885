package errors;

/** Adapter: kotlin.NoWhenBranchMatchedException under an invented name (the same adapter as f7.e_2). */
public class IllegalStateError extends f7.e_2 {
    public IllegalStateError(int id) {
        super(id);
    }
}
