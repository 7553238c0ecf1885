package wb;

/** Adapter: kotlin.jvm.functions.Function1, implemented under R8's method name g() for invoke(). */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R g(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return g(p1);
    }
}
