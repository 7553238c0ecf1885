/*
 * Adds a setter to StateHolder, which makes the held value writable.
 */
package app.state;

public interface MutableValue extends StateHolder {
    void setValue(Object obj);
}
