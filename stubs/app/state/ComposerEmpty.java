package app.state;

/** Adapter: Composer.Empty (the sentinel of an empty slot) under an invented name; as a type it is Object. */
public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    public static final Object EMPTY = c2.l_2.a;
}
