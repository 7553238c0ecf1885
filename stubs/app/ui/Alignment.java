package app.ui;

/** Adapter: Alignment.Companion (o2.c_2): horizontal is a column's default, Start under an invented name. */
public final class Alignment {
    private Alignment() {
    }

    public static final o2.h_2 horizontal = o2.c_2.X;
}
