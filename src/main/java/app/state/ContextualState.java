/*
 * Pairs a MutableValue with a context object. Reads and writes pass straight to the wrapped value,
 * and h() returns the context given at construction. No state is kept beyond these two references.
 */
package app.state;

public final class ContextualState implements MutableValue, ic.u_2 {
    public final nb.h_2 context;
    public final MutableValue delegate;

    public ContextualState(MutableValue mutableValue, nb.h_2 context2) {
        super();
        this.delegate = mutableValue;
        this.context = context2;
    }

    @Override
    public final nb.h_2 h() {
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
