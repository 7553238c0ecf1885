package app.state;

/** Adapter: the composer (c2.s_2) under an invented name. */
public class Composer extends s_2 {
    protected Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** The composer's insert table (a gap-buffer composer's). */
    public SlotTable slots() {
        return new SlotTable(((androidx.compose.runtime.GapComposer) delegate).getInsertTable$androidx_compose_runtime_runtime());
    }

    /** The composer's parent stack trace (parentStackTrace). */
    public java.util.List current() {
        return ((androidx.compose.runtime.GapComposer) delegate).parentStackTrace$androidx_compose_runtime_runtime();
    }
}
