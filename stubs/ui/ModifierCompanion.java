package ui;

/** Adapter: Modifier.Companion (the empty Modifier, o2.o_2) under an invented name. */
public final class ModifierCompanion extends o2.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
