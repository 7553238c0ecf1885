/*
 * Abstract source of the current Instant; each subclass decides where that time comes from.
 */
package app.board.ui;

import java.time.Instant;

public abstract class TimeSource {

    public abstract Instant currentInstant();
}
