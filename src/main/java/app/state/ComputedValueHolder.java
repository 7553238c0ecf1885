/*
 * Wraps a one-argument function as a Computation and invokes it with the given scope. Equality,
 * hashing and the string form all delegate to the wrapped function, so two holders of the same
 * function compare equal.
 */
package app.state;

import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class ComputedValueHolder implements Computation {
    public final Function compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = (Function) compute;
    }

    @Override
    public final Object compute(BoardScope boardScope) {
        return ((Function1) this.compute).invoke(boardScope);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComputedValueHolder) && this.compute.equals(((ComputedValueHolder) obj).compute);
        }
        return true;
    }

    public final int hashCode() {
        return this.compute.hashCode();
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
