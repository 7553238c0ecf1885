/*
 * Produces a value from a BoardScope that the caller supplies on each call.
 */
package app.state;

public interface Computation {
    Object compute(BoardScope boardScope);
}
