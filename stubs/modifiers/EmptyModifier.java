package modifiers;

/** Adapter: Modifier.Companion (the empty Modifier, o2.o_2) under an invented name. */
public final class EmptyModifier extends o2.o_2 {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
    }
}
