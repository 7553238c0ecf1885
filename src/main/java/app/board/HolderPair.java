/*
 * An immutable pair of a MutatePriority and a coroutine Job, both set once in the constructor.
 */
package app.board;

public final class HolderPair {
    public final androidx.compose.foundation.MutatePriority first;
    public final kotlinx.coroutines.Job second;

    public HolderPair(androidx.compose.foundation.MutatePriority heldValue, kotlinx.coroutines.Job childHandle) {
        super();
        this.first = heldValue;
        this.second = childHandle;
    }
}
