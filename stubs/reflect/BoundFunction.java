package reflect;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl under an invented name (R8 added a last int argument). */
public abstract class BoundFunction extends FunctionReferenceImpl {
    public BoundFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
