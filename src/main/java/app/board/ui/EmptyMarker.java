package app.board.ui;

/** The idle value of a code entry's result state: nothing submitted yet (set with the cleared input). */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
