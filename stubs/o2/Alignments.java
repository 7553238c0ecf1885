package o2;

/** Adapter: Alignment.Companion (o2.c_2) under an invented name. */
public final class Alignments {
    private Alignments() {
    }

    public static final o2.j L = o2.c_2.L;
}
