/*
 * Holds two shared a5.o_2 instances, each built with 16.
 */
package app.state;

public abstract class SharedCaches {
    public static final a5.o_2 primaryCache = new a5.o_2(16);
    public static final a5.o_2 secondaryCache = new a5.o_2(16);
}
