package wb;

/** Adapter: kotlin.jvm.functions.Function0, implemented under R8's method name a() for invoke(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
