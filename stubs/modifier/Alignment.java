package modifier;

/** Adapter: Alignment.Companion (o2.c_2) under an invented name. */
public final class Alignment {
    private Alignment() {
    }

    public static final o2.j TOP_START = o2.c_2.L;
    public static final o2.j BOX_DEFAULT = o2.c_2.L;
    public static final o2.j CENTER = o2.c_2.P;
    public static final o2.h_2 START = o2.c_2.X;
    public static final o2.h_2 COLUMN_DEFAULT = o2.c_2.X;
    public static final o2.h_2 CENTER_HORIZONTALLY = o2.c_2.Y;
    public static final o2.i_2 CENTER_VERTICALLY = o2.c_2.V;
    public static final o2.i_2 TOP = o2.c_2.U;
}
