package f7;

/** Adapter: kotlin.NoWhenBranchMatchedException under its R8 name (R8's id argument is dropped). */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
    }

    public e_2(int id) {
    }
}
