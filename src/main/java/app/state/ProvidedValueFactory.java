/*
 * Creates provided values in two modes fixed by the constructor. Kind 0 wraps a compute function,
 * returns it as the computation, and makes values with no equivalence. Kind 1 keeps the caller's
 * default factory and attaches the shared equality policy. In both modes, the third ProvidedValue
 * argument is true exactly when the value is null.
 */
package app.state;

import functions.Func0;
import functions.Func1;

public final class ProvidedValueFactory extends InstanceRegistry {
    public final int kind;
    /**
     * Holds a ComputedValueHolder for kind 0 or the equality policy for kind 1. getComputation and
     * createProvidedValue cast it according to kind.
     */
    public final Object held;

    public ProvidedValueFactory(Func0 defaultFactory) {
        super(defaultFactory);
        this.kind = 1;
        this.held = SharedInstances.EQUALITY_POLICY;
    }

    @Override
    public Computation getComputation() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.held;
            default:
                return super.getComputation();
        }
    }

    @Override
    public final ProvidedValue createProvidedValue(Object obj) {
        switch (this.kind) {
            case 0:
                return new ProvidedValue(this, obj, obj == null, null, true);
            default:
                return new ProvidedValue(this, obj, obj == null, (Equivalence) this.held, true);
        }
    }

    public ProvidedValueFactory(Func1 compute) {
        // The base class gets DefaultProvider(0), which throws if a default value is ever
        // requested.
        super(new DefaultProvider(0));
        this.kind = 0;
        this.held = new ComputedValueHolder(compute);
    }
}
