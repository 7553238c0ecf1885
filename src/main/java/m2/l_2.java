package m2;

/**
 * Lambdas that R8 merged into this class under a library name, each calling the captured function;
 * kind 2: the onboarding screen's location-permission answer goes to its onDone.
 */
public final class l_2 implements wb.c_2 {
    public final wb.c_2 function;
    public final int kind;

    public l_2(wb.c_2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object g(Object result) {
        function.g(result);
        return kotlin.Unit.INSTANCE;
    }
}
