/*
 * Acts as a coroutine context element. Lookup, key removal and combination delegate to
 * ElementDefaults, and fold applies the operation once to the initial value and this element.
 */
package app.state;

import context.CoroutineContext;
import context.Element;
import context.ElementKey;
import defaults.ElementDefaults;
import functions.Func2;

public final class ContextElement implements Element {
    /**
     * Every instance reports this same shared key, so any two of them occupy the same slot in a
     * context.
     */
    public static final SharedInstances Key = new SharedInstances(5);

    @Override
    public final Element get(ElementKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final ElementKey getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext minusKey(ElementKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ElementDefaults.plus(this, coroutineContext);
    }

    @Override
    public final Object fold(Object initial, Func2 operation) {
        return operation.invoke(initial, this);
    }
}
