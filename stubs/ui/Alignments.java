package ui;

/** Adapter: Alignment.Companion (o2.c_2) under an invented name. */
public final class Alignments {
    private Alignments() {
    }

    public static final o2.j TopStart = o2.c_2.L;
    public static final o2.h_2 Start = o2.c_2.X;
    public static final o2.i_2 Top = o2.c_2.U;
}
