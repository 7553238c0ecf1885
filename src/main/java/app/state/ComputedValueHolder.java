package app.state;

import functions.Func1;
import jvmutil.ComputeFn;

public final class ComputedValueHolder implements Computation {
    public final ComputeFn compute;

    /**
     * The argument must also be a ComputeFn or this cast fails.
     */
    public ComputedValueHolder(Func1 compute) {
        this.compute = (ComputeFn) compute;
    }

    @Override
    public final Object compute(BoardScope boardScope) {
        return ((Func1) this.compute).invoke(boardScope);
    }

    /**
     * Two holders are equal when their compute functions are equal, matching hashCode.
     */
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
