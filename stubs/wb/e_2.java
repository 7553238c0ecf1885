package wb;

/** Adapter: kotlin.jvm.functions.Function2, implemented under R8's method name e() for invoke(). */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}
