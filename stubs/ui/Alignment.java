package ui;

/**
 * Adapter: androidx.compose.ui.Alignment under an invented name: the code holds alignments under it
 * and reads the Companion's alignments (o2.c_2) from it.
 */
public interface Alignment extends androidx.compose.ui.Alignment {

    o2.i_2 centerVertically = o2.c_2.V;
    o2.i_2 CENTER_VERTICALLY = o2.c_2.V;
    o2.i_2 V = o2.c_2.V;
    o2.i_2 top = o2.c_2.U;
    o2.j center = o2.c_2.P;
    o2.j CENTER = o2.c_2.P;
    o2.j P = o2.c_2.P;
    o2.j topStart = o2.c_2.L;
    o2.h_2 X = o2.c_2.X;
    o2.h_2 START = o2.c_2.X;
    o2.h_2 start = o2.c_2.X;
}
