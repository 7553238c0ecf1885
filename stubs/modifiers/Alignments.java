package modifiers;

/** Adapter: Alignment.Companion (o2.c_2) under an invented name. */
public final class Alignments {
    private Alignments() {
    }

    public static final o2.h_2 start = o2.c_2.X;
    public static final o2.i_2 centerVertically = o2.c_2.V;
    public static final o2.j topStart = o2.c_2.L;
    public static final o2.j center = o2.c_2.P;
}
