package runtime;

/** Adapter: Composer.Empty (the sentinel of an empty slot) under an invented name. */
public final class ComposerValues {
    private ComposerValues() {
    }

    public static final Object empty = c2.l_2.a;
}
