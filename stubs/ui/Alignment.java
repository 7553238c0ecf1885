package ui;

/** Adapter: Alignment.Companion (o2.c_2) under an invented name. */
public final class Alignment {
    private Alignment() {
    }

    public static final o2.i_2 centerVertically = o2.c_2.V;
    public static final o2.i_2 CENTER_VERTICALLY = o2.c_2.V;
    public static final o2.i_2 V = o2.c_2.V;
    public static final o2.i_2 top = o2.c_2.U;
    public static final o2.j center = o2.c_2.P;
    public static final o2.j CENTER = o2.c_2.P;
    public static final o2.j P = o2.c_2.P;
    public static final o2.j topStart = o2.c_2.L;
    public static final o2.h_2 X = o2.c_2.X;
    public static final o2.h_2 START = o2.c_2.X;
    public static final o2.h_2 start = o2.c_2.X;
}
