/*
 * Declares a two-argument test deciding whether two objects match.
 */
package app.state;

public interface Equivalence {
    boolean matches(Object a, Object b);
}
