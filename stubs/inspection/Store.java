package inspection;

import app.state.Composer;

/** Stand-in: the holder of the composer whose slots a stack-trace lookup searches (only the field read). */
public final class Store {
    public final Composer composer;

    public Store(Composer composer) {
        this.composer = composer;
    }
}
