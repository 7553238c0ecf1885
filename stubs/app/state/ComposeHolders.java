package app.state;

/** Adapter: Composer.Empty (the sentinel of an empty slot) under an invented name. */
public final class ComposeHolders {
    private ComposeHolders() {
    }

    public static final Object EMPTY = c2.l_2.a;
    public static final Object a = c2.l_2.a;
}
