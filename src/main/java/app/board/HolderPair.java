package app.board;

/**
 * Holds two values, set once in the constructor.
 */
public final class HolderPair {
    public final HeldValue first;
    public final ic.x0_2 second;

    public HolderPair(HeldValue heldValue, ic.x0_2 childHandle) {
        super();
        this.first = heldValue;
        this.second = childHandle;
    }
}
