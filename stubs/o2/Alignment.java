package o2;

/** Adapter: Alignment.Companion (o2.c_2) under an invented name. */
public final class Alignment {
    private Alignment() {
    }

    public static final o2.j TopStart = o2.c_2.L;
    public static final o2.h_2 Start = o2.c_2.X;
}
