package xb;

/** Adapter: kotlin.jvm.internal.Lambda under its R8 name; project lambdas extend it with their arity. */
public abstract class l_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
