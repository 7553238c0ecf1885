package app.state;

/** Adapter: compose-runtime's mutableStateOf(value) under an invented name. */
public final class StateFactories {
    private StateFactories() {
    }

    public static c2.s1_2 mutableOf(Object value) {
        return c2.c0_2.v(value);
    }
}
